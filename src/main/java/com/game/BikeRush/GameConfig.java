package com.game.BikeRush;

/** The maker's account keys; hidden like the code's other strings. */
public final class GameConfig {
    public static final String GS_AD_APP_ID = Strings.decode("", "");
    public static final String MI_APP_ID = Strings.decode("", "");
    public static final String MI_APP_KEY = Strings.decode("", "");

    private GameConfig() {
    }
}
