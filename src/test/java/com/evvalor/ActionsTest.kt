/*
 * Robolectric tests that drive the launch screen's user actions (tapping a theme row, a
 * screenshot, the Apply button and the header menu) and check which intents start, which dialogs
 * appear and which settings get written. Each test either serves a config through TestHost or
 * turns the network off, then launches the activity; launch waits for the config thread to finish.
 * It then clicks views and reads the started intents back from the activity's shadow. A dialog
 * button posts its click, so the main looper must be idled before the resulting intent exists. The
 * last two tests write the apply-time, show-time and count settings to pin down when the rate
 * dialog appears.
 */
package com.evvalor

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.cricket.batsman.theme.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ActionsTest : TestHost() {

    /**
     * Each call takes one recorded start off the shadow's queue, so no intent is returned twice;
     * the result is null once none are left.
     */
    private fun LaunchActivity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    /**
     * Returns the most recently created alert, which is still an older dialog if the last action
     * showed none.
     */
    private fun latestAlert(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * Reads the body from the platform message view, so it only suits dialogs built with a
     * message.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * The Apply button sits in the header at adapter position 0, and that row must already be laid
     * out for row to find it.
     */
    private fun LaunchActivity.tapApply() = row(0).findViewById<Button>(R.id.btn_download).performClick()

    @Test
    fun tappingThemeOpensItsStorePageOrTheWebPageWithoutStoreApp() {
        serve(config(theme("New", "a.new", 1)))
        val activity = launch().get()
        // Position 1 is the first theme below the header; while activity checking is off, the
        // market intent counts as started.
        activity.row(1).performClick()
        assertEquals("market://details?id=a.new", activity.nextStarted()!!.dataString)
        // With checking on, starting an intent that nothing resolves throws; the market scheme has
        // no handler here, so the store page over https is expected instead.
        shadowOf(context).checkActivities(true)
        val browser = ComponentName("web.browser", "web.browser.Browser")
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        // This filter is the only reason the https store intent resolves; without it, the fallback
        // would also fail.
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        activity.row(1).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=a.new", activity.nextStarted()!!.dataString)
    }

    @Test
    fun screenshotOpensFullScreenViewerAtItAndTapCloses() {
        setOnline(false)
        val activity = launch().get()
        val strip = activity.row(0).findViewById<RecyclerView>(R.id.showcase)
        // The strip's images are not set when layout finishes, so clicking before they arrive
        // would test an unfilled strip.
        awaitScreens(strip)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Lets the dialog's show and its RecyclerView layout run, because
        // findFirstVisibleItemPosition is only meaningful after layout.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        val full = dialog.findViewById<RecyclerView>(R.id.full_showcase)
        assertEquals(1, (full.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        full.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertFalse(dialog.isShowing)
    }

    private fun awaitScreens(strip: RecyclerView) {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until every child ImageView has a drawable, giving up after ten seconds of wall
        // time; the casts assume the strip holds only ImageViews.
        while ((0 until strip.childCount).any { (strip.getChildAt(it) as ImageView).drawable == null } && System.currentTimeMillis() < deadline) {
            // The real sleep gives off-thread loading time to progress, and idleFor then advances
            // the main looper by 200 ms to deliver what it posted.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        }
    }

    @Test
    fun applyWithoutLauncherShowsInternetThenLauncherError() {
        setOnline(false)
        val activity = launch().get()
        activity.tapApply()
        // Offline, Apply cannot proceed and shows the internet error, whose positive button starts
        // a new config load.
        assertEquals(activity.getString(R.string.label_error_internet), latestAlert().message())
        setOnline(true)
        // This body has themes but no config key, so the launcher stays as empty as resetState
        // left it, and the next Apply reports the missing launcher.
        serve("""{"themes": [${theme("New", "a.new", 1)}]}""")
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitConfig()
        assertEquals(listOf("New"), activity.titles())
        activity.tapApply()
        assertEquals(activity.getString(R.string.label_error_launcher), latestAlert().message())
    }

    @Test
    fun applyHandsThemeToInstalledLauncherAndFinishes() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.launcher" })
        // Count 2 is stored before launch so the test can show that applying sets it to 0.
        settings.edit().putInt(DynamicUI.PREF_KEY_COUNT, 2).commit()
        // The launcher string splits into package and action at the semicolon, and the asserted
        // intent uses both.
        serve(config(theme("New", "a.new", 1), launcher = "com.launcher;com.launcher.APPLY"))
        val activity = launch().get()
        activity.tapApply()
        val intent = activity.nextStarted()!!
        assertEquals("com.launcher.APPLY", intent.action)
        assertEquals("com.launcher", intent.`package`)
        assertEquals(BuildConfig.APPLICATION_ID, intent.getStringExtra("package"))
        // Applying records the apply time that the rate-prompt tests below rely on.
        assertTrue(settings.getLong(DynamicUI.PREF_KEY_APPLY_TIME, 0) > 0)
        assertEquals(0, settings.getInt(DynamicUI.PREF_KEY_COUNT, -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun applyWithoutInstalledLauncherOffersItsStorePage() {
        serve(config(theme("New", "a.new", 1), launcher = "com.launcher;com.launcher.APPLY"))
        val activity = launch().get()
        // No launcher package is installed here, so Apply shows the launcher message instead of
        // starting an intent.
        activity.tapApply()
        assertEquals(activity.getString(R.string.label_launcher_message), latestAlert().message())
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=com.launcher", activity.nextStarted()!!.dataString)
        // Besides opening the launcher's market page, the positive button puts this app's id on
        // the clipboard.
        assertEquals(BuildConfig.APPLICATION_ID, context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun menuSharesRatesAndOpensPolicy() {
        setOnline(false)
        val activity = launch().get()
        // Opens the header's popup menu and fires an item by id; each choice needs a fresh popup
        // because the previous one is gone.
        fun choose(item: Int) {
            activity.row(0).findViewById<ImageButton>(R.id.menu).performClick()
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        }
        choose(R.id.menu1)
        val chooser = activity.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent, whose text carries this app's store link.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Try this launcher theme: https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}", send.getStringExtra(Intent.EXTRA_TEXT))
        choose(R.id.menu2)
        assertEquals(activity.getString(R.string.rate_label), latestAlert().message())
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}", activity.nextStarted()!!.dataString)
        choose(R.id.menu3)
        assertEquals("https://policy.example/user-privacy", activity.nextStarted()!!.dataString)
    }

    /** Starts the app with the list loading and tells whether a rate dialog came up. */
    private fun ratePromptShown(): Boolean {
        // Taking the earlier dialog first means an alert left from a previous launch compares
        // equal by reference and is not mistaken for a new prompt.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        serve(config(theme("New", "a.new", 1)))
        launch()
        val after = ShadowAlertDialog.getLatestAlertDialog()
        return after !== before && after.message() == context.getString(R.string.rate_label)
    }

    @Test
    fun startAfterApplyShowsRateDialogOnceListLoads() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.launcher" })
        serve(config(theme("New", "a.new", 1), launcher = "com.launcher;com.launcher.APPLY"))
        // Applying finishes the activity and stores the apply time, so the next launch is a start
        // after apply.
        launch().get().tapApply()
        assertTrue(ratePromptShown())
        // Showing the prompt stamps the show time, here within the last minute.
        assertTrue(System.currentTimeMillis() - settings.getLong(DynamicUI.PREF_KEY_SHOW_TIME, 0) < 60_000)
    }

    @Test
    fun rateDialogHeldBackBeforeApplyWithinHourAndPastCount() {
        // No apply time is stored yet, so no prompt appears.
        assertFalse(ratePromptShown())
        val now = System.currentTimeMillis()
        // Applied now but last shown 30 minutes ago, so the prompt is held back because that falls
        // within the hour.
        settings.edit().putLong(DynamicUI.PREF_KEY_APPLY_TIME, now).putLong(DynamicUI.PREF_KEY_SHOW_TIME, now - 30 * 60 * 1000).commit()
        assertFalse(ratePromptShown())
        // Clearing the show time leaves only the count as the gate; 4 blocks the prompt and 3
        // allows it, as the app reads those values at launch.
        settings.edit().putLong(DynamicUI.PREF_KEY_SHOW_TIME, 0).putInt(DynamicUI.PREF_KEY_COUNT, 4).commit()
        assertFalse(ratePromptShown())
        settings.edit().putInt(DynamicUI.PREF_KEY_COUNT, 3).commit()
        assertTrue(ratePromptShown())
    }
}
