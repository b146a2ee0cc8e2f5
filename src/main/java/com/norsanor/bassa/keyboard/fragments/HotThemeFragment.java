/*
 * Shows a two-column grid of preset "hot" keyboard themes, and when a theme is tapped it writes
 * that theme's seven colours, a background type and an opacity into SessionManager. Unless the
 * user has removed ads, onCreateView also builds a banner that falls back from AdMob to Facebook,
 * an interstitial with the same fallback, and a Volley request for a promotional banner image. A
 * tap whose running count is a multiple of three shows whichever interstitial is ready. The ad
 * objects and request results live in fields shared by the setup methods, their callbacks, the
 * click listener and onDestroyView, which releases the banners and the Facebook interstitial.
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
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class HotThemeFragment extends Fragment {
    View rootView;
    /**
     * The seven colour lists are parallel, so entry i of each one describes the theme shown at
     * grid position i; each list is filled from its own string-array resource in onCreateView.
     */
    private ArrayList<String> backgroundColors;
    private ArrayList<String> foregroundColors;
    private ArrayList<String> specialKeyForegroundColors;
    private ArrayList<String> normalKeyColors;
    private ArrayList<String> pressedKeyColors;
    private ArrayList<String> specialNormalKeyColors;
    private ArrayList<String> specialPressedKeyColors;
    RecyclerView themesRecyclerView;
    SessionManager sessionManager;
    /**
     * Preview drawables that are passed to the adapter together with backgroundColors.
     */
    Integer[] sampleImages;
    RelativeLayout parentLayout;
    /**
     * Counts taps since the last interstitial was shown; it is reset to 0 only when an ad is
     * actually displayed.
     */
    private int itemClickCount = 0;
    private InterstitialAd admobInterstitial;
    ImageView bannerImage;
    AdView admobBanner;
    LinearLayout adViewContainer;
    /**
     * Stays null until the AdMob interstitial fails to load, so the click handler and
     * onDestroyView check it for null before using it.
     */
    private com.facebook.ads.InterstitialAd fbInterstitial;
    com.facebook.ads.AdView fbBanner;
    LinearLayout fbBannerContainer;
    private RequestQueue requestQueue;
    /**
     * Set from the promotion response; the banner click handler reads bannerPackage at tap time,
     * so it always uses the latest response.
     */
    private String bannerImageUrl;
    private String bannerPackage;

    // Request a new interstitial
    private void loadInterstitial() {
        // Needs initInterstitial to have run first, because admobInterstitial is null until then.
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
    }

    private void setupAds() {
        Log.d("aaaaaa", sessionManager.getAdmobBanner());
        MobileAds.initialize(getContext(),sessionManager.getAppId());
        admobBanner = new AdView(getContext());
        admobBanner.setAdSize(AdSize.SMART_BANNER);
        admobBanner.setAdUnitId(sessionManager.getAdmobBanner());
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        fbBanner = new com.facebook.ads.AdView(getContext(), sessionManager.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into its container right away but stays hidden, while the AdMob
        // banner is added to adViewContainer only once it has loaded.
        fbBannerContainer.addView(fbBanner);
        admobBanner.loadAd(adRequest);
        // Both banner areas start hidden, so nothing shows until one of the networks delivers an
        // ad.
        admobBanner.setVisibility(View.GONE);
        fbBannerContainer.setVisibility(View.GONE);
        admobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                /*** fb banner ad ***/
                fbBannerContainer.setVisibility(View.VISIBLE);
                // The Facebook banner is loaded only as a fallback after AdMob reports a failure.
                fbBanner.loadAd();
                fbBanner.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Both networks failed, so neither banner area is shown; the promotional
                        // image from loadRequest is not touched here.
                        admobBanner.setVisibility(View.GONE);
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

                /*** fb banner ad ***/
                Log.d("TAG", "onAdFailedToLoad: "+errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admobBanner.setVisibility(View.VISIBLE);
                fbBannerContainer.setVisibility(View.GONE);
                // A loaded AdMob banner takes priority, so the Facebook fallback and the
                // promotional image are hidden.
                bannerImage.setVisibility(View.GONE);
                // Android throws IllegalStateException when addView is given a view that already
                // has a parent, so this guard keeps a repeated onAdLoaded from adding the banner
                // twice.
                if (admobBanner.getParent() == null) {
                    adViewContainer.addView(admobBanner);
                }
            }
        });
    }

    public void initInterstitial() {
        admobInterstitial = new InterstitialAd(getContext());
        admobInterstitial.setAdUnitId(sessionManager.getAdmobInterstitial());
        admobInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Reloads after the ad is closed, so a fresh ad is ready for the next qualifying
                // tap.
                loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Each AdMob failure creates a new Facebook interstitial as the fallback.
                fbInterstitial = new com.facebook.ads.InterstitialAd(getContext(), sessionManager.getFbInterstitial());
                fbInterstitial.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }
                });
                fbInterstitial.loadAd();
                // This listener replaces the one set just above, so it is the one that receives
                // load and dismissal events.
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // After dismissal a new Facebook interstitial is created and loaded, and
                        // this same listener is attached to it, so the cycle repeats after every
                        // dismissal.
                        fbInterstitial = new com.facebook.ads.InterstitialAd(getContext(), sessionManager.getFbInterstitial());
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

        // The first load starts as soon as the listener is in place.
        loadInterstitial();

    }

    public void loadRequest() {
        // A new queue is created on every call, and the response updates bannerImage and the
        // banner fields.
        requestQueue = Volley.newRequestQueue(getContext());
        StringRequest postRequest = new StringRequest(Request.Method.POST, Promotions.baseUrl + "getjson.php",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("Request",response);
                            // The response must be a JSON array whose first object holds
                            // banner1_img, a path appended to baseUrl, and banner1_pkg; an empty
                            // array or a missing key throws, and the catch leaves the banner
                            // unchanged.
                            JSONArray jsonArray=new JSONArray(response);
                            JSONObject jsonObject=jsonArray.getJSONObject(0);

                            bannerImageUrl=Promotions.baseUrl+jsonObject.getString("banner1_img");
                            bannerPackage = jsonObject.getString("banner1_pkg");
                            // The test runs on the whole joined URL, so if banner1_img is "null",
                            // the URL baseUrl + "null" contains "null" and the image stays hidden.
                            if (!bannerImageUrl.contains("Null") && !bannerImageUrl.contains("null")) {
                                bannerImage.setVisibility(View.VISIBLE);
                                Picasso.with(getContext()).load(bannerImageUrl).into(bannerImage);
                                bannerImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Opens the store listing for the package from the latest
                                        // response.
                                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bannerPackage));
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.setAction(Intent.ACTION_VIEW);
                                        Constants.isFromKeyboard=true;
                                        startActivity(i);
                                    }
                                });
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });
        // The cache is emptied and any requests tagged with this request object are cancelled
        // before it is queued.
        requestQueue.getCache().clear();
        requestQueue.cancelAll(postRequest);
        requestQueue.add(postRequest);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.themes_layout, container, false);
        sessionManager = new SessionManager(getContext());
        Helper.viewFlag = 2;
        sampleImages = new Integer[]{
                R.drawable.hot_sample1,
                R.drawable.hot_sample2,
                R.drawable.hot_sample3,
                R.drawable.hot_sample4,
                R.drawable.hot_sample5,
                R.drawable.hot_sample6,
                R.drawable.hot_sample7,
                R.drawable.hot_sample8,
                R.drawable.hot_sample9,
                R.drawable.hot_sample10,
                R.drawable.hot_sample11,
                R.drawable.hot_sample12,
                R.drawable.hot_sample13,
                R.drawable.hot_sample14,
                R.drawable.hot_sample15
        };
        parentLayout = rootView.findViewById(R.id.rl_parent);
        backgroundColors = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.hot_theme_background)));
        foregroundColors = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.hot_theme_foreground)));
        specialKeyForegroundColors = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.hot_theme_special_key_foreground)));
        normalKeyColors = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.hot_theme_key_normal)));
        pressedKeyColors = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.hot_theme_key_pressed)));
        specialNormalKeyColors = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.hot_theme_special_key_normal)));
        specialPressedKeyColors = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.hot_theme_special_key_pressed)));
        themesRecyclerView = rootView.findViewById(R.id.recyclerView);
        fbBannerContainer = rootView.findViewById(R.id.fb_banner);
        adViewContainer = rootView.findViewById(R.id.ll_adView);
        bannerImage = rootView.findViewById(R.id.iv_adView);
        // Two columns per row.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        themesRecyclerView.setLayoutManager(manager);
        final ThemesAdapter adapter = new ThemesAdapter(getContext(), backgroundColors, sampleImages);
        themesRecyclerView.setAdapter(adapter);
        themesRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), themesRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Example: taps 1 and 2 skip the ad check; at tap 3 a loaded ad is shown
                        // and the count resets, but if nothing is loaded the count keeps rising,
                        // taps 4 and 5 skip, and tap 6 checks again.
                        itemClickCount++;
                        if (!sessionManager.getRemoveAds()) {
                            if (itemClickCount % 3 == 0) {
                                // AdMob is preferred, and Facebook is tried only if its object
                                // exists, which happens only after an AdMob failure.
                                if(admobInterstitial.isLoaded()){
                                    admobInterstitial.show();
                                    // A new AdMob load starts right after showing, so the next
                                    // third tap can use it.
                                    loadInterstitial();
                                    itemClickCount = 0;
                                }else if(fbInterstitial != null && fbInterstitial.isAdLoaded()){
                                    fbInterstitial.show();
                                    itemClickCount = 0;
                                }
                            }
                        }
                        // Every list is read with the same position, so each of the seven resource
                        // arrays needs an entry for every position the grid can report, or get
                        // throws IndexOutOfBoundsException.
                        sessionManager.setBackgroundType("hot_theme_background");
                        sessionManager.setBackgroundColor(backgroundColors.get(position));
                        sessionManager.setForegroundColor(foregroundColors.get(position));
                        sessionManager.setSpecialKeyForegroundColor(specialKeyForegroundColors.get(position));
                        sessionManager.setNormalKeyColor(normalKeyColors.get(position));
                        sessionManager.setPressedKeyColor(pressedKeyColors.get(position));
                        sessionManager.setSpecialNormalKeyColor(specialNormalKeyColors.get(position));
                        sessionManager.setSpecialPressedKeyColor(specialPressedKeyColors.get(position));
                        // The same fixed opacity value of 250 is stored on every selection.
                        sessionManager.setBackgroundOpecity(250);
                        // Rebinds every grid item after the session values change.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                })
        );

        // When ads are removed none of these run, so the banner and interstitial fields stay null
        // and the click handler never reaches the ad code.
        if (!sessionManager.getRemoveAds()) {
            setupAds();
            initInterstitial();
            loadRequest();

        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view sets up its own ads.
        if (admobBanner != null) {
            // setupAds assigns both banners together, so a non-null admobBanner means fbBanner is
            // set as well.
            admobBanner.destroy();
            fbBanner.destroy();
        }
        // Non-null only if the AdMob interstitial failed at least once.
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
    }
}
