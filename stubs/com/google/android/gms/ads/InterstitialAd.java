package com.google.android.gms.ads;

/** Stand-in for the ads SDK's full-screen ad: the app only names its type. */
public class InterstitialAd {
}
