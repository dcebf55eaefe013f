/*
 * Static helpers that hand a piece of text to the user, through either the share chooser or the
 * clipboard.
 */
package com.dravador.namola.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

public class Utils {

    /** Opens the system share sheet with the text. */
    public static void shareLink(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the system list matching apps every time rather than use a remembered
        // default, and a null title keeps its default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void copyToClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "link" is only the clip's label; the text is what gets pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }
}
