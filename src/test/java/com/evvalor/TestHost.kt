package com.evvalor

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.evvalor.cricket.batsman.theme.LaunchActivity
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What each test shares: a fresh DynamicUI state, the network switch and the wait for the config thread. */
abstract class TestHost {
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetState() {
        DynamicUI.BASE = ""
        DynamicUI.COMPONENT = ""
        DynamicUI.Helper.downloads = 500
    }

    fun offline() = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    fun launch(): ActivityController<LaunchActivity> = Robolectric.buildActivity(LaunchActivity::class.java).setup().also { awaitConfig() }

    /** Waits for the config thread to end, then runs what it posted to the main thread. */
    fun awaitConfig() {
        val field = DynamicUI.Helper::class.java.getDeclaredField("thread").apply { isAccessible = true }
        (field.get(DynamicUI.Helper) as Thread?)?.join(10_000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun LaunchActivity.home(): RecyclerView = findViewById(R.id.list)

    fun LaunchActivity.row(position: Int): View = home().findViewHolderForAdapterPosition(position)!!.itemView
}
