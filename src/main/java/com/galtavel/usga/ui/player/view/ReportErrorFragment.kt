/*
 * Collects a course error report for the current hole and sends it through the activity-scoped
 * PlayerScreenViewModel. The form is prefilled from GameManager, and the Send menu item starts
 * validation. The result comes back through reportErrorResult, whose observer closes the screen.
 */
package com.galtavel.usga.ui.player.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.Result
import com.galtavel.usga.databinding.FragmentReportErrorBinding
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.player.viewmodel.PlayerScreenViewModel

class ReportErrorFragment : BaseFragmentWithBinding<FragmentReportErrorBinding>(R.layout.fragment_report_error) {

    private val viewModel: PlayerScreenViewModel by activityViewModels()

    /**
     * Set from the "errorType" argument in onViewCreated and passed unchanged with the report;
     * getInt gives 0 when the key is absent, and the !! throws when there are no arguments.
     */
    var errorType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObserver()
        populateViews()

        errorType = arguments?.getInt("errorType")!!
    }

    private fun populateViews() {
        binding.etCourseName.setText(GameManager.courseInfo.name)
        binding.etHoleNum.setText(GameManager.currentHole.toString())
    }

    private fun setObserver() {

        // No observer is attached when reportErrorResult is null. Success and error both hide
        // progress and leave the screen; only an error shows a message.
        viewModel.reportErrorResult?.observe(
            viewLifecycleOwner,
            Observer { result ->

                if (result is Result.Error) {
                    baseActivity?.showError(result)
                }

                (activity as PlayerScreenActivity).hideProgress()
                (activity as PlayerScreenActivity).onBackPressed()
                // Swaps in an empty LiveData after each result is handled.
                viewModel._reportErrorResult = MutableLiveData()
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.actionSend) {
            validateInputsAndSubmit()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionPlaySettings).isVisible = false
        menu.findItem(R.id.actionSend).isVisible = true
        super.onPrepareOptionsMenu(menu)
    }

    private fun validateInputsAndSubmit() {
        (activity as PlayerScreenActivity).hideKeyboard()

        val holeNum =
            when {
                // A blank hole field falls back to the current hole, e.g. "  " trims to empty and
                // GameManager.currentHole is sent.
                binding.etHoleNum.text.toString().trim().isNotEmpty() ->
                    binding.etHoleNum.text.toString().trim()
                else -> GameManager.currentHole.toString()
            }

        val description = binding.etExplanation.text.toString().trim()

        // The description is the only required input; when it is empty an alert is shown and
        // nothing is sent.
        if (description.isNotEmpty()) {

            (activity as PlayerScreenActivity).showProgress()
            // The course identity comes from Config.setting, so edits to the course name field are
            // not sent.
            viewModel.submitCourseErrorReport(
                Config.setting.playGolfCourseUuid,
                Config.setting.courseName,
                Config.setting.courseVersion,
                holeNum,
                description,
                errorType
            )
        } else
            showAlertDialog(R.string.text_alert_fill_details)
    }

}
