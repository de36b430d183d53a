/*
 * Robolectric tests of how the launch screen builds its theme list from the downloaded config:
 * ordering, filtering, the launcher values it stores, the cache used when the download fails, and
 * the empty state. Each test serves JSON through TestHost's local server, launches the activity
 * and reads rows by adapter position, where 0 is the header.
 */
package com.evvalor

import android.content.pm.PackageInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.io.File
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.evvalor.cricket.batsman.theme.LaunchActivity

@RunWith(RobolectricTestRunner::class)
class CatalogueTest : TestHost() {

    @Test
    fun listShowsThemesNewestFirstWithOwnCount() {
        // The entry carrying this app's id is left out of the list but supplies the header's 1234
        // count; the rest sort by time descending, so 3, 2, 1 gives New, Mid, Old.
        serve(config(theme("Old", "a.old", 1), theme("Own", BuildConfig.APPLICATION_ID, 5, downloads = 1234), theme("New", "a.new", 3), theme("Mid", "a.mid", 2)))
        val activity = launch().get()
        assertEquals(listOf("New", "Mid", "Old"), activity.titles())
        assertEquals("1234+ downloads", activity.row(0).findViewById<TextView>(R.id.label_downloads).text.toString())
        assertEquals(View.GONE, activity.findViewById<FrameLayout>(R.id.loading).visibility)
    }

    @Test
    fun configSetsLauncherAndSkipsInstalledAndBrokenThemes() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "a.installed" })
        // This entry has no time field, and like the already installed package it is dropped,
        // which leaves only Kept.
        val broken = """{"title": "Broken", "pack": "a.broken", "thumb": "x", "dl_count": 1}"""
        serve(config(theme("Kept", "a.kept", 1), theme("Installed", "a.installed", 2), broken, launcher = "com.launcher;com.launcher.APPLY"))
        assertEquals(listOf("Kept"), launch().get().titles())
        // The Base64 launcher value is decoded and split at the semicolon into BASE and COMPONENT.
        assertEquals("com.launcher", DynamicUI.BASE)
        assertEquals("com.launcher.APPLY", DynamicUI.COMPONENT)
    }

    @Test
    fun cachedConfigServesOfflineAndOnFailedDownload() {
        serve(config(theme("Cached", "a.cached", 1)))
        launch()
        // The first successful download is written to this cache file, which the next two launches
        // fall back on.
        assertNotNull(File(context.cacheDir, "local_config.json").takeIf { it.exists() })
        serve("down", status = 500)
        assertEquals(listOf("Cached"), launch().get().titles())
        setOnline(false)
        assertEquals(listOf("Cached"), launch().get().titles())
    }

    @Test
    fun emptyRowShowsWithoutConfigOrCacheOrThemes() {
        setOnline(false)
        val activity = launch().get()
        // With no config and no cache, the adapter holds the header plus one row of the EMPTY
        // type.
        assertEquals(2, activity.home().adapter!!.itemCount)
        assertEquals(DynamicUI.Adapter.EMPTY, activity.home().adapter!!.getItemViewType(1))
        assertNotNull(activity.row(1))
        assertEquals(View.GONE, activity.findViewById<FrameLayout>(R.id.loading).visibility)
        setOnline(true)
        // An empty object has no themes, yet the loading overlay still has to hide.
        serve("{}")
        assertEquals(View.GONE, launch().get().findViewById<FrameLayout>(R.id.loading).visibility)
    }

    @Test
    fun nothingUpdatesAfterDestroy() {
        val gate = CountDownLatch(1)
        // The gate holds the response until after destroy, and the activity is built directly
        // because launch would wait on the blocked download.
        serve(config(theme("Late", "a.late", 1)), gate = gate)
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = controller.get()
        controller.pause().stop().destroy()
        gate.countDown()
        awaitConfig()
        // Once the late result arrives, the destroyed activity keeps its loading overlay and the
        // two items it had at setup.
        assertEquals(View.VISIBLE, activity.findViewById<FrameLayout>(R.id.loading).visibility)
        assertEquals(2, activity.home().adapter!!.itemCount)
    }
}
