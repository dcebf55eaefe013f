// Stand-in for com.percolate:mentions' com.percolate.mentions.QueryListener (not served here): told
// the text typed after an "@" (without the "@") while the user is typing a mention.
package com.percolate.mentions;

public interface QueryListener {
    void onQueryReceived(String query);
}
