/*
 * Opens the music player, album and radio station screens through their router helpers with a
 * jumpId. It then checks the text shown, the routes the server logged and the state kept in
 * MusicPlayerManager. The sleep-timer and notification tests read Robolectric's shadows of
 * AlarmManager and NotificationManager instead of the UI.
 */
package com.welmenia.media.music

import com.welmenia.media.JobTest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.welmenia.media.AppDriver
import com.welmenia.media.music.ui.activity.MusicPlayActivity
import com.welmenia.media.provider.music.startAlbum
import com.welmenia.media.provider.music.startPlayMusic
import com.welmenia.media.provider.music.startRadioStation
import com.welmenia.media.style.music.MusicPlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer

/** The music jobs A1–A5 from their routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MusicJobsTest : JobTest() {

    /** Robolectric's MediaPlayer decodes nothing: each source stands for a ten-minute track that prepares at once. */
    @Before
    fun tracksPlay() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    private fun served(path: String) = server.requests().any { it.contains(path) }

    /**
     * Passes when any shown text contains the given text; on failure the message lists every text
     * found.
     */
    private fun shows(activity: Activity, text: String) =
        AppDriver.texts(activity).let { assertTrue("$text in $it", it.any { shown -> shown.contains(text) }) }

    @Test
    fun playerPlaysTheAudioAndListsIt() {
        val player = open { startPlayMusic { withString("jumpId", "au1") } }
        assertTrue(served("findAudioById"))
        // The playing song id must be the jumpId the route was opened with.
        assertEquals("au1", MusicPlayerManager.getNowPlayingSongId())
        shows(player, "城市故事第1集")
        AppDriver.tap(player, player.getString(R.string.music_playlist))
        AppDriver.idle(1000)
        // More than one match means the title appears on the player and again in the opened
        // playlist sheet.
        assertTrue(AppDriver.texts(player).count { it.contains("城市故事第1集") } > 1)
        AppDriver.tap(player.findViewById(R.id.iv_close)) // the sheet's close
        AppDriver.idle(500)
        // Once the sheet is closed, its close view can no longer be found from the activity.
        assertNull(player.findViewById<View>(R.id.iv_close))
    }

    @Test
    fun speedSheetSetsThePlayersSpeed() {
        val player = open { startPlayMusic { withString("jumpId", "au1") } }
        AppDriver.tap(player.findViewById(R.id.ivSpeed))
        AppDriver.idle(500)
        AppDriver.tap(player, "1.5x")
        AppDriver.idle(500)
        // The sheet's choice must reach the player itself, read back through MusicPlayerManager.
        assertEquals(1.5f, MusicPlayerManager.getPlaySpeed())
    }

    @Test
    fun albumShowsItsTracks() {
        val album = open { startAlbum { withString("jumpId", "al1") } }
        shows(album, "城市故事")
        shows(album, "城市故事第2集")
        assertTrue(served("album/albumContentPageById"))
    }

    @Test
    fun radioStationPlaysTheStation() {
        val radio = open { startRadioStation { withString("jumpId", "r1") } }
        shows(radio, "示范交通广播")
        assertTrue(served("liveClient/radioDetail"))
    }

    /** A4: a replay row picked from the date sheet plays that programme, not the station's live stream. */
    @Test
    fun radioReplayRowPlaysTheProgramme() {
        val radio = open { startRadioStation { withString("jumpId", "r1") } }
        AppDriver.tap(radio.findViewById(R.id.tv_date_pick))
        AppDriver.idle(500)
        // the sheet's row for the replay's day (labelled as today when it is)
        AppDriver.tap(radio, AppDriver.texts(radio).last { it.startsWith("2026-12-14") })
        AppDriver.idle(1000)
        // The replay rows for the picked day are listed after the pause, and one is chosen by its
        // programme name.
        AppDriver.tap(radio, "凌晨音乐")
        AppDriver.idle(500)
        // Both the id and the URL are checked, so playing the right programme from the wrong
        // source would still fail.
        assertEquals("pg7", MusicPlayerManager.getNowPlayingSongId())
        assertEquals("http://127.0.0.1:8099/files/sample_radio.mp3", MusicPlayerManager.getNowPlayingSongUrl())
    }

    @Test
    fun radioSleepTimerSheetSetsTheTimer() {
        val radio = open { startRadioStation { withString("jumpId", "r1") } }
        // Both labels come from the style module's string resources, so the test follows any
        // change to their wording.
        AppDriver.tap(radio, radio.getString(com.welmenia.media.style.R.string.str_timing))
        AppDriver.idle(500)
        AppDriver.tap(radio, radio.getString(com.welmenia.media.style.R.string.str_timer_30_mins))
        AppDriver.idle(500)
        val alarms = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        // Only checks that some alarm was scheduled, not when it fires.
        assertTrue(shadowOf(alarms).scheduledAlarms.isNotEmpty())
    }

    @Test
    fun notificationLeadsBackToThePlayer() {
        open { startPlayMusic { withString("jumpId", "au2") } }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // last() takes the most recently posted notification; its content intent is a
        // PendingIntent, and the shadow exposes the intent saved in it.
        val tap = shadowOf(manager).allNotifications.last().contentIntent
        val trampoline = shadowOf(tap).savedIntent
        // The target class is loaded by name and built as an activity, as a tap on the
        // notification would launch it; !! fails if the intent names no component.
        Robolectric.buildActivity(Class.forName(trampoline.component!!.className).asSubclass(Activity::class.java), trampoline).setup()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // That first activity must in turn start the player.
        assertEquals(MusicPlayActivity::class.java.name, next.component!!.className)
    }
}
