// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the banner view that the
// layouts inflate. It keeps the request it was given and stays blank; it shows no ads and makes
// no network call, so the request is never answered.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    /** True once an ad was requested; with no ad service the request stays open. */
    public boolean isLoading() {
        return request != null;
    }
}
