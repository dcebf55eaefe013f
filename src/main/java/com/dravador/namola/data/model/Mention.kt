/*
 * Stores a mention's name, offset and length for the mentions library's Mentionable interface,
 * plus an id.
 */
package com.dravador.namola.data.model

import com.percolate.mentions.Mentionable

class Mention : Mentionable {
    private var name: String? = null
    private var offset = 0
    private var length = 0
    @JvmField
    var mentionId = 0

    /**
     * Throws NullPointerException until setMentionName has been called, and so does toString.
     */
    override fun getMentionName(): String {
        return name!!
    }

    override fun toString(): String {
        return name!!
    }

    override fun getMentionLength(): Int {
        return length
    }

    override fun getMentionOffset(): Int {
        return offset
    }

    override fun setMentionLength(length: Int) {
        this.length = length
    }

    override fun setMentionName(mentionName: String) {
        name = mentionName
    }

    override fun setMentionOffset(offset: Int) {
        this.offset = offset
    }
}
