/*
 * Lets the user choose one of their clubs from a dropdown and edit its manufacturer, model, loft,
 * start and end distance and photo, passing each edit to EditClubViewModel when a field loses
 * focus or a dropdown item is clicked. onCreate hands the club id from the arguments to the view
 * model. onViewCreated then builds the adapters, wires the listeners and starts observing.
 * selectedClub repaints every field, the image, the color scheme and the putter-specific
 * visibility, while editDistanceValidation reports rejected distances so the stored value can be
 * restored. Photos from the camera or the gallery are scaled down and saved as a new file, and its
 * path goes to the view model.
 */
package com.galtavel.usga.ui.profile.view

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.galtavel.usga.R
import com.galtavel.usga.core.Result
import com.galtavel.usga.databinding.FragmentEditClubBinding
import com.galtavel.usga.extension.observeOnce
import com.galtavel.usga.helper.util.DecimalDigitsInputFilter
import com.galtavel.usga.helper.util.setBackgroundDrawableWithColorScheme
import com.galtavel.usga.helper.util.setBorderColor
import com.galtavel.usga.helper.util.setBoxStrokeLineColor
import com.galtavel.usga.helper.util.setCursorAndTextColor
import com.galtavel.usga.interfaces.PhotoOptionListener
import com.galtavel.usga.models.Club
import com.galtavel.usga.models.ClubType
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.profile.models.ClubDropdownItem
import com.galtavel.usga.ui.profile.models.ManufacturerDropDownItem
import com.galtavel.usga.ui.profile.viewmodel.EditClubViewModel
import com.galtavel.usga.util.CommonUtil
import com.galtavel.usga.util.GolfLogicUtil

import java.io.File
import java.io.IOException

/**
 * Serves as the PhotoOptionListener for the photo bottom sheet it shows; onTakePhotoSelected and
 * onChoosePhotoSelected are the entry points into the camera and gallery flows.
 */
