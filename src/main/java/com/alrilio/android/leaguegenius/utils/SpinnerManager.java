/*
 * Binds a Spinner to parallel arrays of display labels and returned values, with an optional
 * leading default item that maps to a null value. It owns the spinner's adapter and is its
 * item-selected listener, translating adapter positions into values and forwarding them to one
 * OnSpinnerChangedListener. updateSpinner and setSelectionFromValue notify the listener directly,
 * while user picks arrive through onItemSelected. By default the first onItemSelected event is
 * swallowed, so the spinner's own initial selection does not produce an extra callback.
 */
package com.alrilio.android.leaguegenius.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Utility class to simplify handling spinners.  Makes it possible to have a default, all-encompassing 
 * item.  Also provides easy ways to arbitrarily set the selected item by its associated value.
 */
public class SpinnerManager implements AdapterView.OnItemSelectedListener {
    
    private boolean mIncludesDefaultItem;
    /**
     * False means the next onItemSelected is swallowed and then flips this to true;
     * setSkipInitialUpdateEvent(false) sets it true so no event is skipped.
     */
    private boolean mSkippedInitialUpdateEvent;
    
    private OnSpinnerChangedListener mListener;
    
    private String mDefaultLabel;
    /**
     * Parallel to the labels; it needs an entry for every label position or getSelectedValue will
     * index past its end.
     */
    private String[] mValues;
    
    private Spinner mSpinner;
    
    private ArrayAdapter<CharSequence> mAdapter;
    
    public SpinnerManager(Spinner spinner, int labelsResId, int valuesResId, int defaultItemLabelResId) {
        this(spinner, android.R.layout.simple_spinner_item, labelsResId, valuesResId, defaultItemLabelResId);
    }
    
    /**
     * A resource id of 0 or less yields an empty array or empty label; an empty default label
     * means no default item.
     */
    public SpinnerManager(Spinner spinner, int spinnerLayoutResourceId, int labelsResId, int valuesResId, int defaultItemLabelResId) {
        Resources res = spinner.getContext().getResources();
        String[] labels = labelsResId > 0 ? res.getStringArray(labelsResId) : new String[0];
        String[] values = valuesResId > 0 ? res.getStringArray(valuesResId) : new String[0];
        String defaultItemLabel = defaultItemLabelResId > 0 ? res.getString(defaultItemLabelResId) : new String();
        init(spinner, spinnerLayoutResourceId, labels, values, defaultItemLabel);
    }
    
    public SpinnerManager(Spinner spinner, String[] labels, String[] values, String defaultItemLabel) {
        this(spinner, android.R.layout.simple_spinner_item, labels, values, defaultItemLabel);
    }
    public SpinnerManager(Spinner spinner, int spinnerLayoutResourceId, String[] labels, String[] values, String defaultItemLabel) {
        init(spinner, spinnerLayoutResourceId, labels, values, defaultItemLabel);
    }
    
    /**
     * No listener exists yet during construction, so the updateSpinner call here notifies no one.
     */
    private void init(Spinner spinner, int spinnerLayoutResourceId, String[] labels, String[] values, String defaultItemLabel) {
        mSpinner = spinner;
        mAdapter = new ArrayAdapter<CharSequence>(spinner.getContext(), spinnerLayoutResourceId);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(mAdapter);
        mSpinner.setOnItemSelectedListener(this);
        
        // Must run before updateSpinner so mIncludesDefaultItem is already known when the adapter
        // is filled.
        setDefaultLabel(defaultItemLabel);
        updateSpinner(labels, values);
    }
    
    public void setDefaultLabel(String defaultLabel) {
        mDefaultLabel = defaultLabel;
        // An empty or null label disables the default item; calling this later has no effect until
        // the next updateSpinner rebuilds the adapter.
        mIncludesDefaultItem = !TextUtils.isEmpty(defaultLabel);
    }
    
    /**
     * Rebuilds the adapter from scratch, resets to position 0 and notifies the listener with that
     * position's value (null when a default item is present).
     */
    public void updateSpinner(String[] labels, String[] values) {
        mAdapter.clear();
        if (mIncludesDefaultItem) {
            mAdapter.add(mDefaultLabel);
        }
        if (labels != null) {
            for (String l : labels) {
                mAdapter.add(l);
            }
        }
        mValues = values;
        mSpinner.setSelection(0);
        if (mListener != null) {
            mListener.onSpinnerChanged(mSpinner, 0, getSelectedValue());
        }
    }
    
    /**
     * Example: default "All" with values {"a","b"} gives items [All, labelA, labelB]; position 2
     * becomes index 1, returning "b". Position 0 (or -1 when the spinner is empty) becomes
     * negative and returns null.
     */
    public String getSelectedValue() {
        int index = mSpinner.getSelectedItemPosition();
        if (mIncludesDefaultItem) {
            index--;
        }
        if (index < 0) {
            return null;
        }
        return mValues[index];
    }
    
    public String getSelectedLabel() {
        return mAdapter.getItem(mSpinner.getSelectedItemPosition()).toString();
    }
    
    /**
     * An empty value selects position 0 and notifies, but still returns false; true is returned
     * only when a value matches, with the first duplicate winning.
     */
    public boolean setSelectionFromValue(String value) {
        if (TextUtils.isEmpty(value)) {
            mSpinner.setSelection(0);
            if (mListener != null) {
                mListener.onSpinnerChanged(mSpinner, 0, getSelectedValue());
            }
        } else if (mValues != null) {
            for (int i=0; i<mValues.length; i++) {
                if (value.equals(mValues[i])) {
                    if (mIncludesDefaultItem) {
                        // Shifts the value index past the default item; the loop returns right
                        // after, so changing i does not disturb the scan.
                        i++;
                    }
                    mSpinner.setSelection(i);
                    if (mListener != null) {
                        mListener.onSpinnerChanged(mSpinner, i, value);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // User selections report position and value here; the first event is dropped while
        // skipping is still pending.
        if (mSkippedInitialUpdateEvent) {
            if (mListener != null) {
                mListener.onSpinnerChanged(mSpinner, position, getSelectedValue());
            }
        } else {
            mSkippedInitialUpdateEvent = true;
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    
    /**
     * Sets the passed in listener as the listener for this Spinner.
     * @param listener The listener to notify of selection changes
     */
    public void setOnSpinnerChangedListener(OnSpinnerChangedListener listener) {
        mListener = listener;
    }
    
    /**
     * Clears the spinner's listener so it doesn't get any more updates.
     */
    public void clearOnSpinnerChangedListener() {
        mListener = null;
    }
    
    /**
     * Passing true (re)arms skipping of the next onItemSelected event; false delivers every event.
     */
    public void setSkipInitialUpdateEvent(boolean status) {
        mSkippedInitialUpdateEvent = !status;
    }
    
    public interface OnSpinnerChangedListener {
        public void onSpinnerChanged(Spinner spinner, int position, String value);
    }
}
