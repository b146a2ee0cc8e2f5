/*
 * Holds two shared LatinKeyboard references in static fields, null until assigned.
 */
package com.norsanor.bassa.keyboard.utils;

import com.android.keyboard.LatinKeyboard;

public class KeyboardState {
    public static LatinKeyboard keyboard, phoneKeyboard;
}
