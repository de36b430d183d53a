// Stand-in for the StartApp ad SDK, which no registry serves: the splash settings, which nothing reads.
package com.startapp.sdk.ads.splash;

public final class SplashConfig {
    public enum Theme { GLOOMY }

    public static SplashConfig getDefaultSplashConfig() {
        return new SplashConfig();
    }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }
}
