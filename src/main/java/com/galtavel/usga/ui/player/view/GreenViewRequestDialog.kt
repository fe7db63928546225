/*
 * Shows a prompt naming the course and, when its button is tapped, tells the host activity that
 * the player wants a green view, then closes. The course name travels in the fragment arguments
 * set by newInstance, so it survives recreation. The host must implement GreenViewRequestListener
 * to hear the request.
 */
package com.galtavel.usga.ui.player.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galtavel.usga.R
import com.galtavel.usga.databinding.FragmentGreenViewRequestBinding
import com.galtavel.usga.helper.util.ColorPalette

/**
 * Tells the player the course has no green view yet and lets them ask for one; the request is
 * handed to the host activity.
 */
class GreenViewRequestDialog : DialogFragment() {

    interface GreenViewRequestListener {
        fun onRequestGreenView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGreenViewRequestBinding.inflate(inflater, container)
        binding.setPalette(ColorPalette)
        // A missing argument yields an empty name in the prompt rather than a crash.
        binding.setText(getString(R.string.gv_request_prompt, arguments?.getString(ARG_COURSE_NAME) ?: ""))
        // If the activity does not implement the listener, a tap only dismisses the dialog.
        binding.button.setOnClickListener {
            (activity as? GreenViewRequestListener)?.onRequestGreenView()
            dismiss()
        }
        return binding.root
    }

    companion object {
        val TAG: String = GreenViewRequestDialog::class.java.simpleName
        private const val ARG_COURSE_NAME = "arg_course_name"

        fun newInstance(courseName: String) = GreenViewRequestDialog().apply {
            arguments = Bundle().apply { putString(ARG_COURSE_NAME, courseName) }
        }
    }
}
