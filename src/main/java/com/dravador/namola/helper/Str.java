package com.dravador.namola.helper;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import java.util.Locale;

public class Str {

    /**
     *  Capitalizes a string.
     *  Replaces the first character of the string with a capital letter.
     */
    public static String capitalize(String str) {
        // Only the first character changes, using the default locale; the rest stays as is.
        if (str == null || str.isEmpty()) return str;
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     *  Makes the input text containing the search text to be in bold font
     */
    public static SpannableStringBuilder makeSectionOfTextBold(String text, String textToBold) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A blank textToBold returns the text unstyled. Only the first case-insensitive match is
        // bolded, using indexes from the lowercased copy, which assumes lowercasing keeps the
        // length.
        if (textToBold.length() > 0 && !textToBold.trim().equals("")) {

            //for counting start/end indexes
            String testText = text.toLowerCase(Locale.US);
            String textToBoldLC = textToBold.toLowerCase(Locale.US);
            int startingIndex = testText.indexOf(textToBoldLC);
            int endingIndex = startingIndex + textToBoldLC.length();
            //for counting start/end indexes

            if (startingIndex < 0 || endingIndex < 0) {
                // No match: the text is returned without any span.
                return builder.append(text);
            } else if (startingIndex >= 0 && endingIndex >= 0) {
                builder.append(text);
                builder.setSpan(new StyleSpan(Typeface.BOLD), startingIndex, endingIndex, 0);
            }
        } else {
            return builder.append(text);
        }

        return builder;
    }

    /**
     * Joins the non-null, non-blank values with the given separator.
     */
    public static String implode(String separator, String... data) {
        // Empty and spaces-only values are skipped, tabs are not: implode(", ", "a", null, "  ",
        // "b") gives "a, b".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (data[i] != null) {
                if (data[i].matches(" *")) continue;
                if (sb.length() > 0) sb.append(separator);
                sb.append(data[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Removes all non-alphanumeric characters from the input string.
     * @param input string to be stripped
     * @return string with all non-alphanumeric characters removed
     */
    public static String removeNonAlphanumeric(String input) {
        // Keeps ASCII letters and digits only, so accented letters and spaces are removed too.
        return input.replaceAll("[^a-zA-Z0-9]", "");
    }
}
