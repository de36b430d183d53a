/*
 * Shared base for the Robolectric tests: before each test it resets DynamicUI's static launcher
 * values and download count, and after each test it stops the local HTTP server that serve
 * creates. serve answers every path with one body and stores its URL in the app's settings, so
 * launch makes the activity fetch from it. launch and awaitConfig keep the main looper and the
 * config thread in step before any assertion. The companion builds config and theme JSON in the
 * server's format.
 */
package com.evvalor

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.evvalor.cricket.batsman.theme.LaunchActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What each test shares: a fresh DynamicUI state, the network switch and the wait for the config thread. */
abstract class TestHost {
    val context: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE, and the file name must match the one the app reads for its URL,
     * times and count.
     */
    val settings get() = context.getSharedPreferences("local_settings", 0)

    @Before
    fun resetState() {
        // A new activity does not reset these statics, so each test starts with no launcher and a
        // header count of 500.
        DynamicUI.BASE = ""
        DynamicUI.COMPONENT = ""
        DynamicUI.Helper.downloads = 500
    }

    /**
     * Null until serve first runs; stopServer skips it then.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        server?.stop(0)
    }

    /** Serves [body] with [status] on 127.0.0.1 after [gate] opens, and points the config download at it. */
    fun serve(body: String, status: Int = 200, gate: CountDownLatch = CountDownLatch(0)) {
        stopServer()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                gate.await()
                val bytes = body.toByteArray()
                // The length is taken in bytes rather than characters, so non-ASCII text is framed
                // correctly.
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        pointConfigAt("http://127.0.0.1:${server!!.address.port}/app_config.json")
    }

    /**
     * commit writes synchronously, so the URL is stored before the activity reads it.
     */
    fun pointConfigAt(url: String) = settings.edit().putString(DynamicUI.PREF_KEY_CONFIG_URL, url).commit()

    fun setOnline(on: Boolean) = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)

    /**
     * setup runs create, start and resume, then the config wait follows, so callers see the
     * finished list.
     */
    fun launch(): ActivityController<LaunchActivity> = Robolectric.buildActivity(LaunchActivity::class.java).setup().also { awaitConfig() }

    /** Runs pending main-thread work (a dialog button posts its click), waits for the config thread, then runs what it posted. */
    fun awaitConfig() {
        shadowOf(Looper.getMainLooper()).idle()
        // Reads Helper's private static thread by reflection; it is null when no download started,
        // and join gives up after ten seconds.
        val field = DynamicUI.Helper::class.java.getDeclaredField("thread").apply { isAccessible = true }
        (field.get(DynamicUI.Helper) as Thread?)?.join(10_000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts at 1 to skip the header; row's non-null assertion means every row must be laid out,
     * so a list longer than the screen would fail.
     */
    fun LaunchActivity.titles(): List<String> = (1 until home().adapter!!.itemCount).map {
        row(it).findViewById<TextView>(R.id.tv_item).text.toString()
    }

    fun LaunchActivity.home(): RecyclerView = findViewById(R.id.list)

    fun LaunchActivity.row(position: Int): View = home().findViewHolderForAdapterPosition(position)!!.itemView

    companion object {
        /** A config in the server's format: `config` is Base64 of `launcher package;action`. */
        fun config(vararg themes: String, launcher: String = "com.example.launcher;com.example.launcher.APPLY") =
            """{"config": "${java.util.Base64.getEncoder().encodeToString(launcher.toByteArray())}", "themes": [${themes.joinToString()}]}"""

        /**
         * time sets the sort order (newest first); omitting it would get the theme dropped like
         * the broken entry in CatalogueTest.
         */
        fun theme(title: String, pack: String, time: Long, downloads: Int = 100) =
            """{"title": "$title", "pack": "$pack", "thumb": "http://127.0.0.1:1/$title.png", "dl_count": $downloads, "time": $time}"""
    }
}
