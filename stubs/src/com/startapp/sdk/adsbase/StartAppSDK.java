// Stand-in for the StartApp ad SDK, which no registry serves: an ad service, so it shows no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {}

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
