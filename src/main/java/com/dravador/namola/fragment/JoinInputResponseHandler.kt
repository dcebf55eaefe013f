/*
 * Forwards text entered in an input alert to JoinCommunityFragment.submitJoin, and cancelling does
 * nothing.
 */
package com.dravador.namola.fragment

import com.dravador.namola.handler.AlertInputResponseHandler

class JoinInputResponseHandler(private val fragment: JoinCommunityFragment) :
    AlertInputResponseHandler() {

    override fun success(text: String?) {
        fragment.submitJoin(text)
    }

    override fun cancelled() {}
}
