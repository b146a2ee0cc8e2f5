/*
 * Robolectric tests of the settings screens and of effects stored settings have on the keyboard.
 * Two shadows, registered through @Config, record what Robolectric's own shadows drop: the input
 * method picker being shown and each sound effect played. Both keep their records in static
 * fields, so each test resets them before use. Settings are checked through SessionManager and
 * through which drawable each checkbox image was created from. Banner and promotion tests point
 * the static Promotions.baseUrl at a local PromotionsServer and restore it afterwards.
 */
package com.norsanor.bassa.keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.android.keyboard.Harness;
import com.google.android.gms.ads.AdView;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.ForegroundService;
import com.norsanor.bassa.keyboard.utils.Promotions;
import com.norsanor.bassa.keyboard.utils.SessionManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SettingsTest.PickerShadow.class, SettingsTest.ClickShadow.class})
public class SettingsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Robolectric's shadow does not record the input method picker; this one does. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static, so it persists across tests; changeKeyboardOpensThePicker clears it before
         * clicking.
         */
        static boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    /** Robolectric's shadow does not record sound effects; this one does. */
    @Implements(AudioManager.class)
    public static class ClickShadow extends ShadowAudioManager {
        /**
         * Static and shared across tests, so tests clear it before counting effects.
         */
        static final List<Integer> effects = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effect) {
            effects.add(effect);
        }
    }

    private static int drawn(SettingActivity a, int id) {
        // Reads the resource id the shadow recorded for the drawable, so a check can tell check
        // from uncheck.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachRowShowsAndFlipsItsStoredSetting() {
        // With RECORD_AUDIO granted, the voice row flips its setting directly instead of asking
        // for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SessionManager s = new SessionManager(RuntimeEnvironment.getApplication());
        // Auto-capitalise and sound start from fixed stored values; the loop reads every other
        // row's starting state rather than assuming it.
        s.setAutoCapitalize(false);
        s.setSound(true);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Harness.idle(); // the interstitials fail to load, so third taps show nothing
        // Each pair is a clickable row and its checkbox image, in the same order as the stored
        // getters below, so index i links a row to its setting.
        int[][] rows = {{R.id.rl_auto_capitalize, R.id.checkbox_auto_capitalize}, {R.id.rl_suggestions, R.id.checkbox_suggestions},
                {R.id.rl_voice, R.id.checkbox_voice}, {R.id.rl_vibrate, R.id.checkbox_vibrate},
                {R.id.rl_popup, R.id.checkbox_popup}, {R.id.rl_sound, R.id.checkbox_sound}};
        BooleanSupplier[] stored = {s::isAutoCapitalize, s::isSuggestionEnabled, s::isSpeechToText, s::getVibration, s::getPopup, s::getSound};
        for (int i = 0; i < rows.length; i++) {
            boolean before = stored[i].getAsBoolean();
            assertEquals(before ? R.drawable.check : R.drawable.uncheck, drawn(a, rows[i][1]));
            // One click must flip both the stored value and the icon, whatever the starting value.
            a.findViewById(rows[i][0]).performClick();
            assertEquals(!before, stored[i].getAsBoolean());
            assertEquals(before ? R.drawable.uncheck : R.drawable.check, drawn(a, rows[i][1]));
        }
    }

    @Test
    public void voiceAsksForRecordAudioAndTogglesOnlyWhenGranted() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions = new String[0]; // Robolectric's PackageManager grants the app all it requests
        SessionManager s = new SessionManager(app);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The denied round comes first, so the setting must still be off at the second click, and
        // only the granted round turns it on.
        int[] results = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};
        for (int result : results) {
            a.findViewById(R.id.rl_voice).performClick();
            Intent asked = shadowOf(a).getNextStartedActivity();
            assertEquals(TedPermissionActivity.class.getName(), asked.getComponent().getClassName());
            assertFalse(s.isSpeechToText());
            // Starts the permission activity with the intent the click sent, so it requests what
            // the settings screen asked for.
            TedPermissionActivity ted = Robolectric.buildActivity(TedPermissionActivity.class, asked).setup().get();
            String[] perms = shadowOf(ted).getLastRequestedPermission().requestedPermissions;
            assertEquals(Manifest.permission.RECORD_AUDIO, perms[0]);
            // Answers the permission request with request code 1 and the result under test.
            ted.onRequestPermissionsResult(1, perms, new int[]{result});
        }
        assertTrue(s.isSpeechToText());
        assertEquals(R.drawable.check, drawn(a, R.id.checkbox_voice));
    }

    @Test
    public void changeKeyboardOpensThePicker() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PickerShadow.pickerShown = false;
        a.findViewById(R.id.tv_change_keyboard).performClick();
        assertTrue(PickerShadow.pickerShown);
    }

    @Test
    public void focusChangeRunsTheServiceUntilThisKeyboardIsDefault() {
        Application app = RuntimeEnvironment.getApplication();
        // Another input method is the default, so losing focus must start the foreground service.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.other.ime/.Ime");
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        // Clears services started by setup, so the next started service is the one the focus
        // change caused.
        shadowOf(app).clearStartedServices();
        c.windowFocusChanged(false);
        // Advances the main looper's clock by 100 ms so work delayed after the focus change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        // Creating and starting the service makes it post its foreground notification, whose text
        // is checked next.
        Service service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("Enable Amharic Keyboard", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Once this package's SoftKeyboard is the default, gaining focus must stop the service.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                app.getPackageName() + "/com.android.keyboard.SoftKeyboard");
        c.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void soundsScreenFlipsTheKeySound() {
        SoundsActivity a = Robolectric.buildActivity(SoundsActivity.class).setup().get();
        SessionManager s = new SessionManager(a);
        ImageView box = a.findViewById(R.id.checkbox_sound);
        // Sound starts off here, so the first click turns it on.
        assertEquals(R.drawable.uncheck, shadowOf(box.getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.rl_sound).performClick();
        assertTrue(s.getSound());
        assertEquals(R.drawable.check, shadowOf(box.getDrawable()).getCreatedFromResId());
        // A key press clicks while sound is on, and vibrates while vibrate is on
        Harness h = new Harness(InputType.TYPE_CLASS_TEXT, 0);
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        ClickShadow.effects.clear();
        // With sound on and vibration off, one key press plays exactly one standard key-press
        // effect and no vibration.
        h.press(595);
        assertEquals(Arrays.asList(AudioManager.FX_KEYPRESS_STANDARD), ClickShadow.effects);
        assertFalse(shadowOf(vibrator).isVibrating());
        // The second click turns sound off before vibration is turned on, so the next press adds
        // no effect but vibrates.
        a.findViewById(R.id.rl_sound).performClick();
        s.setVibration(true);
        h.press(595);
        assertEquals(1, ClickShadow.effects.size());
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void bannersFailOverAndPromotionOpensItsStorePage() throws Exception {
        File data = folder.getRoot();
        Files.write(new File(data, "getjson.json").toPath(), "[{\"banner1_img\":\"b.png\",\"banner1_pkg\":\"com.example.app\"}]".getBytes());
        // The banner image is copied from the working directory's stubs/promotions folder into the
        // served folder as b.png.
        Files.copy(new File("stubs/promotions/banner1.png").toPath(), new File(data, "b.png").toPath());
        HttpServer server = standin.PromotionsServer.start(0, data);
        String base = Promotions.baseUrl;
        // The static URL is saved above and restored in finally, so later tests see the original
        // value.
        Promotions.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
            ImageView banner = a.findViewById(R.id.iv_adView);
            Harness.waitFor(() -> banner.getDrawable() != null);
            assertEquals(View.VISIBLE, banner.getVisibility());
            // Online, the Facebook slot stays gone while the promotion banner shows.
            assertEquals(View.GONE, a.findViewById(R.id.fb_banner).getVisibility());
            banner.performClick();
            assertEquals("market://details?id=com.example.app", shadowOf(a).getNextStartedActivity().getDataString());
            AdView admob = ReflectionHelpers.getField(a, "adMobBanner");
            admob.getAdListener().onAdLoaded();
            admob.getAdListener().onAdLoaded();
            // Two load callbacks on the AdMob banner still leave one view in its slot.
            assertEquals(1, ((ViewGroup) a.findViewById(R.id.ll_adView)).getChildCount());
        } finally {
            Promotions.baseUrl = base;
            server.stop(0);
        }
    }
}
