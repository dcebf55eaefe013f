// Stand-in for com.percolate:mentions' com.percolate.mentions.Mentionable (not served here): a
// mention's text and where it stands in the EditText (offset and length in characters).
package com.percolate.mentions;

public interface Mentionable {
    String getMentionName();

    void setMentionName(String mentionName);

    int getMentionOffset();

    void setMentionOffset(int offset);

    int getMentionLength();

    void setMentionLength(int length);
}
