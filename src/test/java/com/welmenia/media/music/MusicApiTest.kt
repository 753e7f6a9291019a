/*
 * Calls the album API straight from Api, with no screen, after initialising Utils, MMKV and Spider
 * against the Robolectric application and getting a server from AppDriver. The test then compares
 * the track ids returned for the two orders.
 */
package com.welmenia.media.music

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.welmenia.media.AppDriver
import com.welmenia.media.music.api.Api
import com.welmenia.media.network.Spider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.StubServer

/** Playing a whole album reads its static file: order 1 is the album's own order, any other order the reverse. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MusicApiTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        Spider.initNet(RuntimeEnvironment.getApplication())
        // A server is started for each test and stopped in tearDown.
        server = AppDriver.server()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun albumOrderPicksTheFile() = runBlocking {
        // first() takes the flow's first emission; data!! fails the test if the reply carries no
        // data.
        val ascending = Api.getAlbumAllList("al1", 1).first().data!!.map { it.id }
        // 0 stands for any order other than 1.
        val reversed = Api.getAlbumAllList("al1", 0).first().data!!.map { it.id }
        // A list of one track is its own reverse, so without this check the comparison below would
        // prove nothing.
        assertTrue(ascending.size > 1)
        assertEquals(ascending.reversed(), reversed)
    }
}
