/*
 * Checks the offline header row: the 500 downloads set by resetState, the Apply label, a visible
 * menu and three screenshots in the strip.
 */
package com.evvalor

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : TestHost() {
    @Test
    fun homeScreenShowsHeader() {
        setOnline(false)
        val activity = launch().get()
        val header = activity.row(0)
        // The count comes from Helper.downloads, which resetState puts at 500 before every test.
        assertEquals("500+ downloads", header.findViewById<TextView>(R.id.label_downloads).text.toString())
        assertEquals("Apply", header.findViewById<Button>(R.id.btn_download).text.toString())
        assertEquals(View.VISIBLE, header.findViewById<ImageButton>(R.id.menu).visibility)
        assertEquals(3, header.findViewById<RecyclerView>(R.id.showcase).childCount)
    }
}
