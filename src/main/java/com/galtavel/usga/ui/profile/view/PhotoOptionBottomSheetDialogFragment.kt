/*
 * A bottom sheet offers choosing or taking a photo and forwards the pick to the fragment that
 * showed it. onCreateView must run first to set the lateinit binding. onViewCreated then attaches
 * the click handlers that use it. Each option calls the matching listener method and then closes
 * the sheet.
 */
package com.galtavel.usga.ui.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galtavel.usga.R
import com.galtavel.usga.databinding.FragmentPhotoOptionBottomSheetDialogBinding
import com.galtavel.usga.interfaces.PhotoOptionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener is the fragment that shows this sheet with its child fragment manager, so a sheet
 * recreated by the system through its no-argument constructor finds it again.
 */
class PhotoOptionBottomSheetDialogFragment :
    BottomSheetDialogFragment() {

    /**
     * A getter, so the cast runs on each click rather than at construction. It fails if the parent
     * is null or does not implement PhotoOptionListener.
     */
    private val listener get() = parentFragment as PhotoOptionListener

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPhotoOptionBottomSheetDialogBinding

    private fun setClickListeners() {
        binding.tvChoosePhoto.setOnClickListener {
            listener.onChoosePhotoSelected()
            // The listener is called before dismiss, so the parent is still reachable when the
            // sheet closes.
            this.dismiss()
        }
        binding.tvTakePhoto.setOnClickListener {
            listener.onTakePhotoSelected()
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentPhotoOptionBottomSheetDialogBinding>(
        inflater, R.layout.fragment_photo_option_bottom_sheet_dialog, container, false
    ).also {
        this.binding = it
        // Ties data-binding observation in the layout to the view's lifecycle rather than to the
        // fragment's.
        this.binding.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }
}
