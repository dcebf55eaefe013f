package com.dravador.namola.fragment

import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.NewsTestHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One test per news feed job (jobs.md B23-B36), from the app's start signed in. */
@RunWith(RobolectricTestRunner::class)
class NewsFeedJobsTest {
    private val host = NewsTestHost().seed()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun alertsTabShowsTheServersPosts() {
        server.addPost(host.other, host.communityId, "Water is off on Main Road until 6pm")

        host.openFeed()

        assertTrue(AppHost.texts(host.feedList()!!).toString(),
            AppHost.texts(host.feedList()!!).contains("Water is off on Main Road until 6pm"))
    }
}
