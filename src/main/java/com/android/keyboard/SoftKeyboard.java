/*
 * Implements a soft-keyboard input method service that turns taps on a LatinKeyboardView into text
 * on the current InputConnection, building each word in composingText and committing it on
 * separators, suggestion taps, hiding or cursor moves. The LatinKeyboard layouts are built in
 * onInitializeInterface, one is picked per editor in onStartInput, restored and shown in
 * onStartInputView, and switched by mode-change and custom key codes in onKey. While typing,
 * currentWord and wordLength track the word so that space can replace it with a transliteration
 * fetched over HTTP with Volley, or read from a local table when offline. A scrollable strip shows
 * candidates from that web service, from a local DatabaseManager or from the editor's completions.
 * The same input view hosts an emoji panel, a settings grid, speech recognition and banner ads,
 * toggled by buttons that hide and show each other's layouts.
 */
package com.android.keyboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.activity.CustomizeKeyboardActivity;
import com.norsanor.bassa.keyboard.activity.FontsActivity;
import com.norsanor.bassa.keyboard.activity.SettingActivity;
import com.norsanor.bassa.keyboard.activity.SoundsActivity;
import com.norsanor.bassa.keyboard.activity.ThemesActivity;
import com.norsanor.bassa.keyboard.adapter.SettingsAdapter;
import com.norsanor.bassa.keyboard.database.DatabaseManager;
import com.norsanor.bassa.keyboard.db.DataBaseAdapter;
import com.norsanor.bassa.keyboard.utils.Constants;
import com.norsanor.bassa.keyboard.utils.Helper;
import com.norsanor.bassa.keyboard.utils.KeyboardState;
import com.norsanor.bassa.keyboard.utils.Promotions;
import com.norsanor.bassa.keyboard.utils.SessionManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsKeyboard;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the OnKeyboardActionListener of keyboardView, so every soft key tap arrives
 * in onPress, onKey, onText or the swipe methods further down.
 */
public class SoftKeyboard extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {

    private static final String TAG = "SoftKeyboard";

    /**
     * Receives the theme background picked in onStartInputView: a named drawable, a parsed color
     * or a bitmap read from a file path.
     */
    ImageView backgroundImage;

    /**
     * suggestionsContainer holds the candidate TextViews, suggestionsScroll is the strip whose
     * visibility is toggled around it, and micLayout is shown while speech recognition is used.
     */
    LinearLayout suggestionsContainer, suggestionsScroll, micLayout;
    private ImageView menuButton, emoticonButton, micButton;
    private GridView menuGrid;
    private String wordSeparators;
    /**
     * Gates the transliteration done on space in onKey; it is set true only when qwertyKeyboard is
     * shown and the transliteration setting is on, and false whenever another layout is switched
     * to.
     */
    private boolean transliterationActive = true;
    private SessionManager sessionManager;
    private Intent speechIntent;
    private SpeechRecognizer speechRecognizer;
    /**
     * Tracks whether speechRecognizer was started, so a mic tap alternates between startListening
     * and stopListening and onError knows whether to restart.
     */
    private boolean listening;

    /**
     * Kept parallel to menuLabels: index i of both arrays is the grid position i that the item
     * click switch in onCreateInputView maps to an activity.
     */
    Integer[] menuIcons = {
            R.drawable.settings_menu,
            R.drawable.font_menu,
            R.drawable.sound_menu,
            R.drawable.cutom_menu,
            R.drawable.cutom_menu
    };

    String[] menuLabels = {
            "Settings",
            "Fonts",
            "Sounds",
            "Themes",
            "Custom Themes"
    };

