/*
 * Hosts a DynamicUI built and given the saved state in onCreate, then destroyed in onDestroy
 * before the activity's own teardown.
 */
package com.evvalor.cricket.batsman.theme

import android.app.Activity
import android.os.Bundle

import com.evvalor.DynamicUI

class LaunchActivity : Activity() {

    private lateinit var ui: DynamicUI

    override fun onCreate(savedInstanceState: Bundle?) {

        // Built before super.onCreate runs; ui.create then gets the same saved state, which is
        // null on a first launch.
        ui = DynamicUI(this)
        super.onCreate(savedInstanceState)
        ui.create(savedInstanceState)
    }

    override fun onDestroy() {
        ui.destroy()
        super.onDestroy()
    }
}
