/*
 * Shows the upgrade feature list as a dialog, with the terms and privacy text turned into tappable
 * links and a confirm step before upgrading. onViewCreated fills the feature rows and builds the
 * links, and onClick sends taps either to the confirm dialog or to closing this dialog. Confirming
 * posts an UpgradeEvent and asks the view model shared with the parent fragment to dismiss.
 * Closing this fragment asks a PlayerScreenActivity host to show its driving distance alert.
 */
package com.galtavel.usga.ui.upgrade.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galtavel.usga.GLEvent
import com.galtavel.usga.R
import com.galtavel.usga.UpgradeEvent
import com.galtavel.usga.databinding.FragmentUpgradeAgreedFeatureListBinding
import com.galtavel.usga.extension.negativeButton
import com.galtavel.usga.extension.positiveButton
import com.galtavel.usga.extension.showAppDialog
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.ui.player.view.PlayerScreenActivity
import com.galtavel.usga.ui.upgrade.viewmodel.UpgradeViewModel

class FeatureListAgreedFragment : BaseDialogFragment(), View.OnClickListener {
    private var viewModel: UpgradeViewModel? = null
    private var binding: FragmentUpgradeAgreedFeatureListBinding? = null
    /**
     * Held only so onPause can close it; it is reset to null there.
     */
    private var confirmDialog: Dialog?=null

    companion object {
        private const val TAG = "FeatureListAgreedFragment"
        fun showDialog(activity: FragmentActivity) {
            FeatureListAgreedFragment()
                .show(activity.supportFragmentManager, TAG)
        }
    }


    private fun getDimension(id: Int): Int = resources.getDimension(id).toInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model comes from the parent fragment's store, so both share one instance. When
        // shown through showDialog, the activity's fragment manager is the host, parentFragment is
        // null, viewModel stays null and the confirm path skips emitDismissDialog.
        parentFragment?.run {
            viewModel = ViewModelProvider(this)[UpgradeViewModel::class.java]
        }
    }

    private fun setClickableString(
        wholeValue: String,
        textView: TextView?,
        clickableValue: Array<String>,
        clickableSpans: Array<ClickableSpan>
    ) {
        val spannableString = SpannableString(wholeValue)
        for (i in (clickableValue.indices)) {
            val clickableSpan = clickableSpans[i]
            val text = clickableValue[i]
            // Only the first occurrence is marked, and clickableSpans must be at least as long as
            // clickableValue. If the text is absent, indexOf gives -1 and setSpan throws. For
            // example, "Privacy Policy" found at index 30 gets spans from 30 to 44.
            val textStartIndex = wholeValue.indexOf(text)
            spannableString.setSpan(
                clickableSpan,
                textStartIndex,
                textStartIndex + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.BLUE),
                textStartIndex,
                textStartIndex + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView?.apply {
            // The transparent highlight hides the tap flash, and LinkMovementMethod is what lets
            // the ClickableSpans receive clicks at all.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Returns the two link spans as (terms, privacy); onViewCreated destructures them in that
     * order to pair them with the label array.
     */
    private fun setLink(): Pair<ClickableSpan, ClickableSpan> {
        val term = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url =
                    "https://legal.example/terms-of-service.html"
                openWebPage(url)
            }
        }

        val privacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url =
                    "https://legal.example/privacy-policy.html"
                openWebPage(url)
            }

        }

        return term to privacy
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
        binding = FragmentUpgradeAgreedFeatureListBinding.inflate(inflater, container)
        binding?.apply {

            // Sets the binding's fragment variable to this fragment, the listener whose onClick
            // handles the views compared below.
            setFeatureListFragment(this@FeatureListAgreedFragment)
            ColorPalette.apply {

            }
        }


        return binding!!.root
    }

    private fun showUpgradeConfirmDialog() {
        confirmDialog =  requireContext().showAppDialog {
            setTitle(R.string.app_name)
            // The price is passed as the format argument of the confirm message.
            setMessage(getString(R.string.upgrade_confirm_message,"$49.99"))
            positiveButton {
                // The event is posted first, then the shared view model is told to dismiss, then
                // the dialog is closed.
                GLEvent.setEventData(UpgradeEvent())
                viewModel?.emitDismissDialog()
                dialog?.dismiss()
            }
            negativeButton(R.string.cancel) {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Runs however this dialog closes, and only reaches the host when it is a
     * PlayerScreenActivity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? PlayerScreenActivity)?.showDrivingDistanceFeatureAlert()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setIconAndTitle()
        val (term, privacy) = setLink()
        val strLink = getString(R.string.terms_and_privacy)

        // Both labels must appear verbatim in the terms_and_privacy string, or setClickableString
        // throws. The arrays pair by index, so the terms span goes with "Terms of Use".
        setClickableString(strLink, binding?.tvMapsAndCourses, arrayOf("Terms of Use", "Privacy Policy"), arrayOf(term, privacy))
    }

    override fun onPause() {
        super.onPause()
        // Closing the confirm dialog here keeps it from outliving the paused screen.
        confirmDialog?.dismiss()
        confirmDialog = null
    }

    fun openWebPage(url: String) {
        activity?.let {
            val webPage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webPage)
            // The browser starts only when some app can handle the VIEW intent, so a device
            // without one does nothing instead of throwing ActivityNotFoundException. A fragment
            // with no activity also does nothing.
            if (intent.resolveActivity(it.packageManager) != null) {
                startActivity(intent)
            }
        }

    }

    override fun onClick(v: View) {
        // Views are matched by identity against the binding, and any view other than these two is
        // ignored.
        if (v == binding?.featureData) {
            showUpgradeConfirmDialog()
            return
        }

        if (v == binding?.featureCourses1) {
            dialog?.dismiss()
            return
        }
    }

    private fun setIconAndTitle() {
        binding?.run {

            ColorPalette.apply {
                setTint(featureData)
            }

            featureHeatmap.run {
                imageFeature.setImageResource(R.drawable.ic_flag)
                textTitle.apply { setText(R.string.slide_1_title) }
            }
            featureGps.run {
                imageFeature.setImageResource(R.drawable.ic_map)
                textTitle.apply { setText(R.string.slide_2_title) }
            }
            featurePutbreakmap.run {
                imageFeature.setImageResource(R.drawable.ic_club_tracking)
                textTitle.apply { setText(R.string.slide_3_title) }
            }
            featureCourses.run {
                imageFeature.setImageResource(R.drawable.ic_gps)
                textTitle.apply { setText(R.string.slide_4_title) }
            }
            featureClubtracking.run {
                imageFeature.setImageResource(R.drawable.ic_globe)
                textTitle.apply { setText(R.string.slide_5_title) }
            }
        }
    }
}
