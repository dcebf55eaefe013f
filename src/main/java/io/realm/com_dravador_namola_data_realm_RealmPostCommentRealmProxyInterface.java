/*
 * Declares accessor pairs for a post comment: an int key, text, image url, id and size, two
 * timestamps, a time string, a guid, author details, thread id, status, type, a read flag and
 * mentions. The author's name, initials, profile image url and icon colour are stored on the
 * comment itself, next to userId.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmPostCommentRealmProxyInterface {
    public int realmGet$key();
    public void realmSet$key(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public int realmGet$imageId();
    public void realmSet$imageId(int value);
    /**
     * Image width and height are primitive ints, so they read 0, not null, when never set.
     */
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public long realmGet$insertedTimestamp();
    public void realmSet$insertedTimestamp(long value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$guid();
    public void realmSet$guid(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$userProfileImageUrl();
    public void realmSet$userProfileImageUrl(String value);
    public int realmGet$userIconBackgroundColor();
    public void realmSet$userIconBackgroundColor(int value);
    public String realmGet$userInitials();
    public void realmSet$userInitials(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public boolean realmGet$isUserOriginating();
    public void realmSet$isUserOriginating(boolean value);
    public int realmGet$commentThreadId();
    public void realmSet$commentThreadId(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    /**
     * Mentions are held in a single String field, not a Realm list, so any structure inside it is
     * up to the code that writes and reads it.
     */
    public String realmGet$mentionsArray();
    public void realmSet$mentionsArray(String value);
}
