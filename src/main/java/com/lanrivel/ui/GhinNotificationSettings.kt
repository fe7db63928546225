/*
 * Shows a screen of on/off notification preferences for the current golfer: it fetches a list of
 * flags from the server, shows them as switches grouped under category headers, and sends the
 * edited list back when Save is tapped. The flags live in one array in the companion object: the
 * fetch replaces it, the adapter reads it to set each switch, switch listeners write into it, and
 * the Save handler uploads it. Each switch owns one slot in that array. Slots are numbered by
 * walking the headers in order, with a category that has child titles using one slot per child and
 * any other category using one slot.
 */
package com.lanrivel.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.lanrivel.network.GhinCallback
import com.lanrivel.network.GolferMethods
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.MenuHelper
import com.lanrivel.utils.spanText
import com.alrilio.android.leaguegenius.R

import net.cachapa.expandablelayout.ExpandableLayout

class GhinNotificationSettings : GhinActivity() {


    private val SERVICE_CLIENT_TAG: String = "ghin_notification_settings_page"
    private val TITLE = "Notification Settings"
    private val mainTitles = arrayOf("System Updates", "Tournaments & Events", "Member Benefits & Promotions", "General Updates")
    private val titles = arrayOf("Handicap Index Update", "Score Edited or Deleted", "Profile Update", "Score Sent by Another Golfer", "Challenges")
    /**
     * Only the first category has child titles (all five from titles), so it becomes an expandable
     * dropdown. The other three map to empty lists and each becomes a single switch row, which is
     * what gives them one slot each.
     */
    private val categoryTitleMap = hashMapOf<String, ArrayList<String>>(
            mainTitles[0] to arrayListOf(*titles),
            mainTitles[1] to arrayListOf(),
            mainTitles[2] to arrayListOf(),
            mainTitles[3] to arrayListOf()
    )

    private lateinit var header: RelativeLayout
    private lateinit var title: TextView
    private lateinit var save: TextView
    private lateinit var mProgressDialog: ProgressDialog

    companion object {
        /**
         * Holds seven false values until a fetch succeeds. Because it lives in the companion, it
         * keeps whatever an earlier instance of this screen loaded or edited.
         */
        private var notificationPreferencesArray = arrayOf(false, false, false, false, false, false, false)

        /**
         * Opens the system's per-app notification settings. From Android O the public action and
         * package extra are used. Below O the same action string is sent as a literal, with the
         * package name and uid passed under the keys that older settings screens read.
         */
        fun openAppNotificationSettings(context: GhinActivity) {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            context.startActivity(intent)
        }
    }

