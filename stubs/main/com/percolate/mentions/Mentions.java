// Stand-in for com.percolate:mentions' com.percolate.mentions.Mentions (not served here).
// Watches an EditText. A word starting with "@" (at the start or after white space) that holds the
// cursor is a query: its text after the "@" goes to the QueryListener and suggestions are shown;
// otherwise they are hidden. insertMention puts the mention's name (and a space) in place of the
// query, or at the cursor, and colours it. Later edits keep each mention's offset in step with the
// text; an edit inside a mention removes that mention. getInsertedMentions gives those left.
package com.percolate.mentions;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Mentions {
    private final EditText editText;
    private final int highlightColor;
    private final QueryListener queryListener;
    private final SuggestionsListener suggestionsListener;
    private final Map<Mentionable, ForegroundColorSpan> mentions = new LinkedHashMap<>();
    private int queryStart = -1;
    private boolean inserting;

    private Mentions(Builder builder) {
        editText = builder.editText;
        Context context = builder.context != null ? builder.context : editText.getContext();
        highlightColor = builder.highlightColorRes != 0
                ? ContextCompat.getColor(context, builder.highlightColorRes) : 0xFF1677CB;
        queryListener = builder.queryListener;
        suggestionsListener = builder.suggestionsListener;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shiftMentions(start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!inserting) {
                    findQuery(s);
                }
            }
        });
    }

    public List<Mentionable> getInsertedMentions() {
        return new ArrayList<>(mentions.keySet());
    }

    public void insertMention(Mentionable mention) {
        Editable text = editText.getText();
        int cursor = Selection.getSelectionEnd(text);
        if (cursor < 0) {
            cursor = text.length();
        }
        int start = queryStart >= 0 && queryStart < cursor ? queryStart : cursor;
        String name = mention.getMentionName();
        inserting = true;
        try {
            text.replace(start, cursor, name + " ");
        } finally {
            inserting = false;
        }
        mention.setMentionOffset(start);
        mention.setMentionLength(name.length());
        ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);
        text.setSpan(span, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mentions.put(mention, span);
        editText.setSelection(start + name.length() + 1);
        queryStart = -1;
        showSuggestions(false);
    }

    /** Text from start, before characters long, was replaced by count characters. */
    private void shiftMentions(int start, int before, int count) {
        Iterator<Map.Entry<Mentionable, ForegroundColorSpan>> it = mentions.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Mentionable, ForegroundColorSpan> entry = it.next();
            Mentionable mention = entry.getKey();
            int offset = mention.getMentionOffset();
            int end = offset + mention.getMentionLength();
            if (start >= end) {
                continue;
            }
            if (start + before <= offset) {
                mention.setMentionOffset(offset + count - before);
            } else {
                editText.getText().removeSpan(entry.getValue());
                it.remove();
            }
        }
    }

    private void findQuery(Editable s) {
        int cursor = Selection.getSelectionEnd(s);
        if (cursor < 0) {
            cursor = s.length();
        }
        int at = -1;
        for (int i = cursor - 1; i >= 0; i--) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                break;
            }
            if (c == '@') {
                if (i == 0 || Character.isWhitespace(s.charAt(i - 1))) {
                    at = i;
                }
                break;
            }
        }
        if (at >= 0 && !insideMention(at)) {
            queryStart = at;
            if (queryListener != null) {
                queryListener.onQueryReceived(s.subSequence(at + 1, cursor).toString());
            }
            showSuggestions(true);
        } else {
            queryStart = -1;
            showSuggestions(false);
        }
    }

    private boolean insideMention(int index) {
        for (Mentionable mention : mentions.keySet()) {
            int offset = mention.getMentionOffset();
            if (index >= offset && index < offset + mention.getMentionLength()) {
                return true;
            }
        }
        return false;
    }

    private void showSuggestions(boolean display) {
        if (suggestionsListener != null) {
            suggestionsListener.displaySuggestions(display);
        }
    }

    public static class Builder {
        private final Context context;
        private final EditText editText;
        private int highlightColorRes;
        private QueryListener queryListener;
        private SuggestionsListener suggestionsListener;

        public Builder(Context context, EditText editText) {
            this.context = context;
            this.editText = editText;
        }

        /** The colour resource mentions are shown in. */
        public Builder highlightColor(int colorRes) {
            this.highlightColorRes = colorRes;
            return this;
        }

        public Builder queryListener(QueryListener queryListener) {
            this.queryListener = queryListener;
            return this;
        }

        public Builder suggestionsListener(SuggestionsListener suggestionsListener) {
            this.suggestionsListener = suggestionsListener;
            return this;
        }

        public Mentions build() {
            return new Mentions(this);
        }
    }
}
