// Stand-in for Google Mobile Ads' listener; since no ad loads, it is never called.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
