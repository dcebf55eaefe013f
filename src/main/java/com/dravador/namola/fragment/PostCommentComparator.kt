/*
 * Orders post comments by ascending numeric key, so a sorted list shows the lowest key first.
 */
package com.dravador.namola.fragment

import com.dravador.namola.data.model.PostComment

class PostCommentComparator : Comparator<PostComment> {
    override fun compare(lhs: PostComment, rhs: PostComment): Int {
        return Integer.valueOf(lhs.key).compareTo(rhs.key)
    }
}
