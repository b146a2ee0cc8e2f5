/*
 * Wraps one private SharedPreferences file and exposes each setting as getters and setters under
 * fixed keys. Every instance, from any context, reads the same file. So a value written by a
 * settings screen is seen by LatinKeyboardView on its next draw, since it creates a new instance
 * each time. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.norsanor.bassa.keyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the keyboard's settings and theme in SharedPreferences.
 */
public class SessionManager {
    /**
     * The file name; changing it would make every stored setting appear unset.
     */
    private static final String PREF_NAME = "bassa_keyboard";
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call is its own edit and apply, so storing several values means several separate writes
     * rather than one atomic one.
     */
    private void put(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns an empty string when unset; it holds values like "color_background" or
     * "custom_background" as written by CustomizeKeyboardActivity.
     */
    public String getBackgroundType() { return pref.getString("background_type", ""); }
    public void setBackgroundType(String value) { put("background_type", value); }
    /**
     * Holds a colour string, a picture path or a theme name depending on the background type.
     */
    public String getBackgroundColor() { return pref.getString("background_color", ""); }
    public void setBackgroundColor(String value) { put("background_color", value); }
    /**
     * Opacity defaults to 255, fully opaque, when unset.
     */
    public int getBackgroundOpecity() { return pref.getInt("background_opacity", 255); }
    public void setBackgroundOpecity(int value) { pref.edit().putInt("background_opacity", value).apply(); }

    /**
     * LatinKeyboardView parses the foreground entries as colour strings and looks up the key
     * entries as drawable names.
     */
    public String getForegroundColor() { return pref.getString("foreground_color", ""); }
    public void setForegroundColor(String value) { put("foreground_color", value); }
    public String getSpecialKeyForegroundColor() { return pref.getString("special_key_foreground_color", ""); }
    public void setSpecialKeyForegroundColor(String value) { put("special_key_foreground_color", value); }
    public String getNormalKeyColor() { return pref.getString("normal_key_color", ""); }
    public void setNormalKeyColor(String value) { put("normal_key_color", value); }
    public String getPressedKeyColor() { return pref.getString("pressed_key_color", ""); }
    public void setPressedKeyColor(String value) { put("pressed_key_color", value); }
    public String getSpecialNormalKeyColor() { return pref.getString("special_normal_key_color", ""); }
    public void setSpecialNormalKeyColor(String value) { put("special_normal_key_color", value); }
    public String getSpecialPressedKeyColor() { return pref.getString("special_pressed_key_color", ""); }
    public void setSpecialPressedKeyColor(String value) { put("special_pressed_key_color", value); }
    /**
     * A path inside assets. LatinKeyboardView shows the default typeface when this is empty.
     */
    public String getFont() { return pref.getString("font", ""); }
    public void setFont(String value) { put("font", value); }

    /**
     * Auto-capitalize, suggestions and popups default to on; speech to text, sound and vibration
     * default to off.
     */
    public boolean isAutoCapitalize() { return pref.getBoolean("auto_capitalize", true); }
    public void setAutoCapitalize(boolean value) { put("auto_capitalize", value); }
    public boolean isSuggestionEnabled() { return pref.getBoolean("suggestion", true); }
    public void setSuggestion(boolean value) { put("suggestion", value); }
    public boolean isSpeechToText() { return pref.getBoolean("speech_to_text", false); }
    public void setSpeechToText(boolean value) { put("speech_to_text", value); }
    public boolean getPopup() { return pref.getBoolean("popup", true); }
    public void setPopup(boolean value) { put("popup", value); }
    public boolean getSound() { return pref.getBoolean("sound", false); }
    public void setSound(boolean value) { put("sound", value); }
    public boolean getVibration() { return pref.getBoolean("vibration", false); }
    public void setVibration(boolean value) { put("vibration", value); }
    /**
     * These have no setter in this class; remove_ads and transliteration default to false.
     */
    public boolean getRemoveAds() { return pref.getBoolean("remove_ads", false); }
    public boolean getTransliteration() { return pref.getBoolean("transliteration", false); }
    /**
     * Defaults to 0; the setter stores whatever count the caller passes.
     */
    public int getOpenCount() { return pref.getInt("open_count", 0); }
    public void setOpenCount(int value) { pref.edit().putInt("open_count", value).apply(); }

    /**
     * Ad and app identifiers, read-only here, each defaulting to an empty string.
     */
    public String getAppId() { return pref.getString("app_id", ""); }
    public String getAdmobBanner() { return pref.getString("admob_banner", ""); }
    public String getAdmobInterstitial() { return pref.getString("admob_interstitial", ""); }
    public String getFbBanner() { return pref.getString("fb_banner", ""); }
    public String getFbInterstitial() { return pref.getString("fb_interstitial", ""); }
}
