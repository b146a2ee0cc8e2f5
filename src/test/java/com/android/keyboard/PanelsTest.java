/*
 * Robolectric tests of SoftKeyboard's panels, its drawing and its banners, driven through Harness
 * with native graphics so that drawn pixels can be read back. Preferences written through
 * SessionManager are read by the service when the input view starts or, for key drawing and
 * previews, when the key is drawn or pressed. Promotions come from a local PromotionsServer
 * serving a temporary folder: promotions() writes the JSON file and points the static
 * Promotions.baseUrl at the server, and tearDown restores the URL captured when the test instance
 * was built and stops the server. Tests that wait for network answers use Harness.waitFor, which
 * gives up after about 5 s.
 */
package com.android.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.activity.CustomizeKeyboardActivity;
import com.norsanor.bassa.keyboard.activity.FontsActivity;
import com.norsanor.bassa.keyboard.activity.SettingActivity;
import com.norsanor.bassa.keyboard.activity.SoundsActivity;
import com.norsanor.bassa.keyboard.activity.ThemesActivity;
import com.norsanor.bassa.keyboard.utils.Promotions;
import com.norsanor.bassa.keyboard.utils.SessionManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

import standin.PromotionsServer;

/** The keyboard's panels (emoji, menu, voice), its look and its banners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanelsTest {
    private static final int TEXT = InputType.TYPE_CLASS_TEXT;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionManager session = new SessionManager(app);
    /**
     * Captured per test instance before any test changes it, so tearDown can put the static URL
     * back for later tests.
     */
    private final String baseUrl = Promotions.baseUrl;
    /**
     * Created lazily by the first promotions() call in a test; it stays null in tests that serve
     * no promotions.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        Promotions.baseUrl = baseUrl;
        // Stops with no delay so the next test can start its own server.
        if (server != null) server.stop(0);
    }

    /**
     * Writes a 4 by 4 PNG filled with one colour, so any pixel read back, such as (1, 1), gives
     * that colour.
     */
    private static File png(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap bitmap(Drawable drawable) {
        // Throws ClassCastException unless the drawable is a BitmapDrawable.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    private static int visibility(Harness h, int id) {
        return h.view.findViewById(id).getVisibility();
    }

    @Test
    public void emojiPanelCommitsDeletesAndReturnsToKeys() {
        Harness h = new Harness(TEXT, 0);
        ImageView button = h.view.findViewById(R.id.btn_insert_emoticon);
        // The first tap swaps the letter keys for the emoji panel and changes the button's icon to
        // the abc drawable.
        button.performClick();
        assertEquals(View.VISIBLE, visibility(h, R.id.emoji_keyboard_layout));
        assertEquals(View.GONE, visibility(h, R.id.keyboard));
        assertTrue(bitmap(button.getDrawable()).sameAs(bitmap(app.getDrawable(R.drawable.abc))));
        ViewGroup panel = h.view.findViewById(R.id.emoji_keyboard_layout);
        // The emoji grid is reached by child position: the panel's first child holds the grid as
        // its own first child.
        GridView grid = (GridView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
        grid.performItemClick(null, 0, 0);
        // Items 0 and 2 are tapped, so the second emoji in the expected text is the grid's third
        // item.
        grid.performItemClick(null, 2, 2);
        assertEquals("😀😂", h.text());
        ArrayList<View> backspace = new ArrayList<>();
        panel.findViewsWithText(backspace, "⌫", View.FIND_VIEWS_WITH_TEXT);
        // The panel's backspace is found by its label; one press removes the whole last emoji,
        // both of its UTF-16 chars, not half of it.
        backspace.get(0).performClick();
        // Running the main looper lets any work posted by the backspace finish before the text is
        // read.
        Harness.idle();
        assertEquals("😀", h.text());
        button.performClick();
        assertEquals(View.GONE, visibility(h, R.id.emoji_keyboard_layout));
        assertEquals(View.VISIBLE, visibility(h, R.id.keyboard));
    }

    @Test
    public void menuGridOpensEachScreen() {
        Harness h = new Harness(TEXT, 0);
        h.view.findViewById(R.id.btn_menu).performClick();
        assertEquals(View.VISIBLE, visibility(h, R.id.settings_keyboard_layout));
        assertEquals(View.GONE, visibility(h, R.id.keyboard));
        GridView grid = h.view.findViewById(R.id.menuList);
        Class<?>[] screens = {SettingActivity.class, FontsActivity.class, SoundsActivity.class,
                ThemesActivity.class, CustomizeKeyboardActivity.class};
        // The grid must hold exactly the five screens, and item i must start screens[i].
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, i);
            // Each tap is checked at once against the next started activity, so a click starting
            // no activity or a different one fails here.
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("Custom Themes", grid.getAdapter().getItem(4));
        h.view.findViewById(R.id.btn_menu).performClick();
        assertEquals(View.VISIBLE, visibility(h, R.id.keyboard));
    }

    @Test
    public void micListensAndCommitsTheFirstResult() {
        // With no speech-to-text setting stored, the mic button is gone; the setting is read when
        // a Harness starts the service, so a second Harness is needed after storing it.
        assertEquals(View.GONE, visibility(new Harness(TEXT, 0), R.id.btn_mic));
        session.setSpeechToText(true);
        Harness h = new Harness(TEXT, 0);
        assertEquals(View.VISIBLE, visibility(h, R.id.btn_mic));
        h.view.findViewById(R.id.btn_mic).performClick();
        assertEquals(View.VISIBLE, visibility(h, R.id.ll_mic));
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertTrue(shadowOf(recognizer).getLastRecognizerIntent() != null);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("hello", "yellow")));
        // Two results are given and only the first, followed by a space, is committed, after which
        // the listening panel hides.
        shadowOf(recognizer).triggerOnResults(results);
        Harness.idle();
        assertEquals("hello ", h.text());
        assertEquals(View.GONE, visibility(h, R.id.ll_mic));
        // the next tap listens again: the shadow records the intent that starts it
        View mic = h.view.findViewById(R.id.btn_mic);
        assertTrue(listensAfter(recognizer, mic::performClick));
        // hearing nothing it listens on; a tap stops it for good; any other error ends listening
        assertTrue(listensAfter(recognizer, () -> shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)));
        mic.performClick();
        assertFalse(listensAfter(recognizer, () -> shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)));
        assertTrue(listensAfter(recognizer, mic::performClick));
        assertFalse(listensAfter(recognizer, () -> shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_RECOGNIZER_BUSY)));
        assertTrue(listensAfter(recognizer, mic::performClick));
    }

    private static boolean listensAfter(SpeechRecognizer recognizer, Runnable step) {
        // Clears the intent the shadow's state last recorded, reached by reflection, so a non-null
        // intent afterwards proves that listening started during step.
        ReflectionHelpers.setField(ReflectionHelpers.callInstanceMethod(shadowOf(recognizer), "getState"), "recognizerIntent", null);
        step.run();
        return shadowOf(recognizer).getLastRecognizerIntent() != null;
    }

    @Test
    public void backgroundFollowsStoredTheme() throws Exception {
        Harness h = new Harness(TEXT, 0);
        ImageView background = h.view.findViewById(R.id.iv_background);
        session.setBackgroundType("hot_theme_background");
        session.setBackgroundColor("hot_theme12");
        session.setBackgroundOpecity(200);
        // The background is re-applied only when the input view starts, so each stored change is
        // followed by onStartInputView.
        h.service.onStartInputView(h.info, false);
        // The hot theme is drawn as a bitmap whose pixels are 0xff111111, and the stored opacity
        // 200 becomes the image alpha.
        assertEquals(0xff111111, bitmap(background.getBackground()).getPixel(0, 0));
        assertEquals(200, background.getImageAlpha());
        session.setBackgroundType("color_background");
        session.setBackgroundColor("#123456");
        h.service.onStartInputView(h.info, false);
        // A colour background given as a hex string becomes a ColorDrawable of that colour.
        assertEquals(0xff123456, ((ColorDrawable) background.getBackground()).getColor());
        session.setBackgroundType("custom_background");
        // For a custom background the stored colour value is a file path; the image is set as the
        // view's drawable, not its background.
        session.setBackgroundColor(png(tmp.newFile("bg.png"), 0xff00ff00).getAbsolutePath());
        h.service.onStartInputView(h.info, false);
        assertTrue(background.getDrawable() instanceof BitmapDrawable); // Robolectric's MediaStore gives a stand-in bitmap
    }

    /**
     * Unlike KeyboardTest's lookup, a missing key fails the test at once, naming the missing code.
     */
    private static Keyboard.Key key(Harness h, int code) {
        for (Keyboard.Key key : h.keyboard().getKeys()) {
            if (key.codes[0] == code) return key;
        }
        throw new AssertionError(code);
    }

    private static Bitmap draw(LatinKeyboardView view, Keyboard keyboard) {
        // The bitmap is the keyboard's size, so the key coordinates used by the checks are pixel
        // coordinates in it.
        Bitmap bitmap = Bitmap.createBitmap(keyboard.getMinWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888);
        view.onDraw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Scans every pixel of the key's rectangle, since a label colour shows only on the few pixels
     * its glyphs cover.
     */
    private static boolean hasPixel(Bitmap bitmap, Keyboard.Key key, int color) {
        for (int x = key.x; x < key.x + key.width; x++) {
            for (int y = key.y; y < key.y + key.height; y++) {
                if (bitmap.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    @Test
    public void keysDrawnWithStoredDrawablesColoursAndFont() {
        // 30000 switches to the qwerty page, where keys 'q' and 'w' exist.
        Harness h = new Harness(TEXT, 0).press(30000);
        LatinKeyboardView view = h.view.findViewById(R.id.keyboard);
        // Zero padding puts key (0, 0) at bitmap pixel (0, 0), so key coordinates index the drawn
        // bitmap directly.
        view.setPadding(0, 0, 0, 0);
        Keyboard.Key q = key(h, 'q'), w = key(h, 'w'), symbols = key(h, -2);
        // no theme stored: the layouts' key look and text colour, labels in the stored font
        Bitmap unthemed = draw(view, h.keyboard());
        // Key backgrounds are sampled at the key's horizontal centre a fifth of its height down, a
        // point the test expects the key background, not the label, to cover.
        assertEquals(0xffeceff1, unthemed.getPixel(q.x + q.width / 2, q.y + q.height / 5));
        assertTrue(hasPixel(unthemed, q, app.getColor(R.color.key_text)));
        session.setFont("fonts/youmurdererbb.ttf");
        // Only the font changed, yet the drawing differs, so labels are drawn in the stored font
        // read at draw time.
        assertFalse(unthemed.sameAs(draw(view, h.keyboard())));
        session.setNormalKeyColor("hot_theme12_key_normal");
        session.setPressedKeyColor("hot_theme12_key_pressed");
        session.setSpecialNormalKeyColor("hot_theme12_special_key_normal");
        session.setForegroundColor("#FF0000");
        session.setSpecialKeyForegroundColor("#00FF00");
        // Marking 'w' pressed makes it draw with the stored pressed colour 0xff666666, while 'q'
        // keeps the normal colour 0xff3a3a3a.
        w.pressed = true;
        Bitmap plain = draw(view, h.keyboard());
        assertEquals(0xff3a3a3a, plain.getPixel(q.x + q.width / 2, q.y + q.height / 5));
        assertEquals(0xff666666, plain.getPixel(w.x + w.width / 2, w.y + w.height / 5));
        // The mode-change key is a special key: it takes the special normal colour 0xff222222 and
        // the special foreground green, while ordinary keys take red.
        assertEquals(0xff222222, plain.getPixel(symbols.x + symbols.width / 2, symbols.y + symbols.height / 5));
        assertTrue(hasPixel(plain, q, Color.RED));
        assertTrue(hasPixel(plain, symbols, Color.GREEN));
        session.setFont("fonts/blacker.ttf");
        assertFalse(plain.sameAs(draw(view, h.keyboard())));
    }

    @Test
    public void previewsFollowThePopupSetting() {
        session.setPopup(false);
        Harness h = new Harness(TEXT, 0);
        LatinKeyboardView view = h.view.findViewById(R.id.keyboard);
        // The popup setting is read at each key press: off gives no preview, and after storing it
        // on, the same key enables previews.
        h.service.onPress(595);
        assertFalse(view.isPreviewEnabled());
        session.setPopup(true);
        h.service.onPress(595);
        assertTrue(view.isPreviewEnabled());
        h.service.onPress(-1);
        // A shift press disables the preview even with the popup setting on.
        assertFalse(view.isPreviewEnabled());
    }

    @Test
    public void completionsShownInFullscreen() {
        Harness h = new Harness(TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, 0);
        // Robolectric cannot show the input window, so it is marked fullscreen as updateFullscreenMode would, then the input restarts.
        ReflectionHelpers.setField(h.service, "mIsFullscreen", true);
        // Restarting input with restarting true makes the service read the fullscreen flag set
        // above.
        h.service.onStartInput(h.info, true);
        // One completion is passed, so the strip's first child shows its text and the scroll view
        // around the strip becomes visible.
        h.service.onDisplayCompletions(new CompletionInfo[]{new CompletionInfo(1, 0, "hello")});
        ViewGroup strip = h.view.findViewById(R.id.ll_suggessions);
        assertEquals("hello", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, visibility(h, R.id.sv_suggessions));
    }

    private File promotions(String json) throws Exception {
        // Files are written into the temporary folder's root, which the server serves; a second
        // call only rewrites the JSON, keeping the same server and URL.
        File dir = tmp.getRoot();
        Files.write(new File(dir, "getjson.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        if (server == null) {
            // Port 0 lets the system pick a free port; the chosen port is then written into the
            // base URL.
            server = PromotionsServer.start(0, dir);
            Promotions.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return dir;
    }

    @Test
    public void adsEndHiddenAndPromotionBannerOpensItsStorePage() throws Exception {
        // The banner JSON names b.png, and png() writes a blue image under that name into the
        // served folder.
        png(new File(promotions("[{\"banner1_img\":\"b.png\",\"banner1_pkg\":\"org.example.app\"}]"), "b.png"), 0xff0000ff);
        Harness h = new Harness(TEXT, 0);
        // The ad load failure is expected in the log before the Facebook slot is checked hidden
        // and the AdMob slot empty.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("onAdFailedToLoad: 2")));
        assertEquals(View.GONE, visibility(h, R.id.fb_banner));
        assertEquals(0, ((ViewGroup) h.view.findViewById(R.id.ll_adView)).getChildCount());
        ImageView banner = h.view.findViewById(R.id.iv_adView);
        // Waits until the promotion image has loaded into the banner, since it arrives
        // asynchronously.
        Harness.waitFor(() -> banner.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(0xff0000ff, bitmap(banner.getDrawable()).getPixel(1, 1));
        banner.performClick();
        // Tapping the banner opens the store page of the package named in the JSON.
        assertEquals("market://details?id=org.example.app", shadowOf(app).getNextStartedActivity().getDataString());
        // a refreshed AdMob banner, loaded once more, stays the one view of its slot
        com.google.android.gms.ads.AdView admob = ReflectionHelpers.getField(h.service, "admobAdView");
        admob.getAdListener().onAdLoaded();
        admob.getAdListener().onAdLoaded();
        assertEquals(1, ((ViewGroup) h.view.findViewById(R.id.ll_adView)).getChildCount());
        // offline the Facebook slot stays shown, and its banner, holding no ad, takes no room from the keys
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Harness offline = new Harness(TEXT, 0);
        assertEquals(View.VISIBLE, visibility(offline, R.id.fb_banner));
        // Measuring at 1080 px wide with at most 1920 px of height shows that the shown but empty
        // Facebook slot measures 0 px high.
        offline.view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        assertEquals(0, offline.view.findViewById(R.id.fb_banner).getMeasuredHeight());
    }

    @Test
    public void promotionWithoutBannerStaysHidden() throws Exception {
        // Covers both an empty promotions list and an entry whose image is the string "null"; in
        // both, the banner view stays gone.
        for (String json : new String[]{"[]", "[{\"banner1_img\":\"null\",\"banner1_pkg\":\"org.example.app\"}]"}) {
            promotions(json);
            // Counted before the Harness starts, so the wait below ends only when this Harness's
            // promotions answer has been logged.
            int answers = ShadowLog.getLogsForTag("Request").size();
            Harness h = new Harness(TEXT, 0);
            Harness.waitFor(() -> ShadowLog.getLogsForTag("Request").size() > answers);
            assertEquals(View.GONE, visibility(h, R.id.iv_adView));
        }
    }
}
