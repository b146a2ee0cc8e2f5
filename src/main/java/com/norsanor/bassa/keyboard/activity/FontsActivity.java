/*
 * Lets the user pick a keyboard font from a grid of twelve bundled asset fonts, saves the chosen
 * asset path through SessionManager, and then opens a bottom-sheet keyboard preview drawn over the
 * saved background. onCreate builds the font data and the grid, then wires a click handler that
 * saves the font, opens the preview and, unless the remove-ads flag is set, shows an interstitial
 * every third click. initInterstitial sets up an AdMob interstitial and, whenever AdMob fails to
 * load, a Facebook interstitial in its place. The click handler and the ad callbacks share
 * clickCount and the two ad fields.
 */
package com.norsanor.bassa.keyboard.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.keyboard.LatinKeyboard;
import com.android.keyboard.LatinKeyboardView;
import com.android.keyboard.SoftKeyboard;
import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.adapter.FontsAdapter;
import com.norsanor.bassa.keyboard.utils.SessionManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class FontsActivity extends AppCompatActivity {
    Typeface[] fontTypefaces;
    ListView listView;
    String[] fontPaths, fontNames;

    SessionManager sessionManager;

    /**
     * Created only in initInterstitial, which runs only when ads are not removed; the click
     * handler checks the same flag before touching it.
     */
    private InterstitialAd admobInterstitialAd;
    /**
     * Stays null until an AdMob load fails, so the click handler null-checks it.
     */
    private com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Counts grid clicks toward the next interstitial and is reset only after an AdMob ad is
     * shown.
     */
    private int clickCount=0;

    /**
     * Sends a plain request; it runs once at setup, again when an ad closes, and again right after
     * one is shown, so an ad is usually ready for the next third click.
     */
    private void loadAdmobRequest(){
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitialAd.loadAd(adRequest);
    }


    /**
     * Builds a new dialog on each call, so every font pick opens a fresh preview.
     */
    private void showKeyboardPreview(){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.keyboard_dialog);
        bottomSheetDialog.setTitle("Title...");

        final LatinKeyboardView keyboardView = bottomSheetDialog.findViewById(R.id.keyboard);
        ImageView backgroundImageView = bottomSheetDialog.findViewById(R.id.iv_background);
        // Turns off the key pop-ups that KeyboardView shows on press.
        keyboardView.setPreviewEnabled(false);

        LatinKeyboard keyboard   = new LatinKeyboard(this, R.xml.qwerty, R.integer.keyboard_normal);
        // Every callback is empty, so keys in the preview do nothing when tapped.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {

            }

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onText(CharSequence text) {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeUp() {

            }
        });

        keyboardView.setKeyboard(keyboard);

        // The stored type is matched with contains, and the first matching branch wins; if none
        // matches, the image view keeps its layout defaults.
        if (sessionManager.getBackgroundType().contains("hot_theme_background") ||
                sessionManager.getBackgroundType().contains("image_theme_background"))
        {
            // For theme backgrounds the colour field holds a drawable name, looked up by name in
            // this package.
            String backgroundName = sessionManager.getBackgroundColor();
            int backgroundId = FontsActivity.this.getResources().getIdentifier(backgroundName,"drawable",FontsActivity.this.getPackageName());
            backgroundImageView.setImageBitmap(null);
            // The 00 alpha byte makes this colour fully transparent, clearing any earlier tint
            // before the drawable is set.
            backgroundImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
            backgroundImageView.setBackgroundResource(backgroundId);
            backgroundImageView.setAlpha(sessionManager.getBackgroundOpecity());
        }else if (sessionManager.getBackgroundType().contains("color_background")){
            backgroundImageView.setImageBitmap(null);
            backgroundImageView.setBackgroundColor(Color.parseColor(sessionManager.getBackgroundColor()));
            backgroundImageView.setAlpha(sessionManager.getBackgroundOpecity());

        }else if ((sessionManager.getBackgroundType().contains("custom_background"))){

            // For custom backgrounds the colour field holds a file path; the bitmap is read from
            // it and then passed with the same path to modifyOrientation.
            try {
                Uri selectedImage = Uri.fromFile(new File(sessionManager.getBackgroundColor()));
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                Uri filePath =Uri.fromFile(new File(sessionManager.getBackgroundColor()));
                bitmap = SoftKeyboard.modifyOrientation(bitmap, filePath.getPath());
                backgroundImageView.setImageBitmap(null);
                backgroundImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
                // After setBackgroundColor, getBackground returns the colour drawable just set, so
                // the opacity goes on it before the bitmap is placed.
                backgroundImageView.getBackground().setAlpha(sessionManager.getBackgroundOpecity());
                backgroundImageView.setImageBitmap(bitmap);
                backgroundImageView.setAlpha(sessionManager.getBackgroundOpecity());

            } catch (IOException e) {
                // On a read error the error is only logged, and the dialog still opens without the
                // custom image.
                e.printStackTrace();
            }

        }
        // Forces the keys to redraw after the keyboard and background are set, before the dialog
        // is shown.
        keyboardView.invalidateAllKeys();
        bottomSheetDialog.show();
    }



    /**
     * Each AdMob load failure builds a new Facebook interstitial and replaces the field, so only
     * the latest one can be shown.
     */
    public void initInterstitial() {
        admobInterstitialAd = new InterstitialAd(this);
        admobInterstitialAd.setAdUnitId(sessionManager.getAdmobInterstitial());
        admobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads the next AdMob ad as soon as one is closed.
                loadAdmobRequest();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Fall back to a Facebook interstitial when AdMob fails
                facebookInterstitialAd = new com.facebook.ads.InterstitialAd(FontsActivity.this, sessionManager.getFbInterstitial());
                // Set a listener to get notified when the ad is loaded
                facebookInterstitialAd.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }
                });

                // Load the ad
                facebookInterstitialAd.loadAd();
                // This listener records no state; only its dismissal handler does any work.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    // The replacement instance gets this listener too, so its own dismissal loads
                    // another one.
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback: prepare a fresh ad
                        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(FontsActivity.this, sessionManager.getFbInterstitial());
                        // Set a listener to get notified when the ad is loaded
                        facebookInterstitialAd.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                            }
                        });
                        // Load the ad
                        facebookInterstitialAd.loadAd();
                        // Replaces the no-op listener set a few lines above with this listener.
                        facebookInterstitialAd.setAdListener(this);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };
                // Swaps in the listener after loadAd has already been called on the same instance,
                // replacing the empty AbstractAdListener.
                facebookInterstitialAd.setAdListener(interstitialAdListener);
            }
        });
        loadAdmobRequest();
    }
    @Override
    public void onBackPressed() {
        // Closes the screen outright instead of leaving it to the default back handling.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Passes the same animation resource for both the entering and the exiting screen.
        overridePendingTransition(R.anim.do_not_move,R.anim.do_not_move);

        setContentView(R.layout.activity_fonts);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sessionManager = new SessionManager(this);

        this.listView = findViewById(R.id.list);
        // fontNames, fontTypefaces and fontPaths are parallel arrays of twelve entries indexed by
        // grid position; adding or reordering a font means changing all three in the same order.
        fontNames = new String[]{"Default", "You Murderer", "Price Down", "Feast of Flesh Regular", "fighting spirit", "Dot Trail", "Font 7", "Font 8", "Font 9", "Font 10", "Font 11", "Font 12"};
        // Every typeface is loaded from assets up front when the screen is created, using the same
        // file names as fontPaths.
        this.fontTypefaces = new Typeface[]{Typeface.createFromAsset(getAssets(), "fonts/default.ttf"), Typeface.createFromAsset(getAssets(), "fonts/youmurdererbb.ttf"), Typeface.createFromAsset(getAssets(), "fonts/pricedown.ttf"), Typeface.createFromAsset(getAssets(), "fonts/fofbb_reg.otf"), Typeface.createFromAsset(getAssets(), "fonts/fighting_spirit.ttf"), Typeface.createFromAsset(getAssets(), "fonts/dot_trail.ttf"), Typeface.createFromAsset(getAssets(), "fonts/alexbrush.ttf"), Typeface.createFromAsset(getAssets(), "fonts/blacker.ttf"), Typeface.createFromAsset(getAssets(), "fonts/angillatattoo.ttf"), Typeface.createFromAsset(getAssets(), "fonts/marlboro.ttf"), Typeface.createFromAsset(getAssets(), "fonts/mastermind.ttf"), Typeface.createFromAsset(getAssets(), "fonts/mrsmonster.ttf")};
        this.fontPaths = new String[]{"fonts/default.ttf", "fonts/youmurdererbb.ttf", "fonts/pricedown.ttf", "fonts/fofbb_reg.otf", "fonts/fighting_spirit.ttf", "fonts/dot_trail.ttf", "fonts/alexbrush.ttf", "fonts/blacker.ttf", "fonts/angillatattoo.ttf", "fonts/marlboro.ttf", "fonts/mastermind.ttf", "fonts/mrsmonster.ttf"};
        GridView gridView = findViewById(R.id.fonts_palette);
        final FontsAdapter adapter = new FontsAdapter(fontPaths, fontNames, fontTypefaces, this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Worked example: clicks one and two show nothing; on click three, a loaded AdMob
                // ad is shown and the count goes back to 0. If the Facebook ad is shown instead,
                // or no ad is ready, the count is not reset and the next try comes at click six.
                clickCount++;
                if (!FontsActivity.this.sessionManager.getRemoveAds()){
                    // Show an interstitial on every third selection
                    if(clickCount%3==0){
                        if (admobInterstitialAd.isLoaded()) {
                            admobInterstitialAd.show();
                            // Starts loading a new AdMob ad right away, while the current one is
                            // showing.
                            loadAdmobRequest();
                            clickCount = 0;
                        } else if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                            facebookInterstitialAd.show();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // position indexes fontPaths directly, so the grid must list fonts in array order;
                // the asset path is saved before the preview opens.
                FontsActivity.this.sessionManager.setFont(fontPaths[position]);
                showKeyboardPreview();
            }
        });
        // When ads are removed, neither ad object is created, and the click handler skips the ad
        // branch because it checks the same flag.
        if (!sessionManager.getRemoveAds()) {
           initInterstitial();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up button closes the screen, and the item is still passed on to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
