/*
 * Runs the version checker's download-only mission against a local HTTP server, then checks the
 * APK written to the app's external downloads directory and the install activity it starts. setUp
 * serves a fixed body at /app.apk and registers the FileProvider that the install URI goes
 * through, and tearDown stops the server. download() builds the UI data from a path, or from null
 * for no address, and runs the mission silently with no dialog. It then polls until the checker's
 * task list empties and returns the next started activity, if any.
 */
package com.welmenia.media.update

import android.app.Application
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.welmenia.media.update.builder.UIData
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadBuilderTest {

    /**
     * Byte i is i.toByte(), which wraps every 256, so index 256 holds 0 again; a shifted or
     * truncated copy fails assertArrayEquals.
     */
    private val apk = ByteArray(200_000) { it.toByte() }
    /**
     * Port 0 lets the system pick a free port, which download() reads back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val app = RuntimeEnvironment.getApplication()
    private val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
    /**
     * The expected file is the package name plus ".apk" inside dir, the same directory passed to
     * setDownloadAPKPath.
     */
    private val file = File(dir, app.packageName + ".apk")

    @Before
    fun setUp() {
        server.createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        server.start()
        // The FileProvider the install hands the APK through, as the manifest declares it.
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            // This authority is the one the install intent's data URI must carry.
            authority = app.packageName + ".versionProvider"
            name = "androidx.core.content.FileProvider"
            packageName = app.packageName
            // Without this paths resource the FileProvider cannot map a file in dir to a content
            // URI.
            metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.versionchecklib_file_paths) }
        })
    }

    @After
    fun tearDown() = server.stop(0)

    private fun download(path: String?): Intent? {
        val uiData = UIData.create().apply { downloadUrl = path?.let { "http://127.0.0.1:${server.address.port}$it" } }
        AllenVersionChecker.getInstance().downloadOnly(uiData).setSilentDownload(true)
            .setShowDownloadingDialog(false).setDownloadAPKPath(dir.path).executeMission(app)
        // The download runs off the main thread, so the loop sleeps 50 ms, idles the main looper,
        // and stops once the tasks list is empty or after 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (AllenVersionChecker.getInstance().tasks.isEmpty()) break
        }
        // nextStartedActivity is null when nothing was started, and that null is what the failure
        // tests assert.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun apkIsDownloadedAndItsInstallStarted() {
        val intent = download("/app.apk")!!
        assertArrayEquals(apk, file.readBytes())
        // ACTION_VIEW with the package-archive MIME type is the install request.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals(app.packageName + ".versionProvider", intent.data!!.authority)
    }

    @Test
    fun failedDownloadLeavesNoFileAndStartsNoInstall() {
        // The server has no context for /missing.apk, so it answers 404.
        assertNull(download("/missing.apk"))
        assertFalse(file.exists())
    }

    /** An update without a download address ends its task and starts no install. */
    @Test
    fun missingAddressEndsTheTask() {
        assertNull(download(null))
        // The poll also ends after 10 seconds, so this confirms that the task really finished
        // instead of timing out.
        assertTrue(AllenVersionChecker.getInstance().tasks.isEmpty())
    }
}
