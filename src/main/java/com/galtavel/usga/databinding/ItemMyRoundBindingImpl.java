/*
 * Shows one Round in a list row. setRound stores the round and sets bit 0x1, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings reads the round's course name, display date
 * and total score and writes them to three text views. The score becomes text through
 * String.valueOf, so a null round still shows 0 while the name and date are left empty.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import com.galtavel.usga.R;

public class ItemMyRoundBindingImpl extends ItemMyRoundBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and the next arrow get slots 4 and 5 but are not kept as fields; slots 0 to
        // 3 are views found by tag.
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.imageNext, 5);
    }
    public long mDirtyFlags = -1L;

    public ItemMyRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the date, the course name, the score, the divider and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemMyRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the course name and slot 1 the date, so the parameter order differs from the
        // slot order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the marker tags of the three bound texts.
        this.textCourseName.setTag(null);
        this.textDate.setTag(null);
        this.textScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 6 must be a Round, or the cast throws ClassCastException.
        if (6 == variableId) {
            setRound((com.galtavel.usga.ui.rounds.model.Round) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRound(com.galtavel.usga.ui.rounds.model.Round Round) {
        this.mRound = Round;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable dispatches on.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.usga.ui.rounds.model.Round round = mRound;
        java.lang.String roundStarTimeUiDate = null;
        // Defaults to 0, so a null round still yields the text "0".
        int roundTotalScore = 0;
        java.lang.String roundCourseName = null;
        java.lang.String textScoreJavaLangStringValueOfRoundTot = null;

        // Example: after setRound the mask is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so this block
        // runs; a round whose total score is 72 produces the score text "72".
        if ((dirtyFlags & 0x3L) != 0) {

                if (round != null) {
                    // read round.starTimeUiDate
                    roundStarTimeUiDate = round.getStarTimeUiDate();
                    // read round.totalScore
                    roundTotalScore = round.getTotalScore();
                    // read round.courseName
                    roundCourseName = round.getCourseName();
                }

                // read String.valueOf(round.totalScore)
                textScoreJavaLangStringValueOfRoundTot = java.lang.String.valueOf(roundTotalScore);
        }
        // All three texts are written in the same pass, so the row is refreshed from one round at
        // a time.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCourseName, roundCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, roundStarTimeUiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScore, textScoreJavaLangStringValueOfRoundTot);
        }
    }
}
