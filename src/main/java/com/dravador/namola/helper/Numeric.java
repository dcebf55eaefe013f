package com.dravador.namola.helper;

public class Numeric {

    /** True when value lies in [min, max], both ends included. */
    public static boolean isBetween(int value, int min, int max) {
        return value >= min && value <= max;
    }
}
