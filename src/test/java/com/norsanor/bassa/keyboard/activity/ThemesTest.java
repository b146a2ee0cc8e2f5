/*
 * Robolectric tests that open the app's theme, font and customise screens, tap cells, swatches or
 * buttons, and then read back what SessionManager stored and what a keyboard built by Harness
 * shows. The banner test serves a promotion list and image from a local HTTP server by pointing
 * the static Promotions.baseUrl at it. tearDown puts that static back and stops the server, so no
 * test leaves it changed for the next. The helpers relayout, tap and assertMarked force measure
 * and layout passes so that RecyclerView cells exist and show their latest state before they are
 * touched or read.
 */
package com.norsanor.bassa.keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.keyboard.Harness;
import com.google.android.gms.ads.AdView;
import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.Promotions;
import com.norsanor.bassa.keyboard.utils.SessionManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import standin.PromotionsServer;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    /**
     * Holds the served promotion files and the picked picture; JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Only the banner test starts a server, so this stays null elsewhere, hence the null check in
     * tearDown.
     */
    private HttpServer server;
    /**
     * JUnit makes a new instance per test, so this captures the value before the test changes it,
     * for tearDown to restore.
     */
    private final String baseUrl = Promotions.baseUrl;
    /**
     * Built on the test application; assertions read the values the activities stored through it.
     */
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        Promotions.baseUrl = baseUrl;
        if (server != null) server.stop(0);
    }

    /**
     * A new BufferedImage is all zero pixels, so this writes a black w by h PNG; callers check
     * only its size or bytes.
     */
    private File png(File file, int w, int h) throws Exception {
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Measures at exactly the current size and lays out in place, so children reflect scroll and
     * adapter changes before they are read.
     */
    private static void relayout(View grid) {
        Harness.idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
    }

    private static void tap(RecyclerView grid, int position) {
        // Scrolling first attaches the target cell; findViewHolderForAdapterPosition gives null
        // for a position not laid out, and the next lines would then throw.
        grid.scrollToPosition(position);
        relayout(grid);
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        // Centre of the cell in grid coordinates, e.g. left 0 and width 200 give x 100.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart is a tap, not a drag, so the grid routes
        // it to the cell as a click.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lays out again so check marks changed by the tap are in place for assertMarked.
        relayout(grid);
    }

    /**
     * Robolectric's shadow keeps the resource id the drawable was inflated from, so backgrounds
     * can be compared with R.drawable constants.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Only cells currently laid out are checked; passing -1 expects none of them to be marked.
     */
    private static void assertMarked(RecyclerView grid, int position) {
        relayout(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            assertEquals(grid.getChildAdapterPosition(cell) == position ? View.VISIBLE : View.GONE, cell.findViewById(R.id.iv_theme_check).getVisibility());
        }
    }

    // A tap on either grid stores that theme's nine values and marks it; both grids show the promotion banner.
    @Test
    public void themeGridsStoreTappedThemeAndShowBanner() throws Exception {
        File data = tmp.newFolder();
        // Width 7 is checked later to prove the served image itself reached the banner.
        png(new File(data, "banner.png"), 7, 3);
        Files.write(new File(data, "getjson.json").toPath(), "[{\"banner1_img\":\"banner.png\",\"banner1_pkg\":\"com.example.promo\"}]".getBytes());
        // Port 0 lets the system choose a free port, read back on the next line.
        server = PromotionsServer.start(0, data);
        Promotions.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The loop relies on fragment k being the one on pager page k: Hot first, Images second.
        assertEquals(2, fragments.size());
        Resources res = activity.getResources();
        String[] kinds = {"hot_theme", "image_theme"};
        // Position 20 lies beyond the first screen of the Images grid, so tap must scroll to it.
        int[] opacities = {250, 90}, positions = {3, 20};
        for (int k = 0; k < 2; k++) {
            String kind = kinds[k];
            int position = positions[k];
            pager.setCurrentItem(k);
            View root = fragments.get(k).getView();
            RecyclerView grid = root.findViewById(R.id.recyclerView);
            tap(grid, position);
            String[] keys = {"background", "foreground", "special_key_foreground", "key_normal", "key_pressed", "special_key_normal", "special_key_pressed"};
            String[] stored = {session.getBackgroundColor(), session.getForegroundColor(), session.getSpecialKeyForegroundColor(), session.getNormalKeyColor(),
                    session.getPressedKeyColor(), session.getSpecialNormalKeyColor(), session.getSpecialPressedKeyColor()};
            for (int i = 0; i < keys.length; i++) {
                // Builds names like "image_theme_key_pressed"; that array's entry at the tapped
                // position is the value the tap must store.
                int array = res.getIdentifier(kind + "_" + keys[i], "array", activity.getPackageName());
                assertEquals(keys[i], res.getStringArray(array)[position], stored[i]);
            }
            assertEquals(kind + "_background", session.getBackgroundType());
            // Hot themes store opacity 250 and image themes 90.
            assertEquals(opacities[k], session.getBackgroundOpecity());
            assertMarked(grid, position);

            ImageView banner = root.findViewById(R.id.iv_adView);
            // The banner image arrives from the server asynchronously, so this waits for it before
            // checking.
            Harness.waitFor(() -> banner.getDrawable() != null);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(7, ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth());
            banner.performClick();
            Intent market = shadowOf(activity).getNextStartedActivity();
            // The package comes from the served JSON, so the click must open its store page.
            assertEquals(Uri.parse("market://details?id=com.example.promo"), market.getData());
            // a refreshed AdMob banner, loaded once more, stays the one view of its slot
            AdView admob = ReflectionHelpers.getField(fragments.get(k), new String[]{"admobBanner", "admobBannerView"}[k]);
            admob.getAdListener().onAdLoaded();
            admob.getAdListener().onAdLoaded();
            assertEquals(1, ((ViewGroup) root.findViewById(R.id.ll_adView)).getChildCount());
        }

        // back on the Hot tab, its mark has followed the pick on the Images tab
        pager.setCurrentItem(0);
        // -1 means no visible cell on the Hot grid may still show a mark.
        assertMarked(fragments.get(0).getView().findViewById(R.id.recyclerView), -1);

        // The keyboard shows the theme just picked (image theme 20, keyboard_bg29) as its background drawable.
        Harness keyboard = new Harness(android.text.InputType.TYPE_CLASS_TEXT, 0);
        assertEquals(R.drawable.keyboard_bg29, resId(keyboard.view.findViewById(R.id.iv_background).getBackground()));
    }

    // Twelve fonts in their typefaces, a pick stores the path, marks it and previews the stored background.
    @Test
    public void fontPickStoresFontAndShowsPreview() {
        // Stored before the activity opens so the preview dialog has a background to show.
        session.setBackgroundType("image_theme_background");
        session.setBackgroundColor("keyboard_bg2");
        FontsActivity activity = Robolectric.buildActivity(FontsActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.fonts_palette);
        assertEquals(12, grid.getAdapter().getCount());
        for (int pick = 1; pick <= 3; pick++) {
            // Picks positions 3, 7 and 11; the last, 11, is the one the loop below expects marked.
            int position = pick * 4 - 1;
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
            // Lets the pick's work finish so the preview dialog is showing.
            Harness.idle();
            assertEquals(activity.fontPaths[position], session.getFont());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.keyboard));
            assertEquals(R.drawable.keyboard_bg2, resId(dialog.findViewById(R.id.iv_background).getBackground()));
            // Closing each preview keeps dialogs from stacking before the next pick.
            dialog.dismiss();
        }
        for (int i = 0; i < 12; i++) {
            // A null convertView makes the adapter build a fresh cell, so it shows current state,
            // not a reused view.
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView name = cell.findViewById(R.id.tv_font_name);
            assertEquals(activity.fontNames[i], name.getText().toString());
            assertEquals(activity.fontTypefaces[i], name.getTypeface());
            // Only position 11, the last pick, may show the check image.
            assertEquals(i == 11 ? R.drawable.check : R.drawable.uncheck, resId(((ImageView) cell.findViewById(R.id.iv_font_check)).getDrawable()));
        }
    }

    // The screen opens from its own launcher entry; each preset is stored in full and the screen closes.
    @Test
    public void selectionStoresPresetAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Limited to this app's package so only its own launcher entries are found.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo entry = null;
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            // If no entry has this label, entry stays null and the loop below fails with a
            // NullPointerException.
            if (info.loadLabel(app.getPackageManager()).toString().equals("Bassa Keyboard Look")) entry = info.activityInfo;
        }
        int[] ids = {R.id.iv_white, R.id.iv_black};
        // White maps to hot_theme15 with black text, black to hot_theme12 with white text.
        String[] names = {"hot_theme15", "hot_theme12"};
        String[] foregrounds = {"#000000", "#FFFFFF"};
        for (int i = 0; i < 2; i++) {
            Intent open = new Intent(launcher).setClassName(entry.packageName, entry.name);
            // Loads the activity class named in the manifest entry, so the test finds the screen
            // through its launcher entry alone.
            Activity activity = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class), open).setup().get();
            activity.findViewById(ids[i]).performClick();
            assertTrue(activity.isFinishing());
            assertEquals("hot_theme_background", session.getBackgroundType());
            assertEquals(names[i], session.getBackgroundColor());
            assertEquals(foregrounds[i], session.getForegroundColor());
            // Special key text is white and opacity 250 for both presets; the key colours are the
            // preset name plus a suffix, e.g. "hot_theme15_key_normal".
            assertEquals("#FFFFFF", session.getSpecialKeyForegroundColor());
            assertEquals(names[i] + "_key_normal", session.getNormalKeyColor());
            assertEquals(names[i] + "_key_pressed", session.getPressedKeyColor());
            assertEquals(names[i] + "_special_key_normal", session.getSpecialNormalKeyColor());
            assertEquals(names[i] + "_special_key_pressed", session.getSpecialPressedKeyColor());
            assertEquals(250, session.getBackgroundOpecity());
        }
    }

    // A colour swatch is stored and the keyboard shows that colour.
    @Test
    public void colourSwatchIsStoredAndShownOnKeyboard() {
        Activity activity = Robolectric.buildActivity(CustomizeKeyboardActivity.class).setup().get();
        // findViewWithTag compares with equals, so the swatch's tag must be this exact string.
        activity.getWindow().getDecorView().findViewWithTag("#4CAF50").performClick();
        assertTrue(activity.isFinishing());
        assertEquals("color_background", session.getBackgroundType());
        assertEquals("#4CAF50", session.getBackgroundColor());
        Harness keyboard = new Harness(android.text.InputType.TYPE_CLASS_TEXT, 0);
        // parseColor adds full alpha to a six-digit colour, giving 0xFF4CAF50.
        assertEquals(Color.parseColor("#4CAF50"), ((ColorDrawable) keyboard.view.findViewById(R.id.iv_background).getBackground()).getColor());
    }

    // A gallery picture is copied and stored; the keyboard and the font preview show it.
    @Test
    public void galleryPictureIsCopiedAndShown() throws Exception {
        Activity activity = Robolectric.buildActivity(CustomizeKeyboardActivity.class).setup().get();
        activity.findViewById(R.id.btn_gallery).performClick();
        // The gallery button starts an activity for a result, which Robolectric records instead of
        // launching.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = png(tmp.newFile("picked.png"), 5, 4);
        // Delivers the file URI as a gallery would return it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(activity.isFinishing());
        assertEquals("custom_background", session.getBackgroundType());
        // For custom_background the background value holds the path of the copied file.
        File copy = new File(session.getBackgroundColor());
        assertEquals(activity.getFilesDir(), copy.getParentFile());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(copy.toPath())));

        Harness keyboard = new Harness(android.text.InputType.TYPE_CLASS_TEXT, 0);
        // A picked picture is shown as the ImageView's drawable, not as its background as with
        // colours and resources.
        Bitmap shown = ((BitmapDrawable) ((ImageView) keyboard.view.findViewById(R.id.iv_background)).getDrawable()).getBitmap();
        String decoded = "Bitmap for " + Uri.fromFile(copy); // Robolectric's MediaStore names the file it decoded
        assertEquals(decoded, shadowOf(shown).getDescription());

        FontsActivity fonts = Robolectric.buildActivity(FontsActivity.class).setup().get();
        GridView grid = fonts.findViewById(R.id.fonts_palette);
        // A font pick opens the preview, which must show the same copied picture.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ImageView preview = ShadowDialog.getLatestDialog().findViewById(R.id.iv_background);
        assertEquals(decoded, shadowOf(((BitmapDrawable) preview.getDrawable()).getBitmap()).getDescription());
    }
}