class EditClubFragment : BaseFragmentWithBinding<FragmentEditClubBinding>(R.layout.fragment_edit_club),
    PhotoOptionListener {

    private val viewModel: EditClubViewModel by viewModels()

    /**
     * Created only in setClubDropdownList once the club list result arrives, so
     * onClubSelectionChanged and setClubDropdownDefaultSelection must not run before then.
     */
    private lateinit var clubListAdapter: ArrayAdapter<ClubDropdownItem>

    /**
     * Appended after the loft number for display and stripped again while the loft is being
     * edited, e.g. 10.5 is shown as "10.5°".
     */
    private val degreeSymbol = "°"

    // Store photo file path here when shot from camera.
    private lateinit var currentPhotoPath: String

    /**
     * Last photo file shot from camera. Deleted once its scaled-down copy is saved.
     */
    private var photoFile: File? = null

    /**
     * Starts empty in initAdapter and is refilled by the getAllManufacturers observer;
     * onManufacturerChanged reads items from it by the clicked position.
     */
    private lateinit var manufacturerListAdapter: ArrayAdapter<ManufacturerDropDownItem>

    /**
     * Appends the degree symbol to the loft value shown in the edit text, if required.
     */
    private fun appendDegreeSymbolInLoftEditText() {
        // Reads the field's current text, so calling this twice would append a second symbol; it
        // is only called after a focus loss has stored the plain number.
        binding.c.setText(getLoftWithDegreeSymbolIfRequired(binding.c.text?.toString()))
    }

    /**
     * Creates Image file for club shot from camera. And store its path in field.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Uses a timestamp name such as "club_1700000000000", so each capture gets its own file.
        val fileName = getClubImageName()
        val imageFile = CommonUtil.createImageFile(requireContext(), fileName)
        // Kept so that onActivityResult can decode the image, since the camera app writes into
        // this file rather than returning a bitmap.
        currentPhotoPath = imageFile.absolutePath
        return imageFile
    }

    private fun deleteOriginalCameraImage() {
        try {
            // Any failure while deleting is swallowed, and the reference is cleared in every case
            // so a later capture cannot delete this file again.
            photoFile?.delete()
        } catch (ex: Exception) {

        }
        photoFile = null
    }

    /**
     * Picks an image from the gallery to display in the club image view.
     */
    private fun dispatchPickPhotoIntent() {
        try {
            // The result comes back to onActivityResult under request code 1002, where the
            // returned content Uri is read.
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), 1002
            )
        } catch (ex: Exception) {
            // Shown when starting the pick intent throws, for example when no app can handle
            // ACTION_PICK.
            showToast(R.string.no_apps_found)
        }
    }

    /**
     * Camera flow: create the target file, expose it through a FileProvider Uri in EXTRA_OUTPUT
     * and start the capture under request code 1001; setCameraPicToClubImageView finishes the flow
     * when the result returns.
     */
    private fun dispatchTakePictureIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        try {
            var imageFile: File? = null
            try {
                // An IOException here leaves imageFile null, so the camera is never started and no
                // message is shown.
                imageFile = createImageFile()
            } catch (ex: IOException) {

            }
            // Stored before launching so deleteOriginalCameraImage can remove the full-size
            // capture after its scaled copy is saved; this also replaces any earlier reference.
            photoFile = imageFile
            imageFile?.also { file ->
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity(),
                    CommonUtil.getFileProviderName(requireContext()),
                    file
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, 1001)
            }
        } catch (ex: Exception) {
            // Catches failures from getUriForFile or from starting the activity, such as no camera
            // app being present.
            showToast(R.string.no_apps_found)
        }
    }

    /**
     * Unique name for image file.
     */
    private fun getClubImageName(): String {
        return "club_${System.currentTimeMillis()}"
    }

    /**
     * Null and empty input are returned unchanged, so an unset loft shows nothing rather than a
     * lone "°"; "9" becomes "9°".
     */
    private fun getLoftWithDegreeSymbolIfRequired(loft: String?): String? {
        var loftString = loft
        if (!loft.isNullOrEmpty()) {//We want to set degree symbol
            loftString = "${loft}${degreeSymbol}"
        }
        return loftString
    }

    /**
     * Must run before initViewComponents, which attaches this adapter to binding.s.
     */
    private fun initAdapter() {
        val manufacturerList = arrayListOf<ManufacturerDropDownItem>()
        manufacturerListAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                manufacturerList
            )
    }

    private fun initViewComponents() {
        // Passes the current club id under "selectedClubId", the same key onCreate reads.
        binding.a.setOnClickListener {
            findNavController().navigate(
                R.id.editClubDistanceGridFragment,
                bundleOf("selectedClubId" to viewModel.getSelectedClubId())
            )
        }

        binding.r.setOnItemClickListener { _, _, position, _ ->
            onClubSelectionChanged(position)
        }
        binding.s.setAdapter(manufacturerListAdapter)
        binding.s.setOnItemClickListener { _, _, position, _ ->
            onManufacturerChanged(position)
        }

        binding.f.setOnClickListener {
            showPhotoPickOption()
        }

        binding.g.setOnClickListener {
            showPhotoPickOption()
        }

        binding.c.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                onLoftEditTextFocusChanged(hasFocus)
            }

        binding.d.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                onModelEditTextFocusChanged(hasFocus)
            }

        binding.e.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                onStartDistanceEditTextFocusChanged(hasFocus)
            }

        binding.b.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                onEndDistanceEditTextFocusChanged(hasFocus)
            }

        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after focus is cleared and the keyboard is hidden.
        binding.b.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                baseActivity?.hideKeyboard()
            }
            return@setOnEditorActionListener false
        }
    }

    private fun onClubSelectionChanged(position: Int) {
        // The position indexes clubListAdapter, whose items wrap userClubList in the same order.
        val dropDownItem = clubListAdapter.getItem(position)
        viewModel.onSelectedClubChanged(dropDownItem?.club)
    }

    /**
     * When binding.b loses focus: an empty value is replaced with the stored end distance and a
     * non-cancelable alert refocuses it on OK; a digits-only value goes to the view model for
     * range checks; any other text is ignored.
     */
    private fun onEndDistanceEditTextFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            if (binding.b.text?.toString().isNullOrEmpty()) {
                binding.e.clearFocus()
                binding.b.setText(viewModel.selectedClub.value?.endDistance.toString())
                showAlert(R.string.error_end_distance_empty) {
                    binding.b.requestFocus()
                }
            } else {
                // Guards toInt against text such as "12a"; the empty case was handled above, so
                // only non-empty digit strings like "210" reach the view model.
                if (TextUtils.isDigitsOnly(binding.b.text?.toString())) {
                    // If end distance value is valid
                    val distance = binding.b.text.toString().toInt()
                    viewModel.onEndDistanceChanged(distance)
                }
            }
        }
    }

    /**
     * On focus, the degree symbol is removed and DecimalDigitsInputFilter(4, 1) is applied; on
     * blur, the value goes to the view model if it parses, the filters are swapped for a plain
     * length limit of 7 and the symbol is added back.
     */
    private fun onLoftEditTextFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            //Remove degree symbol for user to edit
            val filter = arrayOfNulls<InputFilter>(1)
            filter[0] = DecimalDigitsInputFilter(4, 1)
            binding.c.filters = filter
            // The filters are set first, so the stripped text is passed through the new decimal
            // filter when it is written back.
            binding.c.setText(binding.c.text?.toString()?.replace(degreeSymbol, ""))
        } else {
            val loftVal = binding.c.text?.toString()
            // "" is sent as null to clear the loft, "10.5" is sent as 10.5f, and text that will
            // not parse, such as "1.2.3", is not sent at all.
            if (loftVal.isNullOrEmpty() || loftVal.toFloatOrNull() != null) {
                val loftValFloat: Float? =
                    if (loftVal.isNullOrEmpty()) null else loftVal.toFloat()
                viewModel.onLoftChanged(loftValFloat)
            }
            if (!loftVal.isNullOrEmpty()) {
                val filter = arrayOfNulls<InputFilter>(1)
                filter[0] = InputFilter.LengthFilter(7)
                // Replacing the filter array drops the decimal filter, so appending the degree
                // symbol is checked only against the length limit.
                binding.c.filters = filter
                //Add degree symbol to loft val after user change it
                appendDegreeSymbolInLoftEditText()
            }
        }
    }

    private fun onManufacturerChanged(position: Int) {
        val dropDownItem = manufacturerListAdapter.getItem(position)
        viewModel.onManufacturerChanged(dropDownItem?.manufacturer)
    }

    /**
     * The model text is passed as-is, empty included, each time the field loses focus.
     */
    private fun onModelEditTextFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.onModelChanged(binding.d.text?.toString())
        }
    }

    /**
     * Mirrors onEndDistanceEditTextFocusChanged for binding.e: an empty value restores the stored
     * start distance and prompts again, and a digits-only value is passed on to be validated.
     */
    private fun onStartDistanceEditTextFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            if (binding.e.text?.toString().isNullOrEmpty()) {
                binding.b.clearFocus()
                binding.e.setText(viewModel.selectedClub.value?.startDistance.toString())
                showAlert(R.string.error_start_distance_empty) {
                    binding.e.requestFocus()
                }
            } else {
                if (TextUtils.isDigitsOnly(binding.e.text.toString())) {
                    // If start distance value is valid
                    val distance = binding.e.text.toString().toInt()
                    viewModel.onStartDistanceChanged(distance)
                }
            }
        }
    }

    /**
     * The scaled copy is saved under a fresh timestamp name, separate from the camera's original
     * file. The image is then redrawn from whatever selectedClub holds after the view model
     * records the new path.
     */
    private fun scaleDownAndSaveClubImage(image: Bitmap) {
        val scaledDownImage = CommonUtil.scaleDownImage(image)
        val scaledDownImageFile = CommonUtil.compressAndSaveImage(
            requireContext(), scaledDownImage,
            getClubImageName()
        )
        viewModel.setCustomClubImageDetail(scaledDownImageFile.absolutePath)
        viewModel.selectedClub.value?.let { setClubImage(it) }
    }

    private fun setCameraPicToClubImageView() {
        // Returns quietly if no capture was started in this instance of the fragment, so the
        // lateinit path is never read uninitialized.
        if (!::currentPhotoPath.isInitialized) return
        // A null decode, such as when the file is empty or missing, ends the flow without saving
        // or deleting anything.
        val image = BitmapFactory.decodeFile(currentPhotoPath) ?: return
        scaleDownAndSaveClubImage(image)
        // Runs only after the scaled copy is saved, so the full-size capture is removed once it is
        // no longer needed.
        deleteOriginalCameraImage()
    }

    /**
     * Selects the club whose id matches the view model's selected id, or the first club otherwise.
     * With ids [3, 7, 9] and selected id 7 the index is 1; with id 5, or none, it falls back to 0.
     */
    private fun setClubDropdownDefaultSelection(userClubList: List<Club>) {
        // An empty list, which includes a failed load, leaves the dropdown blank and selects
        // nothing.
        if (clubListAdapter.count > 0) {
            //Default CLub Id is send in initial arguments bundle.
            var selectedIndex = userClubList.indexOfFirst { club ->
                viewModel.getSelectedClubId() != null && club.id == viewModel.getSelectedClubId()
            }
            if (selectedIndex < 0) selectedIndex = 0
            val clubItem = clubListAdapter.getItem(selectedIndex)
            binding.r.setText(clubItem.toString(), false)
            // Routes through the same path as a user click, so the view model's selected club is
            // updated and the observer repaints the form.
            onClubSelectionChanged(selectedIndex)
        }
    }

    private fun setClubDropdownList(userClubList: List<Club>) {
        val list = userClubList.map { ClubDropdownItem(it) }
        clubListAdapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_dropdown_item, list)
        // Replaces any previous adapter on binding.r with one built from the freshly loaded list.
        binding.r.setAdapter(clubListAdapter)
    }

    private fun setClubImage(club: Club) {
        // A stored path is tried first; setCustomClubImage falls back to the default image when
        // the file cannot be decoded.
        if (club.customImageFilePath != null) {
            setCustomClubImage(club)
        } else {
            setDefaultClubImage(club)
        }
    }

    private fun setControlColorSchemeAsPerClubType(clubType: ClubType?) {
        // A null club type is colored as ClubType.Custom.
        val color = GolfLogicUtil.getColorAsPerClubType(clubType ?: ClubType.Custom)
        binding.h.setBackgroundDrawableWithColorScheme(color, 16)
        binding.i.setBoxStrokeLineColor(color)
        binding.j.setBoxStrokeLineColor(color)
        binding.l.setBoxStrokeLineColor(color)
        binding.m.setBoxStrokeLineColor(color)
        binding.k.setBoxStrokeLineColor(color)
        binding.b.setCursorAndTextColor(color)
        binding.e.setCursorAndTextColor(color)
        binding.g.setBorderColor(
            16,
            8, color
        )
        binding.a.setBackgroundColor(color)
        binding.p.setTextColor(color)
    }

    private fun setCustomClubImage(club: Club) {
        try {
            // decodeFile yields null for a missing or unreadable file, which leads to the default
            // image below instead of an empty view.
            val image = BitmapFactory.decodeFile(club.customImageFilePath)
            if (image != null) {
                binding.g.setImageBitmap(image)
                binding.g.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.g.setPadding(0, 0, 0, 0)
                binding.f.visibility = View.INVISIBLE
                binding.n.visibility = View.INVISIBLE
            } else {
                setDefaultClubImage(club)
            }
        } catch (ex: Exception) {
            setDefaultClubImage(club)
        }
    }

    private fun setDefaultClubImage(club: Club) {
        // The padding and FIT_CENTER used for the type drawable are reset to zero and CENTER_CROP
        // when a custom photo is shown, so both paths must set them.
        binding.g.setPadding(24, 24, 24, 24)
        binding.g.scaleType = ImageView.ScaleType.FIT_CENTER
        val drawable = CommonUtil.getDrawable(
            requireContext(),
            GolfLogicUtil.getImageAsPerClubType(club.clubTypeEnum)
        )
        binding.g.setImageDrawable(drawable)

        binding.f.visibility = View.INVISIBLE
        binding.n.visibility = View.INVISIBLE
    }

    /**
     * Nothing is saved if the Uri cannot be turned into a bitmap.
     */
    private fun setGalleryPicToClubImageView(imgUri: Uri) {
        val image = CommonUtil.getBitmapFromUri(requireContext(), imgUri)
        if (image != null) {
            scaleDownAndSaveClubImage(image)
        }
    }

    private fun setObservers() {
        // Starts the load before observing; the observer below builds the dropdown from the
        // result.
        viewModel.getUserClubList()
        viewModel.userClubList_2.observeOnce(viewLifecycleOwner) {
            //Make this club as selected in shared view model
            viewModel.setSelectedClubId(viewModel.getSelectedClubId())
            viewModel.userClubList_2.removeObservers(this)
            // Any result other than Result.Success is treated as an empty club list.
            val clubList = if (it is Result.Success) {
                it.data
            } else {
                emptyList()
            }
            setClubDropdownList(clubList)
            setClubDropdownDefaultSelection(clubList)
        }

        viewModel.getAllManufacturers().observe(viewLifecycleOwner, {
            // Cleared first so that each emission replaces the list instead of adding to it.
            manufacturerListAdapter.clear()
            manufacturerListAdapter.addAll(it.map { manufacturer ->
                ManufacturerDropDownItem(
                    manufacturer
                )
            })
        })

        viewModel.selectedClub
            .observe(viewLifecycleOwner, {
                // A null club leaves every field as it was.
                if (it != null) {
                    with(it) {
                        //Club Name
                        binding.r.setText(clubName, false)

                        //Start Distance
                        binding.e.setText(startDistance.toString())

                        //End Distance
                        binding.b.setText(endDistance.toString())

                        //Hit Distance
                        binding.p.text =
                            getString(R.string.hit_distance, hitDistance)

                        //Club Image
                        setClubImage(it)

                        //Control color scheme as per club
                        setControlColorSchemeAsPerClubType(clubTypeEnum)

                        //UI Visibility to hide controls for putter club
                        val visibility = if (isPutter) View.GONE else View.VISIBLE
                        binding.e.visibility = visibility
                        binding.b.visibility = visibility
                        binding.q.visibility = visibility
                        binding.p.visibility = visibility
                        binding.o.visibility = visibility
                        binding.t.visibility = visibility
                        binding.a.visibility = visibility

                        //Manufacturer
                        val manufacturer = if (this.manufacturer.isNullOrBlank()) {
                            getString(R.string.optional)
                        } else {
                            this.manufacturer
                        }
                        binding.s.setText(manufacturer, false)

                        //Model.
                        binding.d.setText(this.model)

                        //Loft.
                        binding.c.setText(getLoftWithDegreeSymbolIfRequired(loft?.toString()))
                    }
                }
            })

        // Each rejection shows a dialog, writes the last accepted distance from selectedClub back
        // into the field that was edited and refocuses that field. A null first value does
        // nothing.
        viewModel.editDistanceValidation.observe(viewLifecycleOwner, { validationResult ->
            when (validationResult?.first) {
                EditClubViewModel.DistanceRangeValidation.InvalidStartDistance -> {
                    baseActivity?.showAlertDialog(
                        getString(
                            R.string.min_start_distance_not_met,
                            validationResult?.second
                        )
                    )
                    binding.e.setText(viewModel.selectedClub.value?.startDistance.toString())
                    binding.e.requestFocus()
                }
                EditClubViewModel.DistanceRangeValidation.StartDistanceNotSmaller -> {
                    baseActivity?.showAlertDialog(R.string.start_distance_not_smaller)
                    binding.e.setText(viewModel.selectedClub.value?.startDistance.toString())
                    binding.e.requestFocus()
                }

                EditClubViewModel.DistanceRangeValidation.EndDistanceNotGreater -> {
                    baseActivity?.showAlertDialog(R.string.end_distance_not_greater)
                    binding.b.setText(viewModel.selectedClub.value?.endDistance.toString())
                    binding.b.requestFocus()
                }
                EditClubViewModel.DistanceRangeValidation.MinClubDistanceRangeNotMetOnEditStart -> {
                    baseActivity?.showAlertDialog(R.string.min_club_distance_range_not_met)
                    binding.e.setText(viewModel.selectedClub.value?.startDistance.toString())
                    binding.e.requestFocus()
                }
                EditClubViewModel.DistanceRangeValidation.MinClubDistanceRangeNotMetOnEditEnd -> {
                    baseActivity?.showAlertDialog(R.string.min_club_distance_range_not_met)
                    binding.b.setText(viewModel.selectedClub.value?.endDistance.toString())
                    binding.b.requestFocus()
                }
                null -> {}
            }
        })
    }

    /**
     * Not cancelable, so the dialog can only close through OK, and onAccept always runs before it
     * is dismissed.
     */
    private fun showAlert(messageResId: Int, onAccept: () -> Unit) {
        val alert = AlertDialog.Builder(activity)
        alert.setMessage(messageResId)
        alert.setCancelable(false)
        alert.setPositiveButton(R.string.ok) { dialog, _ ->
            onAccept.invoke()
            dialog.dismiss()
        }
        alert.create().show()
    }

    private fun showPhotoPickOption() {
        // A new sheet is created and shown on each click of binding.f or binding.g.
        val photoOptionDialogFragment = PhotoOptionBottomSheetDialogFragment()
        photoOptionDialogFragment.show(childFragmentManager, "ChoosePhotoFragment")
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both request codes are checked independently; a cancelled capture or pick returns
        // without RESULT_OK and changes nothing.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setCameraPicToClubImageView()
        }
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            data.data?.also {
                setGalleryPicToClubImageView(it)
            }
        }
    }

    override fun onChoosePhotoSelected() {
        dispatchPickPhotoIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing, so a fragment opened without this argument
            // selects id 0.
            val selectedClubId = it.getInt("selectedClubId")
            viewModel.setSelectedClubId(selectedClubId)
        }
    }

    override fun onTakePhotoSelected() {
        dispatchTakePictureIntent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the manufacturer adapter must exist before initViewComponents attaches
        // it, and the listeners are wired before setObservers starts filling the views.
        initAdapter()
        initViewComponents()
        setObservers()
    }

}
