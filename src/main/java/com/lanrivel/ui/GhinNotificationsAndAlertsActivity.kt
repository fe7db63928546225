/*
 * Shows the notifications page with a header, a list of fixed sample notifications, and unread and
 * total counter badges tinted in the brand color. onCreate builds everything once: the menu, the
 * header, the list and then the counter views. onResume repaints the badge backgrounds on every
 * resume and relies on the badge fields that setupNotificationsNumber filled in during onCreate.
 * The nested adapter and holder turn each sample into a row and give unread rows extra emphasis.
 */
package com.lanrivel.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R

class GhinNotificationsAndAlertsActivity : GhinActivity() {

    /**
     * Both are assigned in setupNotificationsNumber; reading them before that call throws
     * UninitializedPropertyAccessException, which is why onResume must only run after onCreate.
     */
    private lateinit var unreadNotifications: TextView
    private lateinit var totalNotifications: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ghin_notifications_and_alerts)
        // The soft keyboard stays hidden when the page opens; the action bar must exist, or the
        // non-null assertion throws.
        this.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        this.supportActionBar!!.hide()

        // setupNotificationsNumber runs last but still inside onCreate, so the badge fields are
        // set before the first onResume uses them.
        MenuHelper.setupMenu(this)
        setupHeader()
        setupRecyclerView()
        setupNotificationsNumber()
    }

    /**
     * Shows the header variant that has a "clear all" action, painted in the brand color.
     */
    private fun setupHeader() {
        val headerLayoutMore = findViewById<RelativeLayout>(R.id.header_layout_more)
        headerLayoutMore.visibility = View.VISIBLE
        headerLayoutMore.setBackgroundColor(brandColor)

        val pageTitle = headerLayoutMore.findViewById<TextView>(R.id.page_title)
        pageTitle.text = TITLE
        pageTitle.typeface = nationalRegular

        val clearAll = headerLayoutMore.findViewById<TextView>(R.id.clear_all)
        clearAll.visibility = View.VISIBLE
        clearAll.typeface = nationalRegular
        // "Clear all" clears nothing in the list; it opens the redesigned home page and finishes
        // this page, so Back does not return here.
        clearAll.setOnClickListener {
            startGhinActivity(Intent(applicationContext, GhinHomePageRedesignActivity::class.java))
            finish()
        }
    }

    /**
     * The badge counts are only looked up here; their text is never set, and onResume styles their
     * backgrounds.
     */
    private fun setupNotificationsNumber() {
        unreadNotifications = findViewById(R.id.unread_notifications)
        totalNotifications = findViewById(R.id.total_notifications)
        val totalNotificationsText = findViewById<TextView>(R.id.total_notifications_text)
        totalNotificationsText.typeface = nationalRegular
        val unreadNotificationsText = findViewById<TextView>(R.id.unread_notifications_text)
        unreadNotificationsText.typeface = nationalRegular
    }

    private fun setupRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Changes to the adapter's contents do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(
                DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL))

        // Mockup data shown in the list
        val notifications = ArrayList<NotificationMockup>()
        // The third sample is marked as read, so it is the only one drawn without unread emphasis.
        notifications.add(NotificationMockup("A score has been posted on your behalf.",
                "A score of 88 was posted from Merion Golf Club", "1 hour ago", false))
        notifications.add(NotificationMockup("An update has been made to your profile.",
                "Your email address was updated on", "1 hour ago", false))
        notifications.add(NotificationMockup("Your handicap has been revised.",
                "Your updated handicap as of 11/1/21 is 15.7", "Yesterday at 12:00 AM", true))

        // The adapter keeps this list, so its size sets the row count (three here).
        recyclerView.adapter = NotificationsAdapter(notifications)
    }

    override fun onResume() {
        super.onResume()

        // Each badge background must be a GradientDrawable, or the cast throws; it is filled with
        // the brand color.
        val unreadNotificationsDrawable = unreadNotifications.background as GradientDrawable
        unreadNotificationsDrawable.setColor(brandColor)
        // A stroke of width 0 draws no border, leaving only the fill.
        unreadNotificationsDrawable.setStroke(0, brandColor)

        val totalNotificationsDrawable = totalNotifications.background as GradientDrawable
        totalNotificationsDrawable.setColor(brandColor)
        totalNotificationsDrawable.setStroke(0, brandColor)
    }

    /**
     * Returns the page's fixed tag to the base class.
     */
    override fun getServiceClientTag(): String = SERVICE_CLIENT_TAG

    companion object {
        private const val SERVICE_CLIENT_TAG = "ghin_notifications_and_alerts_page"
        private const val TITLE = "Notifications And Alerts"
    }

    /**
     * One sample row; read decides whether the row is emphasized when bound.
     */
    private class NotificationMockup(val title: String, val description: String,
                                     val timePassed: String, val read: Boolean)

    /**
     * Inflates item_notification for each row and binds the sample at the same position.
     */
    private class NotificationsAdapter(private val dataSet: ArrayList<NotificationMockup>) :
        RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification,
                    parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindTo(dataSet[position])
        }

        override fun getItemCount() = dataSet.size

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val title: TextView = itemView.findViewById(R.id.title)
            private val description: TextView = itemView.findViewById(R.id.description)
            private val timePassed: TextView = itemView.findViewById(R.id.time_passed)
            private val verticalLine: TextView = itemView.findViewById(R.id.vertical_line)

            /**
             * Every new holder starts with the regular typeface and the light gray text for title,
             * description and time.
             */
            init {
                title.typeface = nationalRegular
                title.setTextColor(
                        ResourcesCompat.getColor(itemView.resources, R.color.ghin_text_gray_light,
                            null)
                )
                description.typeface = nationalRegular
                description.setTextColor(
                        ResourcesCompat.getColor(itemView.resources, R.color.ghin_text_gray_light,
                            null)
                )
                timePassed.typeface = nationalRegular
                timePassed.setTextColor(
                        ResourcesCompat.getColor(itemView.resources, R.color.ghin_text_gray_light,
                                null)
                )

            }

            fun bindTo(notification: NotificationMockup) {
                title.text = notification.title
                description.text = notification.description
                timePassed.text = notification.timePassed

                // Unread rows get a black bold title, darker gray time text and a brand-colored
                // vertical line; the other fields are styled the same for every row.
                if (!notification.read) {
                    title.setTextColor(Color.BLACK)
                    title.setTypeface(nationalRegular, Typeface.BOLD)
                    timePassed.setTextColor(
                        ResourcesCompat.getColor(itemView.resources, R.color.ghin_text_gray, null)
                    )
                    verticalLine.setBackgroundColor(brandColor)
                }
            }
        }
    }
}