    /**
     * setupHeader runs before setupSettingsList because the load failure callback hides save, a
     * lateinit field that is only assigned in setupHeader.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTablet) {
            setContentView(R.layout.page_ghin_memberships_t)
        } else {
            setContentView(R.layout.page_ghin_memberships)
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportActionBar!!.hide()
        setupHeader()
        setupSettingsList()
        setupFooterArea()
        MenuHelper.setupMenu(this)
    }

    private fun setupSettingsList() {
        // The dialog is indeterminate and cannot be cancelled, so the screen stays blocked until
        // one of the two callbacks below dismisses it.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false)
        GolferMethods.getGolferNotificationPreference(mGhinNumber, object : GhinCallback {
            override fun onSuccess(t: Any?) {
                // Anything in the response that isn't a Boolean is dropped, so the result can be
                // shorter than the seven default slots. The adapter then indexes it by row order,
                // which assumes the server sends one flag per switch in the same order.
                val response = (t as java.util.ArrayList<*>).filterIsInstance<Boolean>()
                // The adapter is given this same array object, so it reads the values the switches
                // write into notificationPreferencesArray.
                notificationPreferencesArray = response.toTypedArray()
                findViewById<ListView>(R.id.list).adapter = NotificationSettingAdapter(this@GhinNotificationSettings, mainTitles, notificationPreferencesArray, categoryTitleMap)
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
            }

            override fun onFailure(t: String?) {
                // Hiding Save after a failed load means the default or stale flags in the shared
                // array cannot be uploaded from this screen.
                save.visibility = View.INVISIBLE
                AlertDialog.Builder(this@GhinNotificationSettings)
                        .setMessage(t)
                        .setPositiveButton("Ok") { _, _ -> }
                        .show()
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog)
            }

        })
    }

    private fun setupHeader() {
        header = findViewById(R.id.header_layout_more)
        header.visibility = View.VISIBLE
        header.setBackgroundColor(brandColor)
        title = header.findViewById(R.id.page_title)
        title.text = TITLE
        title.contentDescription = "$TITLE screen"
        title.typeface = nationalRegular

        // A local captured by the click listener. It ignores repeated taps while an update request
        // is in flight, and both callbacks reset it.
        var lockSaveBtn = false
        save = header.findViewById(R.id.save)
        save.visibility = View.VISIBLE
        save.typeface = nationalRegular
        save.contentDescription = getString(R.string.save_button)
        save.setOnClickListener {
            if (!lockSaveBtn) {
                lockSaveBtn = true
                // Uploads every slot in array order, together with the golfer's club id. The
                // server has to read the list in the same slot order the adapter assigns.
                GolferMethods.updateGolferNotificationPreference(mGhinNumber, mCurrentGolfer.clubId, notificationPreferencesArray.toList(), object : GhinCallback {
                    override fun onSuccess(t: Any?) {
                        finish()
                        lockSaveBtn = false
                    }

                    override fun onFailure(t: String?) {
                        AlertDialog.Builder(this@GhinNotificationSettings)
                                .setMessage(t)
                                .setPositiveButton("Ok") { _, _ -> }
                                .show()
                        lockSaveBtn = false
                    }

                })
            }
        }
    }

    private fun setupFooterArea() {
        findViewById<TextView>(R.id.info_text).apply {
            visibility = View.VISIBLE
            typeface = nationalRegular
            customTextView(this@apply)
        }

        // Active golfers get the regular footer and inactive golfers get the alternate one.
        // customTextView makes the same isActive check to leave space for the regular footer.
        if (mCurrentGolfer.isActive) {
            findViewById<RelativeLayout>(R.id.footer_layout).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.footer_layout_inactive_golfers).visibility = View.VISIBLE
        }

    }

    /**
     * spanText turns "Click here" in the string resource into a span. LinkMovementMethod is needed
     * so that taps on clickable spans in a TextView are delivered to them.
     */
    private fun customTextView(view: TextView) {
        val spanTxt = SpannableStringBuilder(
                getString(R.string.allow_notifications_from_settings_text)
        )
        spanTxt.spanText(this, "Click here", true, null)
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spanTxt, TextView.BufferType.SPANNABLE)
        // Leave room above the footer that is shown to active golfers
        if (mCurrentGolfer.isActive) (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The bottom margin is 55sdp on tablets and 75sdp on phones, converted to pixels
            // below.
            val height = if (isTablet) com.intuit.sdp.R.dimen._55sdp else com.intuit.sdp.R.dimen._75sdp
            bottomMargin = resources.getDimensionPixelSize(height)
            view.layoutParams = this
        }
    }

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    /**
     * Builds one row per header. A header whose category has children returns the shared dropdown
     * view, and any other header gets a freshly inflated single-switch row, because convertView is
     * never reused. Switch changes are written to the companion array, which is the same object as
     * preferences after a load.
     */
    class NotificationSettingAdapter(private val context: GhinActivity, private val headers: Array<String>,
                                     private val preferences: Array<Boolean>, private val categoryTitleMap: HashMap<String, ArrayList<String>>)
        : ArrayAdapter<String>(context, R.layout.item_ghin_notification_setting, headers) {

        /**
         * A single dropdown view is inflated once and reused. Each call to setupDropdown attaches
         * another click listener and builds the category's children anew.
         */
        private val dropdown = context.layoutInflater.inflate(R.layout.item_ghin_dropdown, null, false) as ViewGroup
        /**
         * Slot in the preferences array of the next switch bound. getView sets it from the row's
         * position (the switches of the rows above come first), so a row built again, e.g. when
         * it scrolls back into view, keeps its own slots.
         */
        private var preferenceSwitchIndex = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val title = headers[position]
            // Sums the slots used by every header above this row, counting an empty or missing
            // child list as one. For position 2, System Updates adds 5 and Tournaments & Events
            // adds 1, so this row's switch uses slot 6.
            preferenceSwitchIndex = headers.take(position).sumOf { categoryTitleMap[it]?.size?.coerceAtLeast(1) ?: 1 }
            // takeIf sends empty child lists to the elvis branch, so those headers are shown as a
            // plain row with one switch.
            return categoryTitleMap[title]?.takeIf(List<*>::isNotEmpty)?.let {
                setupDropdown(title)
            } ?: context.layoutInflater.inflate(R.layout.item_ghin_notification_setting, null, true).apply {
                findViewById<TextView>(R.id.notification_setting_title).also {
                    it.text = headers[position]
                    it.typeface = nationalRegular
                }
                findViewById<SwitchCompat>(R.id.notification_switch).also { switch ->
                    contentDescription = if (preferences[preferenceSwitchIndex]) "${headers[position]} notifications is enabled" else "${headers[position]} notifications is disabled"
                    switch.isChecked = preferences[preferenceSwitchIndex]
                    // Copies the field into a local so that the listener writes to the slot bound
                    // now, not to the value the field has reached when the switch is later
                    // toggled.
                    val preferenceSwitchIndex = preferenceSwitchIndex
                    switch.setOnCheckedChangeListener { _, isChecked ->
                        notificationPreferencesArray[preferenceSwitchIndex] = isChecked
                        //update content description on switch setting to announce if notification setting is enabled/disabled to screen reader
                        contentDescription = if (isChecked) "${headers[position]} notifications is enabled" else "${headers[position]} notifications is disabled"
                    }
                }
                // Advances the field past the slot this row used. Each getView call still
                // recomputes the field from position first.
                preferenceSwitchIndex++
            }
        }

        /**
         * Every header with children gets the same dropdown instance back, with its title, arrow
         * tint and child switches rebuilt for that header.
         */
        private fun setupDropdown(dropdownTitle: String): ViewGroup = dropdown.apply {
            val viewTxt = findViewById<TextView>(R.id.notification_setting_title)
            val layoutWithDropDownClickAction = findViewById<RelativeLayout>(R.id.first_item)
            // The container is hidden from accessibility services. The expand description sits on
            // first_item instead.
            this.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            layoutWithDropDownClickAction.contentDescription = "$dropdownTitle expand section"
            viewTxt.text = dropdownTitle
            viewTxt.typeface = nationalRegular
            findViewById<ImageView>(R.id.more_dropdown_arrow)
                    .drawable.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP)
            setOnClickListener(object : View.OnClickListener {
                // Tracks only the arrow's direction: -180 degrees when opening and 0 when closing,
                // each over 500 ms. toggle() expands or collapses the ExpandableLayout itself.
                var isVisible = false
                override fun onClick(v: View) {
                    val arrow: ImageView = v.findViewById(R.id.more_dropdown_arrow)
                    arrow.drawable.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP)
                    v.findViewById<ExpandableLayout>(R.id.more_section_nested_wrapper).apply {
                        isVisible = !isVisible
                        if (isVisible) arrow.animate().rotation(-180f).setDuration(500).start()
                        else arrow.animate().rotation(0f).setDuration(500).start()
                        toggle()
                    }
                }
            })
            inflateChildrenIntoDropdown(dropdownTitle)
        }

        private fun inflateChildrenIntoDropdown(dropdownTitle: String) {
            val nestedInflater = context.layoutInflater
            val holder = dropdown.findViewById<LinearLayout>(R.id.more_section_nested_holder)
            // Clearing the holder first is needed because the dropdown view is reused. Without it,
            // each rebuild would add a second set of child switches.
            holder.removeAllViews()
            categoryTitleMap[dropdownTitle]?.forEach {
                nestedInflater.inflate(R.layout.item_ghin_notification_setting, null, false).apply {
                    val viewTxt = findViewById<TextView>(R.id.notification_setting_title)
                    val switch = findViewById<SwitchCompat>(R.id.notification_switch)
                    viewTxt.text = it
                    viewTxt.typeface = nationalRegular
                    // Child switches take consecutive slots, starting from the header's offset set
                    // in getView. With the category at position 0, the five children use slots 0
                    // to 4.
                    contentDescription = if (preferences[preferenceSwitchIndex]) "$it is enabled" else "$it is disabled"
                    switch.isChecked = preferences[preferenceSwitchIndex]
                    val preferenceSwitchIndex = preferenceSwitchIndex
                    switch.setOnCheckedChangeListener { _, isChecked ->
                        notificationPreferencesArray[preferenceSwitchIndex] = isChecked
                        //update content description on switch setting to announce if notification setting is enabled/disabled to screen reader
                        contentDescription = if (isChecked) "$it notifications is enabled" else "$it notifications is disabled"
                    }
                    // Qualified with the adapter name because the local copy above shadows the
                    // field. This advances the field so the next child gets the next slot.
                    this@NotificationSettingAdapter.preferenceSwitchIndex++
                    holder.addView(this)
                }
            }
        }
    }

}
