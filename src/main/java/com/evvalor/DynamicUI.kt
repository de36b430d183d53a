/*
 * Shows a home screen with a header, a screenshot showcase, an apply button and a three-column
 * grid of theme packages read from a remote JSON config. create sets up the ad splash, layout and
 * grid, then Helper.runTask fetches the config on a worker thread, falls back to a cached copy,
 * filters and sorts the entries and hands them to Adapter.setList, which switches to the UI
 * thread. The decoded config also fills the shared BASE and COMPONENT values that applyTapped uses
 * to launch the target package. SharedPreferences keep apply and rating timestamps, and
 * readSettings uses them at create to decide whether setList should raise the rating dialog.
 */
package com.evvalor

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.startapp.sdk.ads.splash.SplashConfig
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

import java.io.File
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

/**
 * home and loading look up their views on first access, so create's setContentView must run before
 * anything touches them or the adapter callbacks that use them.
 */
class DynamicUI(internal val activity: Activity) {
    /**
     * Private store for the apply and rating timestamps, the rating prompt count and an optional
     * override of the config URL.
     */
    private val settings: SharedPreferences by lazy {
        activity.getSharedPreferences("local_settings", Context.MODE_PRIVATE)
    }

    private val home: RecyclerView by lazy {
        activity.findViewById<RecyclerView>(R.id.list)
    }

    private val loading: FrameLayout by lazy {
        activity.findViewById<FrameLayout>(R.id.loading)
    }

    private val adapter by lazy {
        Adapter(this)
    }

    /**
     * Set once in create and cleared by markRatingPref, so a second setList on the same screen
     * does not raise the rating dialog again.
     */
    private var shouldShowAlert = false
    /**
     * setList and clear check this before posting to the UI thread, so a result that arrives after
     * destroy does not touch the finished activity's views.
     */
    private var destroyed = false

