package com.android.keyboard;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: binds SoftKeyboard to a text field, presses the key codes given in
 * -Dcodes (comma-separated) and prints what the field then holds. -Dtransliteration=true stores
 * the transliteration setting first; -Dtext presets the field, the cursor in front of its text.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardStart {
    @Test
    public void start() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("bassa_keyboard", 0).edit()
                .putBoolean("transliteration", Boolean.getBoolean("transliteration")).commit();
        Harness harness = new Harness(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NONE)
                .preset(System.getProperty("text", ""));
        for (String code : System.getProperty("codes", "").split("[,\\s]+")) {
            if (!code.isEmpty()) {
                harness.press(Integer.parseInt(code.trim()));
                // Lets the answers of the services, if any, arrive.
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(30);
                    Harness.idle();
                }
            }
        }
        System.out.println("Field: " + harness.text());
    }
}
