/*
 * Settings screen for the keyboard: each row toggles one preference held by SessionManager and
 * swaps its icon between the check and uncheck drawables. Unless the remove-ads flag is set when
 * the screen is created, onCreate starts an AdMob banner with a Facebook banner fallback, an AdMob
 * interstitial with a Facebook fallback, and a Volley fetch of a promotional image banner. All
 * toggle rows share one click counter, so an interstitial is offered on every third toggle. Each
 * window focus change re-reads the system default input method after 100 ms. It starts
 * ForegroundService when that method is not this app's keyboard and stops the service otherwise.
 */
package com.norsanor.bassa.keyboard.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.utils.ForegroundService;
import com.norsanor.bassa.keyboard.utils.Helper;
import com.norsanor.bassa.keyboard.utils.Promotions;
import com.norsanor.bassa.keyboard.utils.SessionManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    // AdMob Ads
    AdView adMobBanner;
    /**
     * Facebook banner, placed in fbBannerContainer and requested only after the AdMob banner fails
     * to load.
     */
    com.facebook.ads.AdView fbBanner;

    /**
     * Created only in loadInterstitialAds, so it stays null when ads are removed at creation.
     */
    private InterstitialAd adMobInterstitial;
    /**
     * Stays null until an AdMob interstitial fails to load, which is why onClick checks it for
     * null before use.
     */
    private com.facebook.ads.InterstitialAd fbInterstitial;

    SessionManager sessionManager;
    /**
     * Read once in onCreate, it decides whether any ad or promotion loading starts. onClick reads
     * the flag again from SessionManager on every click.
     */
    Boolean removeAds;

    ImageView autoCapitalizeCheckbox, suggestionsCheckbox, voiceCheckbox, popupCheckbox, soundCheckbox, vibrateCheckbox;
    RelativeLayout autoCapitalizeLayout, suggestionsLayout, voiceLayout, vibrateLayout, popupLayout, soundLayout;
    PackageManager packageManager;
    TextView changeKeyboardText;


    ImageView adImage;
    private String bannerUrl, bannerPackage;
    private RequestQueue requestQueue;
    private int spareCount = 0;
    /**
     * Counts clicks on the six toggle rows. It is reset to 0 only when an interstitial is actually
     * shown.
     */
    private int adClickCount = 0;
    /**
     * adViewContainer receives the AdMob banner once it loads; fbBannerContainer holds the
     * Facebook banner.
     */
    LinearLayout adViewContainer,fbBannerContainer;  //For Ads

    /**
     * Needs fbBannerContainer, adViewContainer and adImage to be already found, so onCreate calls
     * it after its findViewById calls. Both banners start hidden, and the AdMob view is not
     * attached to the layout until it has loaded.
     */
    private void loadBannerAds() {
        Log.d("aaaaaa", sessionManager.getAdmobBanner());
        MobileAds.initialize(SettingActivity.this, sessionManager.getAppId());
        adMobBanner = new AdView(SettingActivity.this);
        adMobBanner.setAdSize(AdSize.SMART_BANNER);
        adMobBanner.setAdUnitId(sessionManager.getAdmobBanner());
        AdRequest adRequest = new AdRequest.Builder().build();
        fbBanner=new com.facebook.ads.AdView(SettingActivity.this,sessionManager.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbBannerContainer.addView(fbBanner);
        adMobBanner.loadAd(adRequest);
        adMobBanner.setVisibility(View.GONE);
        fbBannerContainer.setVisibility(View.GONE);

        adMobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                fbBannerContainer.setVisibility(View.VISIBLE);
                fbBanner.loadAd();
                fbBanner.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        adMobBanner.setVisibility(View.GONE);
                        fbBannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                Log.d("TAG", "onAdFailedToLoad: "+errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adMobBanner.setVisibility(View.VISIBLE);
                fbBannerContainer.setVisibility(View.GONE);
                adImage.setVisibility(View.GONE);
                if (adMobBanner.getParent() == null) {
                    adViewContainer.addView(adMobBanner);
                }
            }
        });

    }

    /**
     * Builds the AdMob interstitial, wires the Facebook fallback and starts the first load at the
     * end. Closing a shown AdMob ad immediately requests the next one, so an ad can be ready for
     * the next third click.
     */
    private void loadInterstitialAds() {
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(sessionManager.getAdmobInterstitial());
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                fbInterstitial = new com.facebook.ads.InterstitialAd(SettingActivity.this, sessionManager.getFbInterstitial());
                fbInterstitial.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }
                });
                fbInterstitial.loadAd();

                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        fbInterstitial = new com.facebook.ads.InterstitialAd(SettingActivity.this, sessionManager.getFbInterstitial());
                        fbInterstitial.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                            }
                        });
                        fbInterstitial.loadAd();
                        fbInterstitial.setAdListener(this);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
        });
        requestInterstitial();
    }

    /**
     * Sets each of the six icons from its stored value. onCreate calls it once before attaching
     * listeners, so the screen opens showing the stored settings.
     */
    private void updateCheckboxes() {

        if (sessionManager.isAutoCapitalize()) {
            autoCapitalizeCheckbox.setImageResource(R.drawable.check);
        } else {
            autoCapitalizeCheckbox.setImageResource(R.drawable.uncheck);
        }

        if (sessionManager.isSuggestionEnabled()) {
            suggestionsCheckbox.setImageResource(R.drawable.check);
        } else {
            suggestionsCheckbox.setImageResource(R.drawable.uncheck);
        }

        if (sessionManager.isSpeechToText()) {
            voiceCheckbox.setImageResource(R.drawable.check);
        } else {
            voiceCheckbox.setImageResource(R.drawable.uncheck);
        }

        if (sessionManager.getPopup()) {
            popupCheckbox.setImageResource(R.drawable.check);
        } else {
            popupCheckbox.setImageResource(R.drawable.uncheck);
        }

        if (sessionManager.getSound()) {
            soundCheckbox.setImageResource(R.drawable.check);
        } else {
            soundCheckbox.setImageResource(R.drawable.uncheck);
        }

        if (sessionManager.getVibration()) {
            vibrateCheckbox.setImageResource(R.drawable.check);
        } else {
            vibrateCheckbox.setImageResource(R.drawable.uncheck);
        }
    }

    /**
     * Opens the system keyboard chooser; if the service lookup returns null, nothing happens.
     */
    private void showKeyboardPicker() {
        InputMethodManager imeManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imeManager != null) {
            imeManager.showInputMethodPicker();
        }
    }

    /**
     * Issues a new load on the existing adMobInterstitial, so loadInterstitialAds must have run
     * first.
     */
    private void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
    }

    /**
     * DEFAULT_INPUT_METHOD holds the current keyboard as a flattened component name (package, then
     * class). The result is true when that string contains this app's package name, meaning this
     * keyboard is the current default.
     */
    public boolean isInputMethodEnabled() {
        String defaultInput = Settings.Secure.getString(
                getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return defaultInput.contains(getPackageName());
    }

    /**
     * POSTs to Promotions.baseUrl plus "getjson.php" and expects a JSON array, of which only the
     * first object is read. banner1_img is appended to baseUrl, so a field holding the text null
     * gives a URL ending in "null", and the image view is left untouched. Any parse failure is
     * printed and ignored with the same result.
     */
    public void loadRequest() {
        requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Promotions.baseUrl + "getjson.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            Log.e("Request", s);
                            JSONArray jsonArray = new JSONArray(s);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);

                            bannerUrl = Promotions.baseUrl + jsonObject.getString("banner1_img");
                            bannerPackage = jsonObject.getString("banner1_pkg");

                            if (!bannerUrl.contains("Null") && !bannerUrl.contains("null")) {
                                adImage.setVisibility(View.VISIBLE);
                                Picasso.with(SettingActivity.this)
                                        .load(bannerUrl)
                                        .into(adImage);
                                // The tap passes bannerPackage to Helper.rate. The field is read
                                // at click time, so it holds the value from the latest response.
                                adImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Helper.rate(SettingActivity.this, bannerPackage);
                                    }
                                });

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                    }
                }
        );
        // Volley's cache is cleared before the request is queued, so an earlier stored response is
        // not reused.
        requestQueue.getCache().clear();
        requestQueue.cancelAll(stringRequest);
        requestQueue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_auto_capitalize:
                // Every toggle row follows the same pattern. The click is counted, and when ads
                // are not removed and the count is a multiple of 3, AdMob is shown if loaded, else
                // Facebook if loaded. For example, clicks 1 and 2 do nothing and click 3 shows an
                // ad and resets the count to 0. If neither ad is loaded at 3, the count runs on to
                // 4 and 5, and the next try comes at 6. The preference is flipped whether or not
                // an ad appeared.
                adClickCount++;
                if (!sessionManager.getRemoveAds()) {
                    if (adClickCount % 3 == 0) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                            // A new AdMob request follows each show so the next third click has a
                            // chance of a loaded ad.
                            requestInterstitial();
                            adClickCount=0;
                        } else if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                            adClickCount=0;

                        }
                    }
                }
                if (sessionManager.isAutoCapitalize()) {
                    sessionManager.setAutoCapitalize(false);
                    autoCapitalizeCheckbox.setImageResource(R.drawable.uncheck);
                } else {
                    sessionManager.setAutoCapitalize(true);
                    autoCapitalizeCheckbox.setImageResource(R.drawable.check);
                }

                break;

            case R.id.rl_suggestions:
                // Same every-third-click interstitial check as the auto-capitalize row, sharing
                // the same counter.
                adClickCount++;
                if (!sessionManager.getRemoveAds()) {
                    if (adClickCount % 3 == 0) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                            requestInterstitial();
                            adClickCount=0;
                        } else if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                            adClickCount=0;

                        }
                    }
                }

                if (sessionManager.isSuggestionEnabled()) {
                    sessionManager.setSuggestion(false);
                    suggestionsCheckbox.setImageResource(R.drawable.uncheck);
                } else {
                    sessionManager.setSuggestion(true);
                    suggestionsCheckbox.setImageResource(R.drawable.check);
                }

                break;

            case R.id.rl_voice:
                adClickCount++;
                if (!sessionManager.getRemoveAds()) {
                    if (adClickCount % 3 == 0) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                            requestInterstitial();
                            adClickCount=0;
                        } else if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                            adClickCount=0;

                        }
                    }
                }

                // Above Lollipop, when RECORD_AUDIO is not granted, the flip moves into the
                // TedPermission grant callback. A denial leaves the setting unchanged. The break
                // skips the direct toggle below, so the value is not flipped twice. On older
                // versions, or with the permission already granted, control falls through to the
                // direct toggle.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    if (packageManager.checkPermission(Manifest.permission.RECORD_AUDIO, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                        PermissionListener permissionlistener = new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                if (sessionManager.isSpeechToText()) {
                                    sessionManager.setSpeechToText(false);
                                    voiceCheckbox.setImageResource(R.drawable.uncheck);
                                } else {
                                    sessionManager.setSpeechToText(true);
                                    voiceCheckbox.setImageResource(R.drawable.check);
                                }
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            }
                        };
                        new TedPermission(this)
                                .setPermissionListener(permissionlistener)
                                .setPermissions(Manifest.permission.RECORD_AUDIO)
                                .check();
                        break;
                    }
                }

                if (sessionManager.isSpeechToText()) {
                    sessionManager.setSpeechToText(false);
                    voiceCheckbox.setImageResource(R.drawable.uncheck);
                } else {
                    sessionManager.setSpeechToText(true);
                    voiceCheckbox.setImageResource(R.drawable.check);
                }

                break;

            case R.id.rl_vibrate:
                // Vibration, popup and sound rows repeat the same ad check before flipping their
                // own preference.
                adClickCount++;
                if (!sessionManager.getRemoveAds()) {
                    if (adClickCount % 3 == 0) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                            requestInterstitial();
                            adClickCount=0;
                        } else if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                            adClickCount=0;

                        }
                    }
                }

                if (sessionManager.getVibration()) {
                    sessionManager.setVibration(false);
                    vibrateCheckbox.setImageResource(R.drawable.uncheck);
                } else {
                    sessionManager.setVibration(true);
                    vibrateCheckbox.setImageResource(R.drawable.check);
                }
                break;
            case R.id.rl_popup:
                adClickCount++;
                if (!sessionManager.getRemoveAds()) {
                    if (adClickCount % 3 == 0) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                            requestInterstitial();
                            adClickCount=0;
                        } else if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                            adClickCount=0;

                        }
                    }
                }

                if (sessionManager.getPopup()) {
                    sessionManager.setPopup(false);
                    popupCheckbox.setImageResource(R.drawable.uncheck);
                } else {
                    sessionManager.setPopup(true);
                    popupCheckbox.setImageResource(R.drawable.check);
                }
                break;
            case R.id.rl_sound:
                adClickCount++;
                if (!sessionManager.getRemoveAds()) {
                    if (adClickCount % 3 == 0) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                            requestInterstitial();
                            adClickCount=0;
                        } else if(fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                            adClickCount=0;

                        }
                    }
                }

                if (sessionManager.getSound()) {
                    sessionManager.setSound(false);
                    soundCheckbox.setImageResource(R.drawable.uncheck);
                } else {
                    sessionManager.setSound(true);
                    soundCheckbox.setImageResource(R.drawable.check);
                }
                break;

            case R.id.tv_change_keyboard:
                // The change-keyboard text does not count toward the ad counter.
                showKeyboardPicker();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Shows the action bar up arrow, which onOptionsItemSelected turns into closing the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sessionManager = new SessionManager(SettingActivity.this);

        packageManager = getPackageManager();

        removeAds = sessionManager.getRemoveAds();

        autoCapitalizeCheckbox = findViewById(R.id.checkbox_auto_capitalize);
        suggestionsCheckbox = findViewById(R.id.checkbox_suggestions);
        voiceCheckbox = findViewById(R.id.checkbox_voice);
        popupCheckbox = findViewById(R.id.checkbox_popup);
        soundCheckbox = findViewById(R.id.checkbox_sound);
        vibrateCheckbox = findViewById(R.id.checkbox_vibrate);
        changeKeyboardText = findViewById(R.id.tv_change_keyboard);

        autoCapitalizeLayout = findViewById(R.id.rl_auto_capitalize);
        suggestionsLayout = findViewById(R.id.rl_suggestions);
        voiceLayout = findViewById(R.id.rl_voice);
        vibrateLayout = findViewById(R.id.rl_vibrate);
        popupLayout = findViewById(R.id.rl_popup);
        soundLayout = findViewById(R.id.rl_sound);

        adImage = findViewById(R.id.iv_adView);
        adViewContainer = findViewById(R.id.ll_adView);
        fbBannerContainer = findViewById(R.id.fb_banner);

        updateCheckboxes();

        autoCapitalizeLayout.setOnClickListener(this);
        suggestionsLayout.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        vibrateLayout.setOnClickListener(this);
        popupLayout.setOnClickListener(this);
        soundLayout.setOnClickListener(this);
        changeKeyboardText.setOnClickListener(this);

        // When ads are removed, none of the three loaders run and adMobInterstitial stays null.
        // onClick only touches it after getRemoveAds returns false.
        if (!removeAds) {
            loadBannerAds(); // AdMob Banner Ads
            loadInterstitialAds(); // AdMob InterstitialAd
            loadRequest();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        new Handler().postDelayed(new Runnable() {
            public void run() {


                String defaultInput = Settings.Secure.getString(
                        getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

                ComponentName cn = ComponentName.unflattenFromString(defaultInput);

                Log.d("bbbbbbbbbb", cn.getPackageName());

                if (isInputMethodEnabled()) {
                    Log.d("bbbbbbbbbb", "True");
                    stopService();
                } else {
                    startService();

                }

            }
        }, 100);

    }
    /**
     * Starts ForegroundService through ContextCompat, which uses startForegroundService on Android
     * 8.0 and later and plain startService before that. The text to show goes under the
     * "inputExtra" key.
     */
    public void startService() {
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        serviceIntent.putExtra("inputExtra", "Enable Amharic Keyboard");

        ContextCompat.startForegroundService(this, serviceIntent);
    }

    /**
     * Stops ForegroundService with an intent naming the same class. If the service is not running,
     * the call does nothing.
     */
    public void stopService() {
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        stopService(serviceIntent);
    }

}
