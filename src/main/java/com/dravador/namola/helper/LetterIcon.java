package com.dravador.namola.helper;

import android.graphics.Color;

/**
 * Initials and a background colour for a letter avatar. The colour depends only on the text, so
 * one name always gets the same colour.
 */
public class LetterIcon {
    private static final int[] COLORS = {
            Color.rgb(0xD3, 0x2F, 0x2F), Color.rgb(0xC2, 0x18, 0x5B), Color.rgb(0x7B, 0x1F, 0xA2),
            Color.rgb(0x51, 0x2D, 0xA8), Color.rgb(0x30, 0x3F, 0x9F), Color.rgb(0x19, 0x76, 0xD2),
            Color.rgb(0x00, 0x79, 0x6B), Color.rgb(0x38, 0x8E, 0x3C), Color.rgb(0xE6, 0x4A, 0x19),
            Color.rgb(0x5D, 0x40, 0x37), Color.rgb(0x45, 0x5A, 0x64), Color.rgb(0x00, 0x83, 0x8F)
    };

    /** First letters of the first two words, upper case: "safe street watch" gives "SS". */
    public static String getInitials(String name) {
        if (name == null) return "";
        String[] words = name.trim().split("\\s+");
        return getInitials(words[0], words.length > 1 ? words[1] : null);
    }

    /** First letter of each name, upper case: "ann", "lee" gives "AL". */
    public static String getInitials(String firstName, String lastName) {
        StringBuilder initials = new StringBuilder();
        for (String part : new String[]{firstName, lastName}) {
            if (part != null && !part.trim().isEmpty()) {
                initials.appendCodePoint(Character.toUpperCase(part.trim().codePointAt(0)));
            }
        }
        return initials.toString();
    }

    public static int getIconBackgroundColor(String text) {
        if (text == null) text = "";
        return COLORS[Math.floorMod(text.hashCode(), COLORS.length)];
    }
}
