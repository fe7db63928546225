/*
 * Shows a bottom sheet of report and support options and passes each tapped option on to the
 * hosting activity. onCreate applies the bottom-sheet theme, and onCreateView inflates the layout
 * and stores its binding. onActivityCreated then takes the activity as the listener and wires the
 * click handlers, so the binding must already exist by that step. onClick maps the tapped view's
 * id to one listener callback and passes the fragment's current dialog, which may be null.
 */
package com.galtavel.usga.ui.player.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import com.galtavel.usga.R
import com.galtavel.usga.databinding.BottomSheetReportErrorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportErrorBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {


    private lateinit var binding: BottomSheetReportErrorBinding
    /**
     * Stays null unless the host activity implements the interface, and every callback is made
     * through a safe call, so in that case a tap does nothing.
     */
    private var onReportErrorClickListener: OnReportErrorClickListener? = null

    interface OnReportErrorClickListener {
        fun onReportAnIssue(dialog: Dialog?)
        fun onGpsFeedback(dialog: Dialog?)
        fun onGpsQuestion(dialog: Dialog?)
        fun onContactSupport(dialog: Dialog?)
        fun onCancelReportDialog(dialog: Dialog?)
        fun onReportMapError(dialog: Dialog?)
        fun onReportScoreCardError(dialog: Dialog?)
    }

    private fun initCLickListener() {
        binding.run {
            textReportIssue.setOnClickListener(this@ReportErrorBottomSheet)
            textGpsFeedback.setOnClickListener(this@ReportErrorBottomSheet)
            textGpsQuestion.setOnClickListener(this@ReportErrorBottomSheet)
            textCancel.setOnClickListener(this@ReportErrorBottomSheet)
            textContactSupport.setOnClickListener(this@ReportErrorBottomSheet)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Click listeners are attached only when the activity implements the interface, so under
        // any other host the option rows have no click handling.
        if (activity is OnReportErrorClickListener) {
            onReportErrorClickListener = activity as OnReportErrorClickListener
            initCLickListener()
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so no callback is made.
        val id = view?.id
        when {
            (id == R.id.textReportIssue) -> onReportErrorClickListener?.onReportAnIssue(dialog)

            (id == R.id.textGpsFeedback) -> onReportErrorClickListener?.onGpsFeedback(dialog)

            (id == R.id.textGpsQuestion) -> onReportErrorClickListener?.onGpsQuestion(dialog)

            (id == R.id.textContactSupport) -> onReportErrorClickListener?.onContactSupport(
                dialog
            )

            (id == R.id.textCancel) -> onReportErrorClickListener?.onCancelReportDialog(dialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without being attached to the container because the fragment adds
        // the returned root itself.
        val view = inflater.inflate(R.layout.bottom_sheet_report_error, container, false)
        binding = BottomSheetReportErrorBinding.bind(view)
        return binding.root
    }

    companion object {
        const val TAG = "ReportErrorBottomSheet"

        fun newInstance(): ReportErrorBottomSheet {
            return ReportErrorBottomSheet()
        }
    }
}
