/*
 * Holds comment-thread state for one news feed item and converts it to and from the Realm record
 * RealmNewsFeedComment.
 */
package com.dravador.namola.data.model

import com.dravador.namola.data.realm.RealmNewsFeedComment
import unnamed.MiscHelpers

class NewsFeedComment(
    @JvmField var newsFeedItemId: Int,
    @JvmField var commentThreadId: Int,
    @JvmField var commentCount: Int,
    @JvmField var hasUnread: Boolean,
    @JvmField var canComment: Boolean,
    @JvmField var isFollowing: Boolean,
) {
    /**
     * Any exception from the Realm write is logged and swallowed, so callers get no sign that
     * saving failed.
     */
    fun insertUpdate() {
        try {
            RealmNewsFeedComment.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.NewsFeedComment")
        }
    }

    /**
     * Copies the six fields from a stored Realm record.
     */
    constructor(newsFeedComment: RealmNewsFeedComment) : this(
        newsFeedComment.newsFeedItemId,
        newsFeedComment.commentThreadId,
        newsFeedComment.commentCount,
        newsFeedComment.hasUnread,
        newsFeedComment.canComment,
        newsFeedComment.isFollowing,
    )
}
