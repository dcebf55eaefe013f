/*
 * Declares accessor pairs for a news feed item's comment state: the item and comment thread ids, a
 * comment count, and three flags for unread, can-comment and following.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxyInterface {
    public int realmGet$newsFeedItemId();
    public void realmSet$newsFeedItemId(int value);
    public int realmGet$commentThreadId();
    public void realmSet$commentThreadId(int value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public boolean realmGet$hasUnread();
    public void realmSet$hasUnread(boolean value);
    public boolean realmGet$canComment();
    public void realmSet$canComment(boolean value);
    public boolean realmGet$isFollowing();
    public void realmSet$isFollowing(boolean value);
}
