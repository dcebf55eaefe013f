// Stand-in for com.percolate:mentions' com.percolate.mentions.SuggestionsListener (not served here):
// told whether mention suggestions should be shown.
package com.percolate.mentions;

public interface SuggestionsListener {
    void displaySuggestions(boolean display);
}
