/*
 * Shows image keyboard themes in a two-column grid, and a tap on a tile saves that theme's
 * background type, opacity and seven colour values into SessionManager, all read at the tapped
 * position. Unless ads are removed, creation also sets up an AdMob banner that falls back to a
 * Facebook banner and an AdMob interstitial that falls back to a Facebook interstitial. It also
 * sends a promotions request that may show a tappable promo image. On a tap whose running count is
 * a multiple of three, a loaded interstitial is shown. The ad setup methods read the view fields
 * found in onCreateView, so they must run after those lookups, and onDestroyView destroys
 * whichever ad objects were made.
 */
package com.norsanor.bassa.keyboard.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.norsanor.bassa.keyboard.R;
import com.norsanor.bassa.keyboard.adapter.ThemesAdapter;
import com.norsanor.bassa.keyboard.utils.Constants;
import com.norsanor.bassa.keyboard.utils.Helper;
import com.norsanor.bassa.keyboard.utils.Promotions;
import com.norsanor.bassa.keyboard.utils.RecyclerItemClickListener;
import com.norsanor.bassa.keyboard.utils.SessionManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImagesThemeFragment extends Fragment {
    View rootView;
    RecyclerView recyclerView;
    SessionManager sessionManager;
    /**
     * Drawable ids in the order handed to the adapter, alongside backgroundColors; the colour
     * lists below are read by the same tapped position.
     */
    Integer[] backgroundDrawables;
    /**
     * Seven parallel lists read with the tapped position, so each resource array needs an entry
     * for every tile shown, or get throws IndexOutOfBoundsException on tap.
     */
    private ArrayList<String> backgroundColors;
    private ArrayList<String> foregroundColors;
    private ArrayList<String> specialKeyForegroundColors;
    private ArrayList<String> normalKeyColors;
    private ArrayList<String> pressedKeyColors;
    private ArrayList<String> specialNormalKeyColors;
    private ArrayList<String> specialPressedKeyColors;
    RelativeLayout parentLayout;
    AdView fbBannerView;
    com.google.android.gms.ads.AdView admobBannerView;
    LinearLayout fbBannerContainer, adViewContainer;
    ImageView adImageView;
    /**
     * Replaced by a new queue on every loadRequest call.
     */
    private RequestQueue requestQueue;

    private InterstitialAd admobInterstitial;
    /**
     * Stays null until the AdMob interstitial fails to load, which is why the tap handler and
     * onDestroyView check it for null.
     */
    private com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Filled by the promotions response; the promo click listener reads bannerPackage when tapped,
     * not when the listener is made.
     */
    private String bannerImageUrl, bannerPackage;
    /**
     * Taps counted since the last interstitial was shown; reset to 0 only when one is actually
     * shown.
     */
    private int clickCount = 0;

    /**
     * Needs admobInterstitial to exist, so it may only run after initInterstitial has created it.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        admobInterstitial.loadAd(adRequest);
    }

    /**
     * Builds both banners but shows neither until a load result arrives; the AdMob view joins its
     * container only after it loads.
     */
    private void setupBannerAds() {

        Log.d("aaaaaa", sessionManager.getAdmobBanner());
        MobileAds.initialize(getContext(),sessionManager.getAppId());
        admobBannerView = new com.google.android.gms.ads.AdView(getContext());
        admobBannerView.setAdSize(AdSize.SMART_BANNER);
        admobBannerView.setAdUnitId(sessionManager.getAdmobBanner());
        final AdRequest adRequest = new AdRequest.Builder()
                .build();


        // The Facebook banner is placed in its container now, but the container stays hidden
        // unless the AdMob banner fails.
        fbBannerView = new AdView(getContext(), sessionManager.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbBannerContainer.addView(fbBannerView);

        admobBannerView.loadAd(adRequest);
        admobBannerView.setVisibility(View.GONE);
        fbBannerContainer.setVisibility(View.GONE);
        admobBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // AdMob failed, so the Facebook container is shown and its banner loaded in the
                // same space.
                fbBannerContainer.setVisibility(View.VISIBLE);
                fbBannerView.loadAd();
                fbBannerView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Both banner networks failed, so both are hidden and only the promo
                        // image, if shown, remains.
                        admobBannerView.setVisibility(View.GONE);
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
                Log.d("TAG", "onAdFailedToLoad: " + errorCode);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                admobBannerView.setVisibility(View.VISIBLE);
                fbBannerContainer.setVisibility(View.GONE);
                // A loaded AdMob banner takes the place of the promo image and the Facebook
                // banner.
                adImageView.setVisibility(View.GONE);
                // Android's addView throws if the child already has a parent, so the banner is
                // added only on its first successful load.
                if (admobBannerView.getParent() == null) {
                    adViewContainer.addView(admobBannerView);
                }
            }


        });
    }

    /**
     * Creates the AdMob interstitial and starts its first load; the Facebook interstitial is built
     * only from this listener's failure callback.
     */
    public void initInterstitial() {

        admobInterstitial = new InterstitialAd(getContext());
        admobInterstitial.setAdUnitId(sessionManager.getAdmobInterstitial());
        admobInterstitial.setAdListener(new AdListener() {

            public void onAdClosed() {
                // Reloads after closing so a later third tap has an ad ready.
                loadInterstitialAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Each AdMob load failure builds a fresh Facebook interstitial and starts loading
                // it.
                fbInterstitial = new com.facebook.ads.InterstitialAd(getContext(), sessionManager.getFbInterstitial());
                fbInterstitial.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }
                });
                // load the ad
                fbInterstitial.loadAd();

                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        // After a Facebook interstitial is dismissed, a new one is created and
                        // loaded, and this same listener is attached again, so every later
                        // dismissal repeats the reload.
                        fbInterstitial = new com.facebook.ads.InterstitialAd(getContext(), sessionManager.getFbInterstitial());
                        fbInterstitial.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                            }
                        });
                        // load the ad
                        fbInterstitial.loadAd();
                        fbInterstitial.setAdListener(this);


                    }


                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }


                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
        });



        loadInterstitialAd();
    }

    /**
     * Posts to the promotions endpoint; a usable reply turns the promo image into a link to a
     * store listing.
     */
    public void loadRequest() {
        requestQueue = Volley.newRequestQueue(getContext());
        StringRequest request = new
                StringRequest(Request.Method.POST, Promotions.baseUrl+"getjson.php", new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            Log.e("Request", response.toString());
                            // The reply must be a JSON array; an empty array makes
                            // getJSONObject(0) throw, which the catch below absorbs, leaving the
                            // image unchanged.
                            JSONArray jsonArray = new JSONArray(response.toString());
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            // The image path from the reply is appended to Promotions.baseUrl; a
                            // JSON null comes back from getString as the text null, which the next
                            // check screens out.
                            bannerImageUrl = Promotions.baseUrl+jsonObject.getString("banner1_img");
                            bannerPackage = jsonObject.getString("banner1_pkg");
                            // The test looks anywhere in the combined URL, so any URL containing
                            // Null or null leaves the promo image hidden.
                            if (!bannerImageUrl.contains("Null") && !bannerImageUrl.contains("null")) {
                                adImageView.setVisibility(View.VISIBLE);
                                Picasso.with(getContext()).load(bannerImageUrl).into(adImageView);
                                adImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Opens the store listing for bannerPackage via a market
                                        // URI; FLAG_ACTIVITY_NEW_TASK starts it as its own task.
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                                                .setData(Uri.parse("market://details?id=" + bannerPackage));
                                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        goToMarket.setAction(Intent.ACTION_VIEW);
                                        // Sets the shared static flag before leaving for the
                                        // store, so other code reading Constants.isFromKeyboard
                                        // sees true.
                                        Constants.isFromKeyboard = true;


                                        startActivity(goToMarket);
                                    }
                                });
                            } else
                                return;
                        } catch (Exception e) {

                            // Any parse, image or view error is only printed, so a bad reply shows
                            // no promo and raises nothing.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request is only printed; the promo image stays in whatever
                        // state it had.
                        error.printStackTrace();
                    }
                });

        // Clearing the cache keeps Volley from answering with a stored earlier reply.
        requestQueue.getCache().clear();
        requestQueue.cancelAll(request);
        requestQueue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up here before the ad setup at the end, because setupBannerAds and
        // loadRequest use the containers and image view.
        rootView = inflater.inflate(R.layout.themes_layout, container, false);
        sessionManager = new SessionManager(getContext());
        // Sets the shared static Helper.viewFlag each time this view is created.
        Helper.viewFlag = 2;
        backgroundDrawables = new Integer[]{
                R.drawable.keyboard_bg1,
                R.drawable.keyboard_bg2,
                R.drawable.keyboard_bg3,
                R.drawable.keyboard_bg4,
                R.drawable.keyboard_bg9,
                R.drawable.keyboard_bg12,
                R.drawable.keyboard_bg13,
                R.drawable.keyboard_bg14,
                R.drawable.keyboard_bg16,
                R.drawable.keyboard_bg17,
                R.drawable.keyboard_bg18,
                R.drawable.keyboard_bg19,
                R.drawable.keyboard_bg20,
                R.drawable.keyboard_bg21,
                R.drawable.keyboard_bg22,
                R.drawable.keyboard_bg23,
                R.drawable.keyboard_bg24,
                R.drawable.keyboard_bg25,
                R.drawable.keyboard_bg26,
                R.drawable.keyboard_bg27,
                R.drawable.keyboard_bg29,
                R.drawable.keyboard_bg30,
                R.drawable.keyboard_bg31,
                R.drawable.keyboard_bg32,
                R.drawable.keyboard_bg33,
                R.drawable.keyboard_bg34,
                R.drawable.keyboard_bg35,
                R.drawable.keyboard_bg36,
                R.drawable.keyboard_bg37
        };
        // Each string array resource is copied into its own list; all seven are indexed together
        // when a tile is tapped.
        backgroundColors = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.image_theme_background)));
        foregroundColors = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.image_theme_foreground)));
        specialKeyForegroundColors = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.image_theme_special_key_foreground)));
        normalKeyColors = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.image_theme_key_normal)));
        pressedKeyColors = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.image_theme_key_pressed)));
        specialNormalKeyColors = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.image_theme_special_key_normal)));
        specialPressedKeyColors = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.image_theme_special_key_pressed)));

        parentLayout = rootView.findViewById(R.id.rl_parent);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        adViewContainer = rootView.findViewById(R.id.ll_adView);
        fbBannerContainer = rootView.findViewById(R.id.fb_banner);
        adImageView = rootView.findViewById(R.id.iv_adView);

        // Two tiles per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);


        final ThemesAdapter themesAdapter = new ThemesAdapter(getContext(), backgroundColors, backgroundDrawables);
        recyclerView.setAdapter(themesAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(),
                recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {

                        // Example: taps 1 and 2 only save the theme; tap 3 shows a loaded
                        // interstitial and resets the count to 0; if none is loaded the count
                        // keeps rising, and the next try comes at tap 6.
                        clickCount = clickCount + 1;
                        // When ads are removed, initInterstitial never ran and admobInterstitial
                        // is null, so this check must stay ahead of isLoaded.
                        if (!sessionManager.getRemoveAds()) {
                            if (clickCount % 3 == 0) {
                                if (admobInterstitial.isLoaded()) {
                                    admobInterstitial.show();
                                    loadInterstitialAd();
                                    clickCount = 0;


                                } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                                    fbInterstitial.show();
                                    clickCount = 0;

                                }
                            }
                        }


                        // The theme is saved even when an ad is shown on this tap; opacity is
                        // fixed at 90 for every image theme.
                        sessionManager.setBackgroundType("image_theme_background");
                        sessionManager.setBackgroundOpecity(90);
                        sessionManager.setBackgroundColor(backgroundColors.get(position));
                        sessionManager.setForegroundColor(foregroundColors.get(position));
                        sessionManager.setSpecialKeyForegroundColor(specialKeyForegroundColors.get(position));
                        sessionManager.setNormalKeyColor(normalKeyColors.get(position));
                        sessionManager.setPressedKeyColor(pressedKeyColors.get(position));
                        sessionManager.setSpecialNormalKeyColor(specialNormalKeyColors.get(position));
                        sessionManager.setSpecialPressedKeyColor(specialPressedKeyColors.get(position));
                        // Redraws all tiles after the new theme values are saved.
                        themesAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );


        // Ad setup runs only when ads are not removed, so the ad fields stay null otherwise and
        // onDestroyView must check them.
        if (!sessionManager.getRemoveAds()) {
            setupBannerAds();
            initInterstitial();
            loadRequest();

        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view sets up its own ads.
        if (admobBannerView != null) {
            admobBannerView.destroy();
            fbBannerView.destroy();
        }
        // Exists only if an AdMob interstitial load failed during this view's life.
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
    }
}
