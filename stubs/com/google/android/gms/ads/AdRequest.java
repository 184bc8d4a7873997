package com.google.android.gms.ads;

/** Stand-in for an ad request of the ads SDK: it carries nothing, since no ad is fetched here. */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
