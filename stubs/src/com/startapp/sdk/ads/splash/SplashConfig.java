// Stand-in for the StartApp ad SDK, which no registry serves: the splash settings, kept but unused.
package com.startapp.sdk.ads.splash;

public final class SplashConfig {
    public enum Theme { GLOOMY }

    private Theme theme;

    public static SplashConfig getDefaultSplashConfig() {
        return new SplashConfig();
    }

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }
}
