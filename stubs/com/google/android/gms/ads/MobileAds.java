package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's entry point: ad services are not rebuilt here, so there is nothing to set up. */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
