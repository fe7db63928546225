/*
 * Fills a club-distance prompt and wires the distance input to the view model's callback. setClub
 * and setViewModel each set their own dirty bit and request a rebind. executeBindings takes a
 * snapshot of the bits and recomputes only the outputs whose inputs changed: the prompt depends on
 * the club, and the text listener depends on both the club and the view model.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FragmentConfigureClubDistanceBindingImpl extends FragmentConfigureClubDistanceBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the club view and the unit label are found by id; the input and the prompt, which
        // carry binding expressions, are found by tag at slots 2 and 1.
        sViewsWithIds.put(com.galtavel.usga.R.id.clubView, 3);
        sViewsWithIds.put(com.galtavel.usga.R.id.tvDistanceUnit, 4);
    }

    public FragmentConfigureClubDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentConfigureClubDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.galtavel.usga.ui.widget.ClubView) bindings[3]
            , (com.galtavel.usga.ui.widget.USGATextInputEditText) bindings[2]
            , (com.galtavel.usga.ui.widget.USGATextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that the mapping step used to locate these views.
        this.etDistance.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the club and 7 the view model; any other id is reported as not set.
        if (1 == variableId) {
            setClub((com.galtavel.usga.models.Club) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClub(com.galtavel.usga.models.Club Club) {
        this.mClub = Club;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clubClubName = null;
        java.lang.String tvPromptResourcesGetStringHowFarDoYouHit = null;
        com.galtavel.usga.models.Club club = mClub;
        com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel viewModel = mViewModel;
        Function2<String, Object, Unit> onHitDistanceChanged = null;

        // Mask 0x5 means club or invalidate-all: a view-model-only change (0x2) gives 0x2 & 0x5 =
        // 0, so the prompt is not rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null club the name stays null and is still passed to String.format as the
                // argument.
                if (club != null) {
                    clubClubName = club.getClubName();
                }
                tvPromptResourcesGetStringHowFarDoYouHit = tvPrompt.getResources().getString(com.galtavel.usga.R.string.how_far_do_you_hit);

                // prompt text with the club name filled in
                clubClubName = java.lang.String.format(tvPromptResourcesGetStringHowFarDoYouHit, clubClubName);
        }
        // Mask 0x7 reacts to any bit, so the 0x2 case above still re-attaches the listener with
        // the current callback and club.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model results in a null callback being passed to onTextChanged.
            if (viewModel != null) {
                onHitDistanceChanged = viewModel.getOnHitDistanceChanged();
            }

            com.galtavel.usga.util.BindingAdapterUtil.onTextChanged(this.etDistance, onHitDistanceChanged, club);
        }
        // At this point clubClubName holds the formatted prompt, not the raw club name.
        if ((dirtyFlags & 0x5L) != 0) {
            com.galtavel.usga.util.BindingAdapterUtil.htmlSpanText(this.tvPrompt, clubClubName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: club
        0x2L: viewModel
        0x4L: invalidate all
    flag mapping end*/
}
