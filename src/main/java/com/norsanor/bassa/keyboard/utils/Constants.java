/*
 * Holds one process-wide boolean flag in a static field, shared across classes.
 */
package com.norsanor.bassa.keyboard.utils;

public class Constants {
    public static boolean isFromKeyboard;
}
