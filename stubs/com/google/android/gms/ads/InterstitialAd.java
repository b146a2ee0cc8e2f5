// Stand-in for the AdMob SDK's InterstitialAd: no ad network is reachable here, so every load fails and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Fails later on the main looper, with the listener set by then (2: network error).
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(2);
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