    init {
        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true)
    }

    fun create(savedInstanceState: Bundle?) {
        StartAppAd.showSplash(activity, savedInstanceState, SplashConfig.getDefaultSplashConfig().setTheme(SplashConfig.Theme.GLOOMY))
        activity.setContentView(R.layout.layout_dynamic)
        // Header and empty rows span all three columns and each theme item takes one, so items
        // fill the rows three at a time below a full-width header.
        home.layoutManager = GridLayoutManager(activity, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        Adapter.ITEM -> 1
                        else -> 3
                    }
                }
            }
        }
        home.adapter = adapter
        // Read before the task starts so the flag is ready when setList consumes it.
        shouldShowAlert = readSettings()
        Helper.runTask(adapter)
    }

    fun destroy() {
        destroyed = true
        Helper.cancelTask()
    }

    /**
     * Opened from the header's menu button. The second entry shows the rating dialog directly
     * without updating the prompt counters. The listener returns true for every click, including
     * ids it does not match.
     */
    fun menu(view: View) {
        val popupMenu = PopupMenu(activity, view)
        popupMenu.inflate(R.menu.header_menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu1 -> onShare()
                R.id.menu2 -> popupRateAlert()
                R.id.menu3 -> onPolicy()
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Failures such as no app to handle the view intent are ignored silently.
     */
    private val onPolicy = {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://policy.example/user-privacy")))
        } catch (e: Exception) {
        }
    }

    private val onShare = {
        try {
            // The share text is a string resource with this app's store link filled in.
            val message = activity.getString(R.string.send_message, "https://play.google.com/store/apps/details?id=" + activity.packageName)
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message), "Share..."))
        } catch (e: Exception) {
        }
    }

    /**
     * Position 0 is always the header. An empty list adds one EMPTY row at position 1, and
     * otherwise theme i sits at position i + 1.
     */
    class Adapter(val ui: DynamicUI) : RecyclerView.Adapter<Adapter.Companion.Holder>() {
        private val layoutInflater by lazy {
            ui.activity.layoutInflater
        }

        private val mutableList = mutableListOf<Thema>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return when (viewType) {
                HEADER -> Header(layoutInflater.inflate(R.layout.header, parent, false), ui)
                EMPTY -> Holder(layoutInflater.inflate(R.layout.empty, parent, false))
                else -> Item(layoutInflater.inflate(R.layout.item, parent, false))
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            if (holder is Header) {
                holder.bind()
            } else if (holder is Item) {
                // The header occupies position 0, so position 1 maps to mutableList[0].
                val thema = mutableList[position - 1]
                holder.bind(thema)
                holder.itemView.setOnClickListener {
                    ui.open(thema.packageName)
                }
            }
        }

        /**
         * With an empty list the two rows are HEADER and EMPTY. With three themes the rows are
         * HEADER, ITEM, ITEM, ITEM.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> HEADER
                else -> when {
                    mutableList.isEmpty() -> EMPTY
                    else -> ITEM
                }
            }
        }

        /**
         * An empty list still reports 2 so the placeholder row shows. Three themes report 4.
         */
        override fun getItemCount(): Int {
            return when {
                mutableList.isNotEmpty() -> 1 + mutableList.size
                else -> 2
            }
        }

        /**
         * Called from the worker thread. The list changes and the notify happen only on the UI
         * thread, so RecyclerView never reads the list while it is being changed.
         */
        fun setList(newList: List<Thema>) {
            if (ui.destroyed) {
                return
            }
            ui.activity.runOnUiThread {
                mutableList.clear()
                mutableList.addAll(newList)
                notifyDataSetChanged()
                ui.loading.visibility = View.GONE
                // The rating prompt, when due, appears only after the list has replaced the
                // loading view.
                if (ui.shouldShowAlert) {
                    ui.markRatingPref()
                }
            }
        }

        /**
         * Error path used by runTask: the list is emptied so the EMPTY placeholder row shows
         * instead of stale items.
         */
        fun clear() {
            if (ui.destroyed) {
                return
            }
            ui.activity.runOnUiThread {
                mutableList.clear()
                ui.loading.visibility = View.GONE
                notifyDataSetChanged()
            }
        }

        companion object {
            const val HEADER = 1
            const val EMPTY = 2
            const val ITEM = 3

            open class Holder(view: View) : RecyclerView.ViewHolder(view)

            /**
             * The showcase is sized to 40% of the screen height, for example 800px on a
             * 2000px-tall display. The apply and menu buttons route back to the owning DynamicUI.
             */
            class Header(view: View, ui: DynamicUI) : Holder(view) {
                private val recyclerView: RecyclerView = view.findViewById(R.id.showcase)
                private val lblDownloads: TextView = view.findViewById(R.id.label_downloads)
                private val btnApply: Button = view.findViewById(R.id.btn_download)
                private val showcaseAdapter: ShowcaseAdapter = ShowcaseAdapter(ui)

                init {
                    recyclerView.adapter = showcaseAdapter
                    recyclerView.layoutParams.apply {
                        height = (itemView.context.resources.displayMetrics.heightPixels * .4f).toInt()
                    }
                    btnApply.setOnClickListener {
                        ui.applyTapped()
                    }
                    itemView.findViewById<ImageButton>(R.id.menu).setOnClickListener {
                        ui.menu(it)
                    }
                }

                fun bind() {
                    // runTask replaces the count from this app's own config entry. The count is
                    // reread on each bind, so notifyDataSetChanged shows the parsed value instead
                    // of the default.
                    lblDownloads.text = "${Helper.downloads}+ downloads"
                }
            }

            class Item(view: View) : Holder(view) {
                private val itemThumb: ImageView = itemView.findViewById(R.id.im_item)

                init {
                    // Width is (screen width − 2 × 10dp) / 3.2 and the height keeps a 1.775 ratio.
                    // At 1080px wide and density 3 this gives padding 30, width 318 and height
                    // 564.
                    val padding = (itemView.context.resources.displayMetrics.density * 10f).toInt()
                    itemThumb.layoutParams.apply {
                        width = ((itemView.resources.displayMetrics.widthPixels - padding * 2) / 3.2f).toInt()
                        height = (width * 1.775f).toInt()
                        itemThumb.layoutParams = this
                    }
                }

                fun bind(t: Thema) {
                    // The cover URL from the config is loaded asynchronously into the thumbnail.
                    Picasso.with(itemView.context)
                            .load(t.cover)
                            .into(itemThumb)
                    itemView.findViewById<TextView>(R.id.tv_item).text = t.name
                }
            }
        }
    }


    /**
     * Used in two places. In the header, dialog is null and a tap opens the fullscreen view at
     * that screenshot. Inside that fullscreen dialog, a tap dismisses it.
     */
    class ShowcaseAdapter(private val ui: DynamicUI, private val dialog: Dialog? = null) : RecyclerView.Adapter<ShowcaseAdapter.Companion.Holder>() {
        /**
         * Fixed asset names; the size of this list is the item count.
         */
        private val screens = listOf("screen_1.webp", "screen_2.webp", "screen_3.webp")

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ui.activity.layoutInflater.inflate(R.layout.item_showcase, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(screens[position])
            holder.itemView.setOnClickListener {
                if (dialog != null) {
                    dialog.dismiss()
                } else {
                    ui.openFullscreen(position)
                }
            }
        }

        override fun getItemCount() = screens.size

        companion object {
            class Holder(view: View) : RecyclerView.ViewHolder(view) {
                fun bind(s: String) {
                    // Reads the image from the app's assets under screen/ through the
                    // android_asset file URL.
                    Picasso.with(itemView.context).load("file:///android_asset/screen/$s").into(itemView.findViewById<ImageView>(R.id.im_showcase))
                }
            }
        }
    }


    /**
     * Holds one worker thread reference. Each runTask replaces it, so cancelTask reaches only the
     * most recent thread.
     */
    object Helper {
        private var thread: Thread? = null

        /**
         * Shown in the header until a config entry for this app's own package replaces it.
         */
        var downloads = 500

        fun runTask(adapter: Adapter) {
            // Shown on the calling thread before the worker starts. Only setList or clear hide it
            // again.
            adapter.ui.loading.visibility = View.VISIBLE
            thread = Thread(object : Runnable {
                override fun run() {
                    var json = ""
                    if (adapter.ui.isOnline(adapter.ui.activity)) {
                        try {
                            // A URL stored under PREF_KEY_CONFIG_URL takes precedence over the
                            // default. A failed read leaves json empty, which sends control to the
                            // cache branch. When offline, the fetch is skipped entirely.
                            json = URL(adapter.ui.settings.getString(PREF_KEY_CONFIG_URL, "http://203.0.113.10/app_config.json")).readText()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Fall back to the last downloaded config when the fetch gave nothing
                    val cacheFile = File(adapter.ui.activity.cacheDir, "local_config.json")
                    // A failed cache read clears the list and stops. A missing cache file leaves
                    // json empty, which the check below turns into clear.
                    if (json.isEmpty()) {
                        if (cacheFile.exists()) {
                            try {
                                json = cacheFile.readText()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                adapter.clear()
                                return
                            }
                        }
                    } else {
                        try {
                            // Each non-empty fetch replaces the cache before parsing, and a write
                            // failure is only logged.
                            cacheFile.writeText(json)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (json.isEmpty()) {
                        adapter.clear()
                        return
                    }
                    try {
                        val list = mutableListOf<Thema>()
                        try {
                            // The base64 "config" field decodes to UTF-8 text split on ';'. The
                            // first part goes to BASE and the second to COMPONENT. With only one
                            // part, BASE is set before the index error is swallowed.
                            Base64.decode(JSONObject(json).getString("config"), Base64.DEFAULT).apply {
                                String(this, Charsets.UTF_8).split(";").apply {
                                    BASE = this[0]
                                    COMPONENT = this[1]
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // A missing "themes" array throws here, and the outer catch turns that
                        // into clear.
                        val array = JSONObject(json).getJSONArray("themes")
                        for (index in 0 until array.length()) {
                            try {
                                val item = array.getJSONObject(index)
                                // An entry missing any of the five fields is skipped on its own.
                                // This app's entry only sets the download count, and packages
                                // already installed are left out.
                                Thema(item.getString("title"), item.getString("pack"), item.getString("thumb"), item.getInt("dl_count"), item.getLong("time")).run {
                                    if (packageName == adapter.ui.activity.packageName) {
                                        Helper.downloads = dlCount
                                        return@run
                                    }
                                    if (!adapter.ui.isInstalled(adapter.ui.activity, packageName)) {
                                        list.add(this)
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                        // Newest entries by time come first.
                        if (list.size > 1) {
                            list.sortByDescending {
                                it.time
                            }
                        }
                        adapter.setList(list)
                    } catch (e: Exception) {
                        adapter.clear()
                    }
                }
            })
            thread!!.start()
        }

        /**
         * Exceptions from interrupt are ignored.
         */
        fun cancelTask() {
            try {
                thread?.interrupt()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Built from the config's title, pack, thumb, dl_count and time fields.
     */
    data class Thema(val name: String, val packageName: String, val cover: String, val dlCount: Int, val time: Long)


    /**
     * Tries the store app's market scheme first. If no app handles it, startActivity throws and
     * the web store page opens instead.
     */
    private fun open(pack: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pack")))
        } catch (e: Exception) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pack")))
        }
    }

    /**
     * The clipboard is set to this app's package name only when the market intent starts without
     * throwing.
     */
    private fun install(appPackageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("package", activity.packageName))
        } catch (e: Exception) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    /**
     * The dialog is sized to the full screen in pixels and scrolled to the screenshot that was
     * tapped. Its adapter holds the dialog, so a tap closes it.
     */
    private fun openFullscreen(position: Int) {
        val dialog = Dialog(activity).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        val content = activity.layoutInflater.inflate(R.layout.dialog, null).apply { dialog.setContentView(this) }
        val showcase = content.findViewById<RecyclerView>(R.id.full_showcase)
        dialog.window?.setLayout(activity.resources.displayMetrics.widthPixels, activity.resources.displayMetrics.heightPixels)
        showcase.adapter = ShowcaseAdapter(this, dialog)
        showcase.scrollToPosition(position)
        dialog.show()
    }

    /**
     * A blank BASE means no config has been decoded. Online, the user gets a launcher error.
     * Offline, the dialog offers a reload that reruns runTask.
     */
    fun applyTapped() {
        if (BASE.isBlank()) {
            if (isOnline(activity)) {
                AlertDialog.Builder(activity).setTitle(R.string.label_error_title).setMessage(R.string.label_error_launcher).setPositiveButton(android.R.string.ok, null).create().show()
            } else {
                AlertDialog.Builder(activity).setTitle(R.string.label_error_title).setMessage(R.string.label_error_internet)
                    .setPositiveButton(R.string.label_reload_button) { _, _ ->
                        Helper.runTask(adapter)
                    }.setNegativeButton(R.string.label_cancel_button, null).create().show()
            }
            return
        }
        // The value is captured here so the install callback uses the package seen at tap time
        // even if a later runTask changes BASE.
        val base = BASE
        if (isInstalled(activity, base)) {
            try {
                // Starts COMPONENT as an intent action limited to the BASE package and passes this
                // app's package name as an extra.
                activity.startActivity(Intent(COMPONENT).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    setPackage(BASE)
                    putExtra("package", activity.packageName)
                })
                // The apply time now exceeds any rating time and the count restarts at 0, so
                // readSettings can allow prompts again on the next create. finishAffinity then
                // closes this app's task.
                settings.edit().putLong(PREF_KEY_APPLY_TIME, System.currentTimeMillis()).putInt(PREF_KEY_COUNT, 0).apply()
                activity.finishAffinity()
            } catch (e: Exception) {
                AlertDialog.Builder(activity).setTitle(R.string.label_error_title).setMessage(R.string.label_error_launcher).setPositiveButton(android.R.string.ok, null).create().show()
            }
        } else {
            AlertDialog.Builder(activity).setTitle(R.string.label_launcher_title).setMessage(R.string.label_launcher_message)
                .setPositiveButton(R.string.label_yes_button) { _, _ ->
                    install(base)
                }.setNegativeButton(R.string.label_no_button, null).create().show()
        }
    }


    /**
     * TIME records when the user agreed to rate, SHOW_TIME when the prompt last appeared, and
     * COUNT how many prompts have been shown since the last apply.
     */
    companion object {
        const val PREF_KEY_TIME = "KEY_RATE_TIME"
        const val PREF_KEY_SHOW_TIME = "KEY_RATE_SHOW_TIME"
        const val PREF_KEY_APPLY_TIME = "KEY_APPLY_TIME"
        const val PREF_KEY_COUNT = "KEY_RATE_COUNT"
        const val PREF_KEY_CONFIG_URL = "KEY_CONFIG_URL"

        /**
         * Written by the worker thread and read on the UI thread. Both stay empty until a config
         * decodes.
         */
        var BASE = ""
        var COMPONENT = ""
    }


    // The rating prompt is due after an apply until the user rates, at most once an hour and four times
    private fun readSettings(): Boolean {
        // For example, apply at T, never rated, count 2 and last shown two hours ago gives a diff
        // of 7,200,000, which is above 3,600,000, so the method returns true.
        val applyTime = settings.getLong(PREF_KEY_APPLY_TIME, 0)
        if (applyTime == 0L) {
            return false
        }
        val showTime = settings.getLong(PREF_KEY_TIME, 0)
        // Once the user agrees to rate after the latest apply, showTime is at least applyTime and
        // no prompt is due until the next apply.
        if (applyTime > showTime) {
            if (settings.getInt(PREF_KEY_COUNT, 0) > 3) {
                return false
            }
            val diff = System.currentTimeMillis() - settings.getLong(PREF_KEY_SHOW_TIME, 0)
            if (diff > 60 * 60 * 1000) {
                return true
            }
        }
        return false
    }

    /**
     * Clears the flag, records the show time and increments the count before the dialog appears,
     * so the attempt counts even if the user dismisses it.
     */
    private fun markRatingPref() {
        shouldShowAlert = false
        settings.edit().putLong(PREF_KEY_SHOW_TIME, System.currentTimeMillis()).putInt(PREF_KEY_COUNT, settings.getInt(PREF_KEY_COUNT, 0) + 1).apply()
        popupRateAlert()
    }

    /**
     * Yes records the rating time, which stops readSettings from prompting until the next apply,
     * then opens the store page with a web fallback. No leaves the preferences as they are, so the
     * prompt can return on a later create.
     */
    private fun popupRateAlert() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_title_label)
            .setMessage(R.string.rate_label)
            .setPositiveButton(R.string.label_yes_button) { _, _ ->
                settings.edit().putLong(PREF_KEY_TIME, System.currentTimeMillis()).apply()
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                } catch (e: Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                }
            }.setNegativeButton(R.string.label_no_button, null)
            .create().show()
    }

    @Suppress("DEPRECATION")
    private fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } ?: false
            else -> cm.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * getPackageInfo throws when the package is not found, and that is reported as not installed.
     */
    fun isInstalled(context: Context, pName: String): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(pName, PackageManager.GET_META_DATA)
            true
        } catch (e: Exception) {
            false
        }
    }
}