    /**
     * Shows one toast per installed input method returned by the manager, then returns null.
     */
    private String showInputMethods(InputMethodManager inputMethodManager) {
        List<InputMethodInfo>
                inputMethodInfos =
                inputMethodManager.getInputMethodList();
        for (InputMethodInfo inputMethodInfo : inputMethodInfos) {
            Toast.makeText(this, inputMethodInfo.toString(), Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * Looks up word suggestions in databaseManager off the main thread and hands the resulting
     * list to setSuggestions on the main thread; fetchSuggestions creates a fresh task per
     * keystroke because an AsyncTask runs only once.
     */
    class SuggestionTask extends AsyncTask {
        private String language;


        private SuggestionTask() {
        }

        /**
         * Only the first prefix is used; the list from databaseManager.getAllRow is stored in the
         * outer suggestions field and also returned as the task result.
         */
        protected ArrayList<String> queryRows(String... prefixes) {
            suggestions = databaseManager.getAllRow(prefixes[0], language);
            return suggestions;
        }

        /**
         * Sets language to "english" only when the given layout is qwertyKeyboard; for any other
         * layout language keeps its null default and is passed to getAllRow as is.
         */
        void selectLanguage(LatinKeyboard latinKeyboard) {
            if (latinKeyboard == qwertyKeyboard) {
                language = "english";
            }
        }

        /**
         * Runs on the main thread, so it may touch views: it makes the strip visible and rebuilds
         * its TextViews from the words found.
         */
        protected void showResults(ArrayList<String> words) {
            suggestions = words;
            suggestionsScroll.setVisibility(View.VISIBLE);
            setSuggestions(words, true, true);

        }

        /**
         * The params arrive as the String array built in fetchSuggestions, cast back before the
         * lookup.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return queryRows((String[]) params);
        }

        /**
         * The raw result is the ArrayList returned by queryRows, cast back for showResults.
         */
        @Override
        protected void onPostExecute(Object result) {
            showResults((ArrayList) result);
        }
    }


    /**
     * Adds one typed character to the composing word, updates the word tracking used by
     * transliteration, then picks where suggestions come from.
     */
    private void typeCharacter(int primaryCode, int[] keyCodes) {
        if (isInputViewShown() && keyboardView.isShifted()) {
            primaryCode = Character.toUpperCase(primaryCode);
        }
        // Both branches append the character and show it as composing text; only a letter typed
        // while suggestionMode is on also recomputes the shift state, so auto-capitalisation is
        // re-evaluated after letters.
        if (!isLetterChar(primaryCode) || !suggestionMode) {

            composingText.append((char) primaryCode);

            getCurrentInputConnection().setComposingText(composingText, 1);
        } else {
            composingText.append((char) primaryCode);

            getCurrentInputConnection().setComposingText(composingText, 1);

            updateShiftState(getCurrentInputEditorInfo());
        }
        // wordLength starts at 1 and grows once per character, so after typing "ab" it is 3 while
        // currentWord is "ab"; space later deletes wordLength characters before the cursor.
        wordLength++;
        currentWord = currentWord + String.valueOf((char) primaryCode);
        // With suggestions on and qwertyKeyboard shown, transliteration mode asks the web service
        // via getSugessions while plain mode queries the local table via fetchSuggestions; in any
        // other case the strip is hidden and the mic, menu and emoji buttons are restored.
        if (sessionManager.getTransliteration() && sessionManager.isSuggestionEnabled() && keyboardView.getKeyboard() == qwertyKeyboard) {
            getSugessions(currentWord);
            suggestionsScroll.setVisibility(View.VISIBLE);
        } else if (!sessionManager.getTransliteration() && sessionManager.isSuggestionEnabled() && keyboardView.getKeyboard() == qwertyKeyboard) {
            fetchSuggestions();
        } else {
            suggestionsScroll.setVisibility(View.GONE);
            if (sessionManager.isSpeechToText()) {
                micButton.setVisibility(View.VISIBLE);
            } else {
                micButton.setVisibility(View.GONE);
            }
            menuButton.setVisibility(View.VISIBLE);
            emoticonButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shifts keyboardView for auto-capitalisation, but only while qwertyKeyboard is the shown
     * layout; other layouts keep their own shift handling in toggleShift.
     */
    private void updateShiftState(EditorInfo editorInfo) {
        if (editorInfo != null) {
            if (!(keyboardView == null || qwertyKeyboard != keyboardView.getKeyboard())) {
                EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
                int cursorCapsMode = 0;
                // Asks the editor for its caps mode only when the current EditorInfo has a
                // non-zero input type; otherwise cursorCapsMode stays 0 and only capsLock can keep
                // the keyboard shifted.
                if (!(currentInputEditorInfo == null || currentInputEditorInfo.inputType == 0)) {
                    cursorCapsMode = getCurrentInputConnection().getCursorCapsMode(editorInfo.inputType);
                }
                keyboardView.setShifted(capsLock || cursorCapsMode != 0);
            }
        }
    }

    /**
     * Moves the pending composingText into the editor and empties the buffer; nothing is sent when
     * the buffer is empty.
     */
    private void commitComposing(InputConnection inputConnection) {
        int length = composingText.length();

        if (length > 0) {
            inputConnection.commitText(composingText, 1);
            composingText.setLength(0);
            // Because composingText is now empty, fetchSuggestions ends in setSuggestions(null,
            // ...) and clears the strip for plain, non-transliterated qwerty typing.
            if (sessionManager.isSuggestionEnabled() && !sessionManager.getTransliteration() && currentKeyboard == qwertyKeyboard) {
                fetchSuggestions();

            }
        }
    }

    /**
     * Switches the visible layout: the emoji and settings panels are hidden, emojiShown is reset
     * and the keyboard view is shown with the given layout.
     */
    private void showKeyboard(LatinKeyboard latinKeyboard) {
        emojiKeyboardLayout.setVisibility(View.GONE);
        settingsKeyboardLayout.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);

        emojiShown = false;
        // The action key label follows the imeOptions of the current editor, so this needs a live
        // EditorInfo from getCurrentInputEditorInfo.
        latinKeyboard.updateActionKey(getResources(), getCurrentInputEditorInfo().imeOptions);
        keyboardView.setKeyboard(latinKeyboard);
    }

    private boolean isLetterChar(int code) {
        return Character.isLetter(code);
    }

    /**
     * Turns a hardware key event into a character and feeds it through onKey like a soft key;
     * returning false lets onKeyDown fall back to the default handling.
     */
    private boolean handleKeyEvent(int keyCode, KeyEvent event) {
        int unicodeChar;
        // metaState records shift/alt/sym presses across events, so a modifier pressed on one
        // event changes the character read from the next; adjustMetaAfterKeypress then drops the
        // one-shot modifiers.
        metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);

        int eventChar = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
        metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (eventChar == 0 || currentInputConnection == null) {
            return false;
        }
        // A dead-key accent is flagged with the COMBINING_ACCENT bit; masking keeps only the
        // accent code point so it can be combined with the next key.
        if ((KeyCharacterMap.COMBINING_ACCENT & eventChar) != 0) {
            eventChar &= KeyCharacterMap.COMBINING_ACCENT_MASK;
        }
        // If the last composed character and the new one combine through KeyEvent.getDeadChar,
        // that last character is removed and the combined character is passed on instead; with no
        // combination the new character is used unchanged.
        if (composingText.length() > 0) {
            unicodeChar = KeyEvent.getDeadChar(composingText.charAt(composingText.length() - 1), eventChar);
            if (unicodeChar != 0) {
                composingText.setLength(composingText.length() - 1);

            } else {
                unicodeChar = eventChar;
            }
        } else {
            unicodeChar = eventChar;
        }
        onKey(unicodeChar, null);
        return true;
    }

    /**
     * Deletes one character from the composing word if there is one, otherwise sends a delete key
     * to the editor, then resets the suggestion strip and adjusts the word tracking.
     */
    private void handleBackspace() {
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection == null) {
            return;
        }
        // The edits between beginBatchEdit and endBatchEdit reach the editor as one change, so it
        // does not react to each intermediate state.
        currentInputConnection.beginBatchEdit();
        int length = composingText.length();

        if (length > 0) {
            if (deleteCount > 20) {
                composingText.setLength(0);

                currentInputConnection.setComposingText("", 1);
            } else {
                composingText.delete(length - 1, length);

                currentInputConnection.setComposingText(composingText, 1);
                if (sessionManager.isSuggestionEnabled() && !sessionManager.getTransliteration() && currentKeyboard == qwertyKeyboard) {
                    fetchSuggestions();
                }
            }
        } else {
            if (sessionManager.isSuggestionEnabled() && !sessionManager.getTransliteration() && currentKeyboard == qwertyKeyboard) {
                fetchSuggestions();
            }
            // With no composing text the character before the cursor belongs to the editor, so a
            // DEL key event is sent rather than editing composingText.
            sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
            if (deleteCount > 20) {
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
            }
        }
        currentInputConnection.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
        // Keeps currentWord in step with the composing buffer: with currentWord "abc" and
        // wordLength 4, deleting leaves composing "ab", so wordLength becomes 3 and currentWord
        // becomes substring(0, 2), which is "ab"; if the buffer emptied, tracking restarts at 1
        // and "".
        if (wordLength > 1 && composingText.length() > 0) {
            wordLength--;
            currentWord = currentWord.substring(0, wordLength - 1);
        } else {
            wordLength = 1;
            currentWord = "";
        }
        // The strip is cleared after every backspace, so suggestions reappear only on the next
        // typed character.
        suggestionsContainer.removeAllViews();
        suggestionsScroll.setVisibility(View.GONE);
        if (sessionManager.isSpeechToText()) {
            micButton.setVisibility(View.VISIBLE);
        } else {
            micButton.setVisibility(View.GONE);
        }
        menuButton.setVisibility(View.VISIBLE);

        emoticonButton.setVisibility(View.VISIBLE);

    }

    /**
     * Sends a separator key: code 10 becomes an Enter key event, digits become key events, and
     * every other character is committed as text; for example '7' (55) maps to (55 - 48) +
     * KEYCODE_0, which is KEYCODE_7, while ',' is committed directly.
     */
    private void sendSeparator(int code) {
        if (code == 10) {
            code = KeyEvent.KEYCODE_ENTER;
        } else if (code < '0' || code > '9') {
            getCurrentInputConnection().commitText(String.valueOf((char) code), 1);
            return;
        } else {
            code = (code - '0') + KeyEvent.KEYCODE_0;
        }
        sendDownUpKeyEvents(code);
    }

    /**
     * Handles the shift key: symbol and other layouts swap to their paired shifted layout and
     * back, while qwertyKeyboard and emailKeyboard shift in place with double-tap caps lock.
     */
    private void toggleShift() {
        if (keyboardView == null) {
            return;
        }
        Keyboard keyboard = keyboardView.getKeyboard();

        // Each pair alternates: symbolsKeyboard goes to symbolsShiftKeyboard and back, likewise
        // bassaSymbolsKeyboard and otherKeyboard; a layout outside these pairs, such as
        // numericKeyboard, returns without change.
        if (qwertyKeyboard != keyboard && emailKeyboard != keyboard) {
            LatinKeyboard shiftedKeyboard;

            if (keyboard == symbolsKeyboard) {
                symbolsKeyboard.setShifted(true);
                showKeyboard(symbolsShiftKeyboard);
                shiftedKeyboard = symbolsShiftKeyboard;
            } else if (keyboard == symbolsShiftKeyboard) {
                symbolsShiftKeyboard.setShifted(false);
                showKeyboard(symbolsKeyboard);
                symbolsKeyboard.setShifted(false);
                return;
            } else if (keyboard == bassaSymbolsKeyboard) {
                bassaSymbolsKeyboard.setShifted(true);
                showKeyboard(bassaSymbolsShiftKeyboard);
                shiftedKeyboard = bassaSymbolsShiftKeyboard;
            } else if (keyboard == bassaSymbolsShiftKeyboard) {
                bassaSymbolsShiftKeyboard.setShifted(false);
                showKeyboard(bassaSymbolsKeyboard);
                bassaSymbolsKeyboard.setShifted(false);
                return;
            } else if (keyboard == otherKeyboard) {
                otherKeyboard.setShifted(true);
                showKeyboard(otherShiftKeyboard);
                shiftedKeyboard = otherShiftKeyboard;
            } else if (keyboard == otherShiftKeyboard) {
                otherShiftKeyboard.setShifted(false);
                showKeyboard(otherKeyboard);
                otherKeyboard.setShifted(false);
                return;
            } else {
                return;
            }
            shiftedKeyboard.setShifted(true);
            return;
        }
        // The tap is first checked for caps lock; then shift is on if caps lock is on, else it
        // flips, so one tap shifts, a later single tap unshifts, and a quick double tap locks it
        // shifted.
        handleShiftTap();
        keyboardView.setShifted(capsLock || !keyboardView.isShifted());
    }

    /**
     * Commits the pending word first so the typed text stays in the editor when the window hides.
     */
    private void hideKeyboard() {
        commitComposing(getCurrentInputConnection());
        requestHideSelf(0);

        keyboardView.closing();
    }

    /**
     * Time of the previous shift tap in milliseconds, compared against the next tap in
     * handleShiftTap.
     */
    private long lastTapTime;

    // A second shift tap within 600 ms toggles caps lock
    private void handleShiftTap() {
        // After a toggle lastTapTime is set to 0, so a third quick tap does not toggle again: taps
        // at 1000 and 1400 ms toggle (1000 + 600 > 1400), and a tap at 1700 only records 1700
        // because 0 + 600 is not greater than 1700.
        long currentTimeMillis = System.currentTimeMillis();
        if (lastTapTime + 600 > currentTimeMillis) {
            capsLock = !capsLock;
            currentTimeMillis = 0;
        }
        lastTapTime = currentTimeMillis;
    }

    /**
     * The layouts below are created in onInitializeInterface and compared by identity everywhere,
     * so replacing one object changes which branches of onKey, toggleShift and onStartInput apply.
     */
    private LatinKeyboardView keyboardView;
    private LatinKeyboard numericKeyboard;
    private LatinKeyboard symbolsKeyboard;
    private LatinKeyboard bassaSymbolsKeyboard;
    private LatinKeyboard qwertyKeyboard;
    private LatinKeyboard emailKeyboard;
    private LatinKeyboard otherKeyboard;
    RelativeLayout keyboardContainer;
    /**
     * Layout chosen for the current editor; onStartInput sets it by input type, the 30000 key code
     * toggles it, and onStartInputView shows it.
     */
    private LatinKeyboard currentKeyboard;
    private LatinKeyboard otherShiftKeyboard;
    private LatinKeyboard symbolsShiftKeyboard;
    private LatinKeyboard bassaSymbolsShiftKeyboard;
    private boolean capsLock;

    /**
     * Characters typed but not yet committed; they are shown as composing text in the editor and
     * committed by commitComposing or dropped when the cursor leaves them.
     */
    private StringBuilder composingText = new StringBuilder();

    /**
     * Modifier state kept by MetaKeyKeyListener across hardware key down and up events.
     */
    private long metaState;
    private int keyboardWidth;
    /**
     * suggestionMode is true only while qwertyKeyboard is the chosen layout and enables local
     * lookups; completionMode is set for auto-complete fields in fullscreen mode and routes strip
     * taps to the editor's completions.
     */
    private boolean suggestionMode;
    private boolean completionMode;
    private DatabaseManager databaseManager;
    /**
     * Last list of local suggestions; fetchSuggestions seeds it with the typed text and queryRows
     * replaces it with the database result.
     */
    private ArrayList<String> suggestions;
    DataBaseAdapter dataBaseAdapter;
    private int deleteCount;
    /**
     * Number of times the input view has been started, loaded from SessionManager in onCreate and
     * written back on every onStartInputView.
     */
    private int openCount;


    private String getWordSeparators() {
        return wordSeparators;
    }

    /**
     * Mirrors the bitmap with a -1 scale on the chosen axis and returns a new filtered bitmap of
     * the same size.
     */
    public static Bitmap flip(Bitmap src, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Starts a local suggestion lookup for the composing word, but only outside completion mode
     * and while suggestionMode is on; with an empty buffer it clears the strip instead.
     */
    private void fetchSuggestions() {
        if (!completionMode) {
            if (suggestionMode) {
                if (composingText.length() > 0) {
                    SuggestionTask suggestionTask = new SuggestionTask();
                    suggestions = new ArrayList<>();
                    suggestions.add(composingText.toString());
                    suggestionTask.selectLanguage(currentKeyboard);
                    suggestionTask.execute(new String[]{composingText.toString()});
                    return;
                }
                setSuggestions(null, false, false);
            }
        }
    }

    /*
     *
     * Banner ads
     *
     */

    LinearLayout facebookBannerLayout, admobLayout;
    /**
     * Banner views and the promotion images; admobAdView is loaded first and facebookAdView is
     * used only when it fails, and adImage shows the promotion fetched by loadRequest().
     */
    com.google.android.gms.ads.AdView admobAdView;
    AdView facebookAdView;
    ImageView adImage, adImage2;

    /**
     * Applies the EXIF orientation of the image file to its bitmap: mirrored and rotated tags are
     * undone with flip or rotate, and transpose, transverse, normal or unknown tags return the
     * bitmap unchanged.
     */
    public static Bitmap modifyOrientation(Bitmap bitmap, String imagePath) throws IOException {
        switch (new ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return flip(bitmap, true, false);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotate(bitmap, 180.0f);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return flip(bitmap, false, true);
            case ExifInterface.ORIENTATION_TRANSPOSE:
            case ExifInterface.ORIENTATION_TRANSVERSE:
            default:
                return bitmap;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotate(bitmap, 90.0f);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotate(bitmap, 270.0f);
        }
    }

    /**
     * Rotates with postRotate and builds a new bitmap; for 90 or 270 degrees width and height swap
     * in the result.
     */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Sets up both banners and loads the first one; which one ends up visible is decided by the
     * listener callbacks, not here.
     */
    private void initAds() {
        Log.d("aaaaaa", sessionManager.getAdmobBanner());

        MobileAds.initialize(this, sessionManager.getAppId());
        admobAdView = new com.google.android.gms.ads.AdView(this);
        admobAdView.setAdSize(AdSize.SMART_BANNER);
        admobAdView.setAdUnitId(sessionManager.getAdmobBanner());
        AdRequest adRequest = new AdRequest.Builder().build();
        facebookAdView = new AdView(this, sessionManager.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        facebookBannerLayout.addView(facebookAdView);
        admobAdView.loadAd(adRequest);


        // Both banners start hidden so nothing empty is shown before a load result arrives.
        admobAdView.setVisibility(View.GONE);
        facebookBannerLayout.setVisibility(View.GONE);
        admobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On a failed load the fallback layout is shown and its ad is requested; a
                // listener is set on it from inside this callback, so each failure attaches a new
                // one.
                super.onAdFailedToLoad(errorCode);
                facebookBannerLayout.setVisibility(View.VISIBLE);
                facebookAdView.loadAd();
                facebookAdView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if (Helper.isNetworkAvailable(getApplicationContext())) {
                            // Both banners are hidden only if the network is up when the fallback
                            // fails; without network they stay as they are.
                            admobAdView.setVisibility(View.GONE);
                            facebookBannerLayout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });
                Log.d("TAG", "onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                admobAdView.setVisibility(View.VISIBLE);
                facebookBannerLayout.setVisibility(View.GONE);
                adImage.setVisibility(View.GONE);
                // A view can have only one parent, so admobAdView is added to admobLayout only on
                // the first successful load.
                if (admobAdView.getParent() == null) {
                    admobLayout.addView(admobAdView);
                }
            }
        });
    }

    /**
     * Letters typed since the last word break, used as the text to transliterate on space and for
     * online suggestions; reset to "" whenever a word is committed or abandoned.
     */
    String currentWord = "";

    /**
     * One more than the number of characters in currentWord, since it starts at 1; it is the count
     * deleted before the cursor when a transliteration replaces the word.
     */
    int wordLength = 1;

    /**
     * Requests transliteration candidates for the typed word and fills the strip with one tappable
     * TextView each; failures replace the strip with a connect-to-internet message.
     */
    public void getSugessions(String inputText) {
        Log.d("Inputttt", inputText);
        // The query asks for up to 5 candidates for the trimmed, URL-encoded word, appended to the
        // base URL from the input_tools_url string resource.
        String requestUrl = getString(R.string.input_tools_url) + "?ime=transliteration%5Fen%5Fam&text=" + URLEncoder.encode(inputText.trim()) + "&num=5&cp=0&cs=0&ie=utf-8&oe=utf-8&nocache=1355671585459";
        Log.d("Requeste URL", requestUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // An empty body is treated like a network error and shows the message
                        // instead of candidates.
                        if (response.equals("") || response.equals(null)) {
                            suggestionsContainer.removeAllViews();
                            TextView textView = new TextView(SoftKeyboard.this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            layoutParams.setMargins(40, 0, 40, 0);
                            layoutParams.gravity = Gravity.CENTER;
                            textView.setLayoutParams(layoutParams);
                            textView.setGravity(Gravity.CENTER);
                            // getDimension returns pixels, and dividing by density gives back a
                            // number for setTextSize; for example 32 px at density 2.0 becomes 16.
                            int textSize = (int) (getResources().getDimension(R.dimen.sp16) / getResources().getDisplayMetrics().density);
                            textView.setTextColor(Color.parseColor("#FFFFFF"));
                            textView.setTextSize(textSize);
                            textView.setText("Please connect to internet to get zawgyi suggestions");
                            suggestionsContainer.addView(textView);
                            return;
                        }
                        Log.d("SSSSSSSSSSSSSSSS", response);
                        try {
                            JSONArray json = new JSONArray(response);
                            // Candidates sit at response[1][0][1]; a body without that nesting
                            // throws JSONException, which is caught below and leaves the strip
                            // unchanged.
                            final JSONArray candidates = json.getJSONArray(1).getJSONArray(0).getJSONArray(1);
                            Log.d("bbbbbbbbbbbb", candidates.toString());
                            suggestionsContainer.removeAllViews();
                            suggestionsScroll.setVisibility(View.VISIBLE);
                            for (int i = 0; i < candidates.length(); i++) {
                                final TextView textView = new TextView(SoftKeyboard.this);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                layoutParams.setMargins(40, 0, 40, 0);
                                layoutParams.gravity = Gravity.CENTER;
                                textView.setLayoutParams(layoutParams);
                                textView.setGravity(Gravity.CENTER);
                                int textSize = (int) (getResources().getDimension(R.dimen.sp16) / getResources().getDisplayMetrics().density);
                                textView.setTextColor(Color.parseColor("#FFFFFF"));
                                textView.setTextSize(textSize);
                                textView.setText(candidates.getString(i));
                                suggestionsContainer.addView(textView);
                                final int index = i;
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // In completion mode the tapped index selects the editor's
                                        // CompletionInfo; otherwise, when a word is being
                                        // composed, the tapped candidate plus a space replaces it
                                        // and is committed.
                                        if (completionMode && completions != null && index >= 0 && index < completions.length) {
                                            CompletionInfo completionInfo = completions[index];
                                            getCurrentInputConnection().commitCompletion(completionInfo);

                                            updateShiftState(getCurrentInputEditorInfo());
                                        } else if (composingText.length() > 0) {
                                            composingText.setLength(index);

                                            try {
                                                // The buffer is replaced by the candidate text
                                                // followed by a space, so commitComposing writes the
                                                // candidate in place of the typed letters.
                                                composingText = new StringBuilder(candidates.getString(index) + " ");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            commitComposing(getCurrentInputConnection());
                                        }
                                        // After a pick the word tracking restarts and the strip
                                        // gives its place back to the mic, menu and emoji buttons.
                                        currentWord = "";
                                        wordLength = 1;
                                        suggestionsContainer.removeAllViews();
                                        suggestionsScroll.setVisibility(View.GONE);

                                        if (sessionManager.isSpeechToText()) {
                                            micButton.setVisibility(View.VISIBLE);
                                        } else {
                                            micButton.setVisibility(View.GONE);
                                        }
                                        menuButton.setVisibility(View.VISIBLE);

                                        emoticonButton.setVisibility(View.VISIBLE);

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Volley", "onErrorResponse: " + error);

                // Any request error only replaces the strip content with the message; currentWord
                // and wordLength are left as they are.
                suggestionsContainer.removeAllViews();
                TextView textView = new TextView(SoftKeyboard.this);
                textView.clearComposingText();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(40, 0, 40, 0);
                layoutParams.gravity = Gravity.CENTER;
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);
                int textSize = (int) (getResources().getDimension(R.dimen.sp16) / getResources().getDisplayMetrics().density);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setTextSize(textSize);
                textView.setText("Please connect to internet to get zawgyi suggestions");
                suggestionsContainer.addView(textView);
            }

        });
        // inputToolsQueue is created in onCreate and stopped in onDestroy, so requests can only be
        // queued between those calls.
        inputToolsQueue.add(stringRequest);
    }

    /**
     * Casts the key code to a char and looks it up in the separator string loaded in onCreate; for
     * example 32 is tested as " ".
     */
    public boolean isWordSeparator(int i) {
        return getWordSeparators().contains(String.valueOf((char) i));
    }

    /**
     * requestQueue is recreated for each promotion fetch, while inputToolsQueue lives for the
     * whole service and serves both transliteration requests.
     */
    private RequestQueue requestQueue;
    private RequestQueue inputToolsQueue;
    private String bannerImageUrl;
    private String bannerPackage;

    /**
     * Fetches promotion data and, when it names an image, shows it in adImage with a tap that
     * opens the store page of the named package.
     */
    public void loadRequest() {
        requestQueue = Volley.newRequestQueue(
                getApplicationContext());
        String requestUrl = Promotions.baseUrl + "getjson.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            Log.e("Request", response);
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            bannerImageUrl = Promotions.baseUrl + jsonObject.getString("banner1_img");
                            bannerPackage = jsonObject.getString("banner1_pkg");

                            // A value containing "null" or "Null" means no promotion, and adImage
                            // keeps its current visibility.
                            if (!bannerImageUrl.contains("Null") && !bannerImageUrl.contains("null")) {
                                adImage.setVisibility(View.VISIBLE);
                                Picasso.with(getApplicationContext()).load(bannerImageUrl).into(adImage);
                                adImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A service has no activity task of its own, so
                                        // FLAG_ACTIVITY_NEW_TASK is needed to start the store
                                        // listing from here.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bannerPackage));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Constants.isFromKeyboard = true;
                                        startActivity(intent);
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // The cache is emptied and any queued copy cancelled before adding, so the response comes
        // from the server.
        requestQueue.getCache().clear();
        requestQueue.cancelAll(stringRequest);
        requestQueue.add(stringRequest);

    }

    /**
     * Transliterates a word or phrase and replaces the text before the cursor with the first
     * candidate plus a space, then stores the pair so the offline path in onKey can reuse it.
     */
    public void loadRequest(final String inputText) throws UnsupportedEncodingException {
        Log.d("Inputttt", inputText);
        String requestUrl = getString(R.string.input_tools_url) + "?ime=transliteration_en_am&text=" + URLEncoder.encode(inputText, "utf-8");
        Log.d("Requeste URL", requestUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (!response.equals("")) {
                            Log.d("RRRRRRRRR", response);
                            try {

                                JSONArray json = new JSONArray(response);
                                JSONArray candidates = json.getJSONArray(1).getJSONArray(0).getJSONArray(1);
                                Log.d("aaaaaaaaa", candidates.getString(0));

                                // Deletes wordLength characters before the cursor first: after
                                // typing "ab" (wordLength 3) three characters go; speech results
                                // set wordLength to 0 so nothing is deleted.
                                getCurrentInputConnection().deleteSurroundingText(wordLength, 0);
                                getCurrentInputConnection().setComposingText(candidates.getString(0) + " ", 1);
                                getCurrentInputConnection().finishComposingText();


                                currentWord = "";
                                wordLength = 1;
                                suggestionsContainer.removeAllViews();
                                suggestionsScroll.setVisibility(View.GONE);
                                if (sessionManager.isSpeechToText()) {
                                    micButton.setVisibility(View.VISIBLE);
                                } else {
                                    micButton.setVisibility(View.GONE);
                                }
                                menuButton.setVisibility(View.VISIBLE);
                                emoticonButton.setVisibility(View.VISIBLE);
                                // The key is stored lower-cased, matching the lower-cased lookup
                                // with getSinlgeEntry in onKey when no network is available.
                                dataBaseAdapter.insertEntry(inputText.toLowerCase(), candidates.getString(0));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Volley", "onErrorResponse: " + error);
                // On failure the typed word stays in the editor untranslated and tracking restarts
                // for the next word.
                currentWord = "";
                wordLength = 1;
            }

        });
        inputToolsQueue.add(stringRequest);
    }

    /**
     * emojiShown and settingsShown record which panel currently replaces keyboardView, so each
     * button tap knows whether to open or close its panel.
     */
    private boolean emojiShown = false, settingsShown = false;

    private RelativeLayout emojiKeyboardLayout, settingsKeyboardLayout;

    @Override
    public void onCreate() {
        super.onCreate();
        wordSeparators = getResources().getString(R.string.word_separators);
        sessionManager = new SessionManager(getApplicationContext());
        inputToolsQueue = Volley.newRequestQueue(this);

        openCount = sessionManager.getOpenCount();

    }

    @Override
    public void onDestroy() {
        inputToolsQueue.stop();
        super.onDestroy();
    }

    @Override
    public View onCreateCandidatesView() {
        return null;
    }

    private LinearLayout inputView = null;

    @Override
    public View onCreateInputView() {
        currentWord = "";
        wordLength = 1;
        // A previous view's children are removed before a new one is inflated and returned.
        if (inputView != null) {
            inputView.removeAllViews();
        }
        inputView = (LinearLayout) getLayoutInflater().inflate(R.layout.input, null);
        adImage = inputView.findViewById(R.id.iv_adView);
        adImage2 = inputView.findViewById(R.id.iv_adView2);
        keyboardContainer = inputView.findViewById(R.id.ll_keyboard);
        backgroundImage = inputView.findViewById(R.id.iv_background);
        suggestionsContainer = inputView.findViewById(R.id.ll_suggessions);
        suggestionsScroll = inputView.findViewById(R.id.sv_suggessions);
        micButton = inputView.findViewById(R.id.btn_mic);
        micLayout = inputView.findViewById(R.id.ll_mic);
        emoticonButton = inputView.findViewById(R.id.btn_insert_emoticon);
        menuButton = inputView.findViewById(R.id.btn_menu);
        suggestionsContainer.removeAllViews();
        suggestionsScroll.setVisibility(View.GONE);
        if (sessionManager.isSpeechToText()) {
            micButton.setVisibility(View.VISIBLE);
        } else {
            micButton.setVisibility(View.GONE);
        }
        menuButton.setVisibility(View.VISIBLE);
        emoticonButton.setVisibility(View.VISIBLE);

        // Any older recognizer is destroyed before a new one is created and bound to a fresh
        // listener, so only one recognizer exists per input view.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        SpeechRecognitionListener listener = new SpeechRecognitionListener();
        speechRecognizer.setRecognitionListener(listener);
        facebookBannerLayout = inputView.findViewById(R.id.fb_banner);
        admobLayout = inputView.findViewById(R.id.ll_adView);

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!settingsShown) {
                    // The settings panel takes the current keyboard height so the window keeps its
                    // size while the keys are hidden.
                    int keyboardHeight = keyboardView.getHeight();

                    settingsKeyboardLayout.setVisibility(View.VISIBLE);
                    emojiKeyboardLayout.setVisibility(View.GONE);
                    keyboardView.setVisibility(View.GONE);
                    micLayout.setVisibility(View.GONE);
                    settingsKeyboardLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight));
                    settingsShown = true;
                } else {
                    emojiKeyboardLayout.setVisibility(View.GONE);
                    settingsKeyboardLayout.setVisibility(View.GONE);
                    keyboardView.setVisibility(View.VISIBLE);

                    if (sessionManager.isSpeechToText()) {
                        micButton.setVisibility(View.VISIBLE);
                    } else {
                        micButton.setVisibility(View.GONE);
                    }
                    settingsShown = false;
                }
            }
        });

        emojiKeyboardLayout = inputView.findViewById(R.id.emoji_keyboard_layout);
        settingsKeyboardLayout = inputView.findViewById(R.id.settings_keyboard_layout);
        menuGrid = inputView.findViewById(R.id.menuList);
        menuGrid.setAdapter(new SettingsAdapter(this, menuIcons, menuLabels));
        menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Positions 0 to 4 follow menuIcons and menuLabels; any other position returns
                // without starting anything.
                switch (position) {
                    case 0:
                        intent = new Intent(getApplicationContext(), SettingActivity.class);

                        break;
                    case 1:
                        intent = new Intent(getApplicationContext(), FontsActivity.class);
                        break;
                    case 2:
                        intent = new Intent(getApplicationContext(), SoundsActivity.class);
                        break;
                    case 3:
                        intent = new Intent(getApplicationContext(), ThemesActivity.class);
                        break;
                    case 4:
                        intent = new Intent(getApplicationContext(), CustomizeKeyboardActivity.class);
                        break;
                    default:
                        return;
                }
                // Constants.isFromKeyboard is set before each launch, and NEW_TASK is required
                // because the start comes from a service context.
                Constants.isFromKeyboard = true;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        emoticonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiClickCount++;
                Log.d(TAG, "onClick: " + emojiClickCount);
                if (!emojiShown) {
                    emoticonButton.setImageResource(R.drawable.abc);
                    int keyboardHeight = keyboardView.getHeight();

                    emojiKeyboardLayout.setVisibility(View.VISIBLE);
                    settingsKeyboardLayout.setVisibility(View.GONE);
                    keyboardView.setVisibility(View.GONE);
                    micLayout.setVisibility(View.GONE);
                    emojiKeyboardLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight));

                    // A new EmojiconsKeyboard and listeners are built each time the panel opens;
                    // emoji are committed straight to the editor without touching composingText.
                    emojiconsKeyboard = new EmojiconsKeyboard(inputView, getApplicationContext());
                    emojiconsKeyboard.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
                        @Override
                        public void onEmojiconClicked(Emojicon emojicon) {
                            if (emojicon != null) {
                                getCurrentInputConnection().commitText(emojicon.getEmoji(), 1);
                            }
                        }
                    });
                    emojiconsKeyboard.setOnEmojiconBackspaceClickedListener(new EmojiconsKeyboard.OnEmojiconBackspaceClickedListener() {
                        @Override
                        public void onEmojiconBackspaceClicked(View v) {
                            // Only a key-down DEL event is sent to the editor for the emoji
                            // backspace, with soft-keyboard flags.
                            getCurrentInputConnection().sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
                        }
                    });
                    emojiShown = true;
                } else {
                    emoticonButton.setImageResource(R.drawable.ic_insert_emoticon);

                    emojiKeyboardLayout.setVisibility(View.GONE);
                    settingsKeyboardLayout.setVisibility(View.GONE);
                    keyboardView.setVisibility(View.VISIBLE);

                    if (sessionManager.isSpeechToText()) {
                        micButton.setVisibility(View.VISIBLE);
                    } else {
                        micButton.setVisibility(View.GONE);
                    }
                    emojiShown = false;
                }
            }
        });
        // Banner ads and the promotion request run only when the remove-ads setting is off.
        if (!sessionManager.getRemoveAds()) {
            initAds();
            loadRequest();
        }
        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                micLayout.setVisibility(View.VISIBLE);
                emojiKeyboardLayout.setVisibility(View.GONE);
                settingsKeyboardLayout.setVisibility(View.GONE);
                // Tapping the mic alternates start and stop; onResults and most errors clear
                // listening, so the next tap starts again.
                if (!listening) {

                    speechRecognizer.startListening(speechIntent);
                    listening = true;
                } else {
                    speechRecognizer.stopListening();
                    listening = false;
                }
            }
        });


        keyboardView = inputView.findViewById(R.id.keyboard);
        keyboardView.setOnKeyboardActionListener(this);
        // The first layout shown is otherKeyboard; onStartInputView later shows the layout chosen
        // for the editor.
        showKeyboard(otherKeyboard);

        emojiKeyboardLayout.setVisibility(View.GONE);
        settingsKeyboardLayout.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
        emojiShown = false;

        suggestionsContainer.removeAllViews();
        wordLength = 1;
        currentWord = "";
        suggestionsScroll.setVisibility(View.GONE);
        if (sessionManager.isSpeechToText()) {
            micButton.setVisibility(View.VISIBLE);
        } else {
            micButton.setVisibility(View.GONE);
        }
        menuButton.setVisibility(View.VISIBLE);
        emoticonButton.setVisibility(View.VISIBLE);
        return inputView;
    }

    private EmojiconsKeyboard emojiconsKeyboard;

    @Override
    public void onDisplayCompletions(CompletionInfo[] completionInfoArr) {
        if (completionMode) {
            completions = completionInfoArr;
            if (completionInfoArr == null) {
                setSuggestions(null, false, false);
                return;
            }
            ArrayList<String> texts = new ArrayList<>();
            for (CompletionInfo completionInfo : completionInfoArr) {
                if (completionInfo != null) {
                    texts.add(completionInfo.getText().toString());
                }
            }
            setSuggestions(texts, true, true);
        }
    }

    private CompletionInfo[] completions;

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composingText.setLength(0);
        if (sessionManager.isSuggestionEnabled() && !sessionManager.getTransliteration() && currentKeyboard == qwertyKeyboard) {
            fetchSuggestions();
        }
        setCandidatesViewShown(false);
        currentKeyboard = qwertyKeyboard;
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    @Override
    public void onInitializeInterface() {
        if (otherKeyboard != null) {
            int maxWidth = getMaxWidth();
            if (maxWidth == keyboardWidth) {
                return;
            }
            keyboardWidth = maxWidth;
        }
        numericKeyboard = new LatinKeyboard(this, R.xml.numeric);
        qwertyKeyboard = new LatinKeyboard(this, R.xml.qwerty, R.integer.keyboard_normal);
        emailKeyboard = new LatinKeyboard(this, R.xml.qwerty, R.integer.keyboard_email);

        symbolsKeyboard = new LatinKeyboard(this, R.xml.symbols);
        bassaSymbolsKeyboard = new LatinKeyboard(this, R.xml.bassa_symbols);
        symbolsShiftKeyboard = new LatinKeyboard(this, R.xml.symbols_shift);
        bassaSymbolsShiftKeyboard = new LatinKeyboard(this, R.xml.bassa_symbols_shift);
        otherKeyboard = new LatinKeyboard(this, R.xml.other);
        otherShiftKeyboard = new LatinKeyboard(this, R.xml.other_shift);
        // Opens the transliteration table used by loadRequest and the offline lookup in onKey.
        dataBaseAdapter = new DataBaseAdapter(getApplicationContext());
        dataBaseAdapter = dataBaseAdapter.open();
    }

    private int emojiClickCount = 0;

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // A separator first commits the pending word so it lands in the editor before the
        // separator itself.
        if (isWordSeparator(primaryCode)) {
            if (composingText.length() > 0) {
                commitComposing(getCurrentInputConnection());
            }
            sendSeparator(primaryCode);
            updateShiftState(getCurrentInputEditorInfo());
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            toggleShift();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Cancel hides the window and returns at once, skipping the space handling below.
            hideKeyboard();
            return;
        } else if (primaryCode != -100) {
            // Mode change cycles layouts: from otherKeyboard or otherShiftKeyboard to
            // bassaSymbolsKeyboard, from a bassa symbols layout back to otherKeyboard, from
            // symbols layouts to qwertyKeyboard, and from any other layout to symbolsKeyboard.
            if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && keyboardView != null) {
                Keyboard keyboard = keyboardView.getKeyboard();
                if ((keyboard != symbolsKeyboard && keyboard != symbolsShiftKeyboard) || keyboard == bassaSymbolsKeyboard) {
                    if ((keyboard != bassaSymbolsKeyboard && keyboard != bassaSymbolsShiftKeyboard) || keyboard == symbolsKeyboard) {
                        if (keyboard == otherKeyboard || keyboard == otherShiftKeyboard) {
                            showKeyboard(bassaSymbolsKeyboard);
                            bassaSymbolsKeyboard.setShifted(false);
                        } else {
                            showKeyboard(symbolsKeyboard);
                            symbolsKeyboard.setShifted(false);
                        }
                    } else {
                        showKeyboard(otherKeyboard);
                    }
                    transliterationActive = false;
                } else {
                    showKeyboard(qwertyKeyboard);
                    if (sessionManager.getTransliteration()) {
                        transliterationActive = true;
                    } else {
                        transliterationActive = false;
                    }
                }
            } else if (primaryCode != 30000) {
                // Code -10000 and code -100 produce no text; -10001, -10002, -10003 and 1567 each
                // append one fixed character to the composing buffer, bypassing typeCharacter and
                // the word tracking.
                if (primaryCode != -10000) {
                    if (primaryCode == -10001) {
                        composingText.append("\u200c");

                        getCurrentInputConnection().setComposingText(composingText, 1);
                    } else if (primaryCode == -10002) {
                        composingText.append("ẋ");

                        getCurrentInputConnection().setComposingText(composingText, 1);
                    } else if (primaryCode != -10003) {
                        if (primaryCode == 1567) {
                            composingText.append("؟");
                            getCurrentInputConnection().setComposingText(composingText, 1);
                        } else {
                            // Every remaining code is treated as a printable character.
                            typeCharacter(primaryCode, keyCodes);
                        }
                    } else {
                        composingText.append("Ẋ");

                        getCurrentInputConnection().setComposingText(composingText, 1);
                    }
                }
            } else {
                // Switch between the qwerty and the other keyboard
                if (currentKeyboard == qwertyKeyboard) {
                    // Code 30000 toggles the chosen layout between qwertyKeyboard and
                    // otherKeyboard; switching to qwerty turns on local suggestions and creates a
                    // new DatabaseManager, and any other current layout is only redrawn.
                    currentKeyboard = otherKeyboard;
                    transliterationActive = false;
                } else if (currentKeyboard == otherKeyboard) {
                    currentKeyboard = qwertyKeyboard;
                    suggestionMode = true;
                    databaseManager = new DatabaseManager(this);
                    transliterationActive = true;
                }
                showKeyboard(currentKeyboard);
                updateShiftState(getCurrentInputEditorInfo());
            }
        }
        // Space ends a word: with transliteration active on qwertyKeyboard, the word is replaced
        // online through loadRequest or offline from the stored table; otherwise tracking is
        // simply reset.
        if (primaryCode == 32) {
            if (sessionManager.getTransliteration() && transliterationActive && keyboardView.getKeyboard() == qwertyKeyboard) {
                // Online the replacement happens later in the response callback, so currentWord
                // and wordLength are reset there, not here.
                if (Helper.isNetworkAvailable(getApplicationContext())) {
                    try {
                        loadRequest(currentWord);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!currentWord.toLowerCase().equals("") && !currentWord.toLowerCase().equals(null)) {
                        // Offline the stored transliteration is inserted after deleting wordLength
                        // characters; with an empty currentWord only the space is rewritten, since
                        // wordLength is then 1.
                        String sinlgeEntry = dataBaseAdapter.getSinlgeEntry(currentWord.toLowerCase());
                        getCurrentInputConnection().deleteSurroundingText(wordLength, 0);
                        getCurrentInputConnection().setComposingText(sinlgeEntry + " ", 1);
                    } else {
                        getCurrentInputConnection().deleteSurroundingText(wordLength, 0);
                        getCurrentInputConnection().setComposingText(" ", 1);
                    }
                    getCurrentInputConnection().finishComposingText();
                    currentWord = "";
                    wordLength = 1;
                }
            } else {
                currentWord = "";
                wordLength = 1;
                suggestionsContainer.removeAllViews();
                suggestionsScroll.setVisibility(View.GONE);
                if (sessionManager.isSpeechToText()) {
                    micButton.setVisibility(View.VISIBLE);
                } else {
                    micButton.setVisibility(View.GONE);
                }
                menuButton.setVisibility(View.VISIBLE);

                emoticonButton.setVisibility(View.VISIBLE);
            }
            // For plain qwerty typing the buffer is already committed by the separator step, so
            // this lookup clears the strip; the strip is then hidden and the buttons restored in
            // every case.
            if (sessionManager.isSuggestionEnabled() && !sessionManager.getTransliteration() && currentKeyboard == qwertyKeyboard) {
                fetchSuggestions();
            }
            suggestionsContainer.removeAllViews();
            suggestionsScroll.setVisibility(View.GONE);
            if (sessionManager.isSpeechToText()) {
                micButton.setVisibility(View.VISIBLE);
            } else {
                micButton.setVisibility(View.GONE);
            }
            menuButton.setVisibility(View.VISIBLE);
            emoticonButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (keyCode != KeyEvent.KEYCODE_DEL) {
                // Alt is cleared on the editor first so the following key events are typed without
                // it; they are KEYCODE_A, N, D, R, O, I, D in that order.
                if (keyCode == KeyEvent.KEYCODE_SPACE && (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection currentInputConnection = getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        currentInputConnection.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_A);
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_N);
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_D);
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_R);
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_O);
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_I);
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                // Hardware typing goes through handleKeyEvent only on qwertyKeyboard, where
                // suggestionMode is true; on other layouts keys reach the editor unchanged.
                if (suggestionMode && handleKeyEvent(keyCode, event)) {
                    return true;
                }
            } else if (composingText.length() > 0) {
                // Delete is routed through onKey only while a word is being composed, so the
                // buffer and editor stay in step; otherwise the editor handles it.
                onKey(Keyboard.KEYCODE_DELETE, null);
                return true;
            }
        } else if (event.getRepeatCount() == 0 && keyboardView != null && keyboardView.handleBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (suggestionMode) {
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPress(int primaryCode) {
        if (sessionManager.getSound()) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
        if (sessionManager.getVibration()) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);
        }
        // Modifier keys, and every key on the layout stored as KeyboardState.phoneKeyboard, get no
        // preview; other keys follow the popup setting, and when several keys share the code the
        // last one decides.
        for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == primaryCode) {
                if (key.modifier || KeyboardState.phoneKeyboard == keyboardView.getKeyboard()) {
                    keyboardView.setPreviewEnabled(false);
                } else
                    keyboardView.setPreviewEnabled(sessionManager.getPopup());
            }
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onStartInput(EditorInfo editorInfo, boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        composingText.setLength(0);
        if (sessionManager.isSuggestionEnabled() && !sessionManager.getTransliteration() && currentKeyboard == qwertyKeyboard) {
            fetchSuggestions();
        }
        suggestionMode = false;
        completionMode = false;
        completions = null;
        if (!restarting) {
            metaState = 0;
        }
        suggestionMode = false;
        // Number, phone and date fields get numericKeyboard; text fields get otherKeyboard,
        // passwords qwertyKeyboard and email, URI or filter fields emailKeyboard; any other class
        // uses qwertyKeyboard.
        switch (editorInfo.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_NULL:
            default:
                currentKeyboard = qwertyKeyboard;
                updateShiftState(editorInfo);
                break;
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = otherKeyboard;
                suggestionMode = false;
                int variation = editorInfo.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    currentKeyboard = qwertyKeyboard;
                    suggestionMode = false;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_URI || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    currentKeyboard = emailKeyboard;
                    suggestionMode = false;
                }
                if ((editorInfo.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    suggestionMode = false;
                    completionMode = isFullscreenMode();
                }
                updateShiftState(editorInfo);
                break;
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_PHONE:
            case InputType.TYPE_CLASS_DATETIME:
                currentKeyboard = numericKeyboard;
                // Recording the numeric layout here lets onPress turn off key previews whenever
                // that layout is shown.
                KeyboardState.phoneKeyboard = numericKeyboard;
                break;
        }
        // Whatever was set above, suggestionMode ends true exactly when the chosen layout is
        // qwertyKeyboard, which also covers passwords and unknown classes.
        if (currentKeyboard == otherKeyboard) {
            suggestionMode = false;
        }
        if (currentKeyboard == qwertyKeyboard) {
            suggestionMode = true;
        }
        if (suggestionMode) {
            databaseManager = new DatabaseManager(this);
        }
        // KeyboardState.keyboard carries the choice to onStartInputView, which shows it.
        KeyboardState.keyboard = currentKeyboard;
        currentKeyboard.updateActionKey(getResources(), editorInfo.imeOptions);
    }

    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        Log.d("Viberationss", "" + sessionManager.getVibration());
        Log.d("getPopuppp", "" + sessionManager.getPopup());
        Log.d("getSounddd", "" + sessionManager.getSound());
        Log.d("isAutoCapitalizeee", "" + sessionManager.isAutoCapitalize());
        deleteCount = 0;
        // The count is saved on each showing so it survives the service being recreated.
        openCount++;
        sessionManager.setOpenCount(openCount);
        // Background types are checked in order and the first match wins; for theme types the
        // saved background color string is used as a drawable name, and a name that is not found
        // gives identifier 0.
        if (sessionManager.getBackgroundType().contains("hot_theme_background") || sessionManager.getBackgroundType().contains("image_theme_background")) {
            String backgroundColor = sessionManager.getBackgroundColor();
            int identifier = getResources().getIdentifier(backgroundColor, "drawable", getPackageName());
            backgroundImage.setImageBitmap(null);
            backgroundImage.setBackgroundResource(identifier);
            backgroundImage.setAlpha(sessionManager.getBackgroundOpecity());
        } else if (sessionManager.getBackgroundType().contains("color_background")) {
            backgroundImage.setImageBitmap(null);
            backgroundImage.setBackgroundColor(Color.parseColor(sessionManager.getBackgroundColor()));
            backgroundImage.setAlpha(sessionManager.getBackgroundOpecity());
        } else if (sessionManager.getBackgroundType().contains("custom_background")) {
            try {
                // For a custom background the saved value is a file path; the bitmap is loaded and
                // rotated or mirrored to its EXIF orientation, and an IOException leaves the
                // previous image.
                Bitmap bitmap = MediaStore.Images.Media
                        .getBitmap(this.getContentResolver(), Uri.fromFile(new File(sessionManager.getBackgroundColor())));
                bitmap =
                        modifyOrientation(bitmap, Uri.fromFile(new File(sessionManager.getBackgroundColor())).getPath());
                backgroundImage.setImageBitmap(null);
                backgroundImage.setImageBitmap(bitmap);
                backgroundImage.setAlpha(sessionManager.getBackgroundOpecity());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (sessionManager.isAutoCapitalize()) {
            updateShiftState(editorInfo);
        }
        suggestionsContainer.removeAllViews();
        suggestionsScroll.setVisibility(View.GONE);
        menuButton.setVisibility(View.VISIBLE);

        if (sessionManager.isSpeechToText()) {
            micButton.setVisibility(View.VISIBLE);
        } else {
            micButton.setVisibility(View.GONE);
        }


        emoticonButton.setVisibility(View.VISIBLE);
        keyboardView.setPreviewEnabled(sessionManager.getPopup());
        // Falls back to currentKeyboard only if no layout was stored by onStartInput.
        currentKeyboard = KeyboardState.keyboard != null ? KeyboardState.keyboard : currentKeyboard;

        showKeyboard(currentKeyboard);
        keyboardView.closing();
        // Transliteration on space is armed only when qwertyKeyboard is shown and the setting is
        // on.
        if (keyboardView.getKeyboard() == qwertyKeyboard && sessionManager.getTransliteration()) {
            transliterationActive = true;
        } else {
            transliterationActive = false;
        }
    }

    @Override
    public void onText(CharSequence charSequence) {
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection == null) {
            return;
        }
        currentInputConnection.beginBatchEdit();
        if (composingText.length() > 0) {
            commitComposing(currentInputConnection);
        }
        // Passes 0 as the cursor position, unlike the 1 used by the other commits in this class.
        currentInputConnection.commitText(charSequence, 0);
        currentInputConnection.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

        // Example: composing text spans 5 to 8 and the user taps at 3, so newSelStart 3 differs
        // from candidatesEnd 8 and the composing state is cleared.
        if (composingText.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            composingText.setLength(0);

            if (sessionManager.isSuggestionEnabled() && !sessionManager.getTransliteration() && currentKeyboard == qwertyKeyboard) {
                fetchSuggestions();
            }
            InputConnection currentInputConnection = getCurrentInputConnection();
            if (currentInputConnection != null) {
                currentInputConnection.finishComposingText();
            }
            currentWord = "";
            wordLength = 1;
        }
    }

    /**
     * Rebuilds the strip with one TextView per entry; a null or empty list only empties the
     * container and shows the candidates area in extract mode.
     */
    public void setSuggestions(final List<String> list, boolean z, boolean z2) {
        if (list == null || list.size() <= 0) {
            if (suggestionsContainer != null) {
                suggestionsContainer.removeAllViews();
            }
            if (isExtractViewShown()) {
                setCandidatesViewShown(true);
            }
            return;
        }
        setCandidatesViewShown(true);
        suggestionsContainer.removeAllViews();
        suggestionsScroll.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            final TextView textView = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(40, 0, 40, 0);
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            int textSize = (int) (getResources().getDimension(R.dimen.sp16) / getResources().getDisplayMetrics().density);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setTextSize(textSize);
            textView.setText(list.get(i));
            suggestionsContainer.addView(textView);
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In completion mode a tap commits the editor's completion at that index;
                    // otherwise, while composing, the tapped word plus a space replaces the buffer
                    // and is committed.
                    if (completionMode && completions != null && index >= 0 && index < completions.length) {
                        CompletionInfo completionInfo = completions[index];
                        getCurrentInputConnection().commitCompletion(completionInfo);

                        updateShiftState(getCurrentInputEditorInfo());
                    } else if (composingText.length() > 0) {
                        composingText.setLength(index);

                        composingText = new StringBuilder(list.get(index) + " ");
                        commitComposing(getCurrentInputConnection());
                    }
                    currentWord = "";
                    wordLength = 1;
                    suggestionsContainer.removeAllViews();
                    suggestionsScroll.setVisibility(View.GONE);
                    if (sessionManager.isSpeechToText()) {
                        micButton.setVisibility(View.VISIBLE);
                    } else {
                        micButton.setVisibility(View.GONE);
                    }
                    menuButton.setVisibility(View.VISIBLE);

                    emoticonButton.setVisibility(View.VISIBLE);

                }
            });

        }
    }

    /**
     * Switches to another input method only when showInputMethods returns a non-null id.
     */
    public void startVoiceListening() {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        String selectedMethod = showInputMethods(inputMethodManager);
        if (selectedMethod != null) {
            inputMethodManager.setInputMethod(getWindow().getWindow().getAttributes().token, selectedMethod);
        }
    }

    @Override
    public void swipeDown() {
        hideKeyboard();
    }

    @Override
    public void swipeLeft() {
        handleBackspace();
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }


    /**
     * Receives recognition callbacks for speechRecognizer; only errors and final results change
     * state.
     */
    public class SpeechRecognitionListener implements RecognitionListener {

        protected SpeechRecognitionListener() {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {

        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int errorCode) {
            // restart the voice recognizer while the user listens and it heard no words
            if (listening && (errorCode == SpeechRecognizer.ERROR_NO_MATCH || errorCode == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)) {
                speechRecognizer.startListening(speechIntent);
            } else {
                listening = false;
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }

        @Override
        public void onPartialResults(Bundle partialResults) {

        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.d(TAG, "onReadyForSpeech");
        }

        @Override
        public void onResults(Bundle results) {
            ArrayList<String> voiceResults = results
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            listening = false;

            try {
                micLayout.setVisibility(View.GONE);
                emojiKeyboardLayout.setVisibility(View.GONE);
                settingsKeyboardLayout.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                if (sessionManager.getTransliteration()) {
                    // wordLength 0 makes loadRequest delete nothing before inserting, so earlier
                    // text stays when the spoken phrase is transliterated.
                    wordLength = 0;
                    loadRequest(voiceResults.get(0));

                } else {
                    // The phrase is set as composing text and finished at once, so it becomes
                    // plain text without going through composingText.
                    getCurrentInputConnection().setComposingText(voiceResults.get(0) + " ", 1);
                    getCurrentInputConnection().finishComposingText();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRmsChanged(float rmsdB) {

        }

    }
}
