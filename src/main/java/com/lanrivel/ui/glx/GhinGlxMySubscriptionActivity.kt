/*
 * Shows the golfer's subscription as a five-row list of label and value pairs, with a link out to
 * the Play Store subscription page. onCreate sets up the header, footer and information text,
 * reformats the three subscription dates, then hands the parallel titles and values arrays to
 * MySubscriptionAdapter, which pairs them by position. The analytics instance is fetched only in
 * onResume, which runs after onCreate, and the information link's click handler reads it from the
 * shared field when tapped.
 */
package com.lanrivel.ui.glx

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.lanrivel.ui.GhinActivity
import com.lanrivel.utils.FirebaseHelper
import com.lanrivel.utils.GlxHelper
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GhinGlxMySubscriptionActivity : GhinActivity() {

    /**
     * Row labels; the order must match the values array built in onCreate, because the adapter
     * pairs the two arrays by index.
     */
    private val titles = arrayOf("Subscription Type", "Initial Subscription Date",
            "Current Subscription Renewal Type", "Current Subscription Start Date", "Current Subscription End Date")
    private lateinit var values: Array<String>
    private lateinit var title: TextView
    /**
     * Stays null until onResume assigns it, so anything reading it earlier gets null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets get their own layout; both layouts must supply every view ID looked up below.
        setContentView((if (!isTablet) R.layout.page_ghin_glx_my_subscription else R.layout.page_ghin_glx_my_subscription_t))

        supportActionBar?.hide()

        // Menu
        MenuHelper.setupMenu(this)

        // Inactive golfers get a different footer
        if(!mCurrentGolfer.isActive){
            // Inactive golfers see the inactive footer in place of the normal one.
            findViewById<View>(R.id.footer_layout).visibility = View.GONE
            findViewById<View>(R.id.footer_layout_inactive_golfers).visibility = View.VISIBLE
        }

        val containerView: LinearLayout = findViewById(R.id.header_layout)
        containerView.setBackgroundColor(brandColor)
        title = containerView.findViewById(R.id.page_title)
        title.text = TITLE
        title.typeface = nationalRegular

        val information = findViewById<TextView>(R.id.information)
        information.typeface = nationalRegular
        customTextView(information)

        val listView: ListView = findViewById(R.id.list_view)
        var tempInitialSubDate: String
        var tempCurrentSubStartDate: String
        var tempCurrentSubEndDate: String

        // A value containing "T" is taken as an ISO timestamp: the part before "T" has its dashes
        // turned into slashes to match convertDate's input, so "yyyy-MM-ddT…" shows as
        // "MM/dd/yyyy". A value without "T" is shown unchanged.
        tempInitialSubDate = if (!subscription.initialSubDate.contains("T")) subscription.initialSubDate else convertDate(subscription.initialSubDate.split("T")[0].replace("-", "/"))
        tempCurrentSubStartDate = if (!subscription.currentSubStartDate.contains("T")) subscription.currentSubStartDate else convertDate(subscription.currentSubStartDate.split("T")[0].replace("-", "/"))
        tempCurrentSubEndDate = if (!subscription.currentSubEndDate.contains("T")) subscription.currentSubEndDate else convertDate(subscription.currentSubEndDate.split("T")[0].replace("-", "/"))
        // The renewal type row always reads "Annual" and does not come from the subscription.
        values = arrayOf(subscription.type, tempInitialSubDate, "Annual", tempCurrentSubStartDate, tempCurrentSubEndDate)
        val adapter = MySubscriptionAdapter(this, titles, values)
        listView.adapter = adapter
    }

    /**
     * Shows title[i] beside description[i]; the row count comes from the title array, so
     * description must be at least as long.
     */
    class MySubscriptionAdapter(private val context: Activity, private val title: Array<String>, private val description: Array<String>)
        : ArrayAdapter<String>(context, R.layout.item_ghin_subscription_item, title) {

        // This method will be responsible to load our list items
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {

            val inflater = context.layoutInflater
            // A new row is inflated on every call, and the recycled view passed in is not used.
            val listViewItem = inflater.inflate(R.layout.item_ghin_subscription_item, null, true)
            val topicTitle = listViewItem.findViewById<TextView>(R.id.title)
            val topicDescription = listViewItem.findViewById<TextView>(R.id.value)

            topicTitle.text = title[position]
            topicDescription.text = description[position]

            topicTitle.typeface = GhinActivity.nationalRegular
            val tempTitle = topicTitle.text
            // Only rows whose label contains "Date" keep the layout's own typeface for their
            // value.
            if(!tempTitle.contains("Date"))
                topicDescription.typeface = GhinActivity.nationalRegular
            return listViewItem
        }
    }

    private fun customTextView(view: TextView) {
        // The text is HTML so that the underlined, coloured link phrase can be shown; the whole
        // TextView takes the tap.
        view.text = Html.fromHtml("You can manage your subscription and turn off auto-renewal at any time in your <u><font color=\"#039BE6\">Google Account Settings</u>.")
        view.setOnClickListener {
            GlxHelper.sendAnalyticsToFirebase(this@GhinGlxMySubscriptionActivity, firebaseAnalytics, "event_manage_subscription_link_click", "My_Subscription")
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")))
        }
    }

    /**
     * Changes a slash-separated year/month/day string into month/day/year. If the input doesn't
     * match the pattern, parse throws ParseException.
     */
    private fun convertDate(dateString: String): String {
        val inputFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val date: Date = inputFormat.parse(dateString)
        return outputFormat.format(date)
    }

    override fun onResume() {
        super.onResume()

        // Stored in the field so the information link's click listener can log its event.
        val analytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics = analytics
        FirebaseHelper.setupUserProperties(analytics, TITLE,this)
    }

    // Companion object
    companion object {
        /**
         * Used both as the header text and as the screen name passed to FirebaseHelper.
         */
        const val TITLE = "My Subscription"
        const val SERVICE_CLIENT_TAG = "ghin_glx_my_subscription_activity"
    }

    override fun getServiceClientTag(): String {
        return SERVICE_CLIENT_TAG
    }
}
