package com.game.BikeRush;

/** The code's own strings are hidden; decode gives back its first argument as it is. */
public final class Strings {
    private Strings() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
