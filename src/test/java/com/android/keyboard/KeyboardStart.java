package com.android.keyboard;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: binds SoftKeyboard to a text field, presses the key codes given in
 * -Dcodes (comma-separated) and prints what the field then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardStart {
    @Test
    public void start() {
        Harness harness = new Harness(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NONE);
        for (String code : System.getProperty("codes", "").split("[,\\s]+")) {
            if (!code.isEmpty()) {
                harness.press(Integer.parseInt(code.trim()));
            }
        }
        System.out.println("Field: " + harness.text());
    }
}
