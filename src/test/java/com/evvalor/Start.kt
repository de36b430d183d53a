package com.evvalor

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host's part of start.sh, not a test: opens the home screen online against -Dconfig.url and prints it. */
@RunWith(RobolectricTestRunner::class)
class Start : TestHost() {
    @Test
    fun show() {
        // The URL comes from the command line, so this runs against whatever server start.sh
        // named.
        pointConfigAt(System.getProperty("config.url"))
        val activity = launch().get()
        println(activity.row(0).findViewById<TextView>(R.id.label_downloads).text)
        val adapter = activity.home().adapter as DynamicUI.Adapter
        // Binds its own holders because rows off the screen have no laid-out view holder.
        for (position in 1 until adapter.itemCount) {
            val holder = adapter.createViewHolder(activity.home(), adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // The EMPTY row has no tv_item.
            println(holder.itemView.findViewById<TextView>(R.id.tv_item)?.text ?: "(no themes)")
        }
    }
}
