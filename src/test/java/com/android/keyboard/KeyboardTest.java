/*
 * Robolectric tests that bind SoftKeyboard to a field through Harness, press key codes and check
 * the resulting text, the page shown and the composing span. Pages are compared by the sequence of
 * each key's first code, not by identity, so a page counts as matching only if it holds the same
 * keys in the same order as a keyboard freshly parsed from the expected xml. Suggestions are
 * switched off before each test so only key handling affects the field.
 */
package com.android.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private static final int TEXT = InputType.TYPE_CLASS_TEXT;

    /**
     * Joins each key's first code followed by a comma, so two keyboards compare equal only when
     * their key counts and code order match.
     */
    private static String codes(Keyboard keyboard) {
        StringBuilder codes = new StringBuilder();
        for (Keyboard.Key key : keyboard.getKeys()) {
            codes.append(key.codes[0]).append(',');
        }
        return codes.toString();
    }

    // The page shown holds the keys of that xml.
    private static void page(Harness h, int xml) {
        // The reference keyboard is built with the keyboard_normal mode so that mode-dependent
        // rows are chosen the same way as on the service's page.
        assertEquals(codes(new Keyboard(h.service, xml, R.integer.keyboard_normal)), codes(h.keyboard()));
    }

    /**
     * Returns null when no key on the current page has that first code, which lets tests assert a
     * key's absence.
     */
    private static Keyboard.Key key(Harness h, int code) {
        for (Keyboard.Key key : h.keyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        return null;
    }

    private static int composingStart(Harness h) {
        // A result of -1 means the field holds no composing span.
        return BaseInputConnection.getComposingSpanStart(h.field.getText());
    }

    // Word suggestions are not tested here: keep their tasks out of the way.
    @Before
    public void noSuggestions() {
        // The setting is stored before any Harness is built, so the service reads it when it
        // starts.
        new SessionManager(RuntimeEnvironment.getApplication()).setSuggestion(false);
    }

    @Test
    public void typesOnBassaPageAndItsShiftPage() {
        // The page tests treat -1 (Keyboard.KEYCODE_SHIFT) as moving from other to other_shift and
        // back.
        Harness h = new Harness(TEXT, 0);
        page(h, R.xml.other);
        h.press(595, 603, -10002, -1);
        page(h, R.xml.other_shift);
        h.press(385, -10003, -1, 331);
        page(h, R.xml.other);
        assertEquals("ɓɛẋƁẊŋ", h.text());
    }

    @Test
    public void shiftAndCapsLockOnQwerty() throws InterruptedException {
        Harness h = new Harness(TEXT, 0);
        // 97 to 103 are 'a' to 'g'; the assertion shows that the two quick shift pairs lock
        // capitals for "AB", then end the lock, and that one shift capitalises only 'D'.
        h.press(30000, -1, -1, 97, 98, -1, -1, 99, -1, 100, 101);
        assertEquals("ABcDe", h.text());
        // The pause keeps the next shift press apart from the earlier ones, and the assertion
        // expects it to capitalise only 'F'.
        Thread.sleep(700);
        h.press(-1, 102, 103);
        assertEquals("ABcDeFg", h.text());
    }

    @Test
    public void modeAndLanguageKeysSwitchPages() {
        Harness h = new Harness(TEXT, 0);
        // -2 is Keyboard.KEYCODE_MODE_CHANGE; from a symbols page, shift toggles between the plain
        // and shift pages, and mode change returns to the letter page the symbols came from.
        page(h.press(-2), R.xml.bassa_symbols);
        page(h.press(-1), R.xml.bassa_symbols_shift);
        page(h.press(-1), R.xml.bassa_symbols);
        page(h.press(-1, -2), R.xml.other);
        page(h.press(30000), R.xml.qwerty);
        page(h.press(-2), R.xml.symbols);
        page(h.press(-1), R.xml.symbols_shift);
        page(h.press(-1), R.xml.symbols);
        page(h.press(-1, -2), R.xml.qwerty);
        page(h.press(30000), R.xml.other);
    }

    @Test
    public void fieldChoosesPageAndEnterLabel() {
        Harness number = new Harness(InputType.TYPE_CLASS_NUMBER, 0);
        page(number, R.xml.numeric);
        assertEquals("\u23CE", key(number, 10).label);
        Harness email = new Harness(TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, EditorInfo.IME_ACTION_SEND);
        assertTrue(key(email, 64) != null && key(email, 46) != null && key(email, 113) != null);
        assertEquals("Send", key(email, 10).label);
        // SoftKeyboard switches language only between qwerty and other: no dead key on the email page
        assertNull(key(email, 30000));
    }

    @Test
    public void editingKeys() {
        Harness h = new Harness(TEXT, 0);
        // -5 (KEYCODE_DELETE) removes 'b'; the expected text has no space after the comma, so
        // swipeLeft takes back the space typed with 32.
        h.press(97, 98, -5, 44, 32);
        h.service.swipeLeft();
        h.press(-2, 49, 50, -10001, 1567);
        assertEquals("a,12\u200c؟", h.text());
        assertTrue(composingStart(h) >= 0);
        // -3 (KEYCODE_CANCEL) ends the composing span left by the typed symbols.
        h.press(-3);
        assertEquals(-1, composingStart(h));
        Harness lines = new Harness(TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        lines.press(97, 10, 98);
        lines.service.swipeDown();
        assertEquals("a\nb", lines.text());
        assertEquals(-1, composingStart(lines));
        // The field starts with "xyz" and the cursor at 0, so typed text goes in front of it and
        // leaves "xyz" whole.
        Harness before = new Harness(TEXT, 0).preset("xyz").press(595, 97, 32, 109);
        assertEquals("ɓa mxyz", before.text());
    }

    @Test
    public void hardwareKeysOnQwerty() {
        Harness h = new Harness(TEXT, 0).press(30000);
        for (int code : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_DEL}) {
            // Each key down must be consumed by the service; DEL removes 'b', leaving only "a".
            assertTrue(h.service.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code)));
            h.service.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
            Harness.idle();
        }
        assertEquals("a", h.text());
    }
}
