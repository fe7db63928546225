/*
 * Turns a row of buttons into a set of mutually exclusive mode choices, each identified by its
 * text. Buttons come either from addModeButton, which builds and styles one, or from any addView
 * overload; every one passes through prepareChild, which wires its click to setSelectedMode.
 * setSelectedMode restyles every child as selected or default, records the label and notifies the
 * listener. Appearance setters and the listener should be in place before the first button is
 * added, because that first add already styles buttons and fires a selection.
 */
package com.alrilio.android.leaguegenius.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class ModeSelector extends LinearLayout {
    
    /**
     * Optional callback; when set it is called on every setSelectedMode, including the automatic
     * selection of the first added button.
     */
    private OnModeSelectedListener mListener;
    
    /**
     * Kept from the constructor so addModeButton can create Buttons later.
     */
    private Context mContext;
    
    /**
     * Last label passed to setSelectedMode, even one that matched no button; null until the first
     * selection.
     */
    private String mSelectedModeLabel;
    
    /**
     * Style and drawable resource ids; a value of 0 (the default) fails the > 0 checks, so that
     * attribute is left as it is.
     */
    private int mDefaultBackground;
    private int mDefaultTextStyle;
    private int mSelectedBackground;
    private int mSelectedTextStyle;

    public ModeSelector(Context context) {
        super(context);
        init(context);
    }
    public ModeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Every addView overload casts the child to Button and routes it through prepareChild, so only
     * Buttons may be added (others throw ClassCastException) and XML-inflated buttons become
     * clickable modes too.
     */
    @Override
    public void addView(View child, int width, int height) {
        super.addView(prepareChild((Button) child), width, height);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(prepareChild((Button) child), index);
    }

    @Override
    public void addView(View child) {
        super.addView(prepareChild((Button) child));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(prepareChild((Button) child), params);
    }

    /**
     * The label is captured once, when the button is added, so a later change to the button's text
     * does not change what its click selects.
     */
    private Button prepareChild(Button child) {
        final String label = child.getText().toString();
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedMode(label);
            }
        });
        return child;
    }
    
    public void addModeButton(String primary_text, int paddingPx) {
        // Create a button
        Button button = new Button(mContext);
        button.setPadding(0, 0, 0, 0);
        
        // Set default style, if specified
        if (mDefaultBackground > 0) {
            button.setBackgroundResource(mDefaultBackground);
        }
        button.setText(primary_text);
        if (mDefaultTextStyle > 0) {
            button.setTextAppearance(mContext, mDefaultTextStyle);
        }
        
        // Add with equal standing
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT, 1);
        // Weight 1 with WRAP_CONTENT splits leftover space equally among buttons; paddingPx is
        // applied as an outer margin on all four sides.
        params.setMargins(paddingPx, paddingPx, paddingPx, paddingPx);
        addView(button, params);
        
        // By default, select the first one that's added
        if (getChildCount() == 1) {
            // A child count of 1 right after addView means this is the first button, so it becomes
            // the initial selection and the listener (if already set) is told.
            setSelectedMode(primary_text);
        }
    }
    
    public void addModeButton(String primary_text) {
        addModeButton(primary_text, 0);
    }
    
    /**
     * Compares labels case-insensitively and visits every child. A label matching nothing leaves
     * all buttons in default style and reports position -1; duplicate labels are all styled as
     * selected and the reported position is the last match.
     */
    public void setSelectedMode(String modeLabel) {
        int selectedIndex = -1;
        Button button = null;
        for (int i=0; i<getChildCount(); i++) {
            button = (Button) getChildAt(i);
            if (button.getText().toString().equalsIgnoreCase(modeLabel)) {
                selectedIndex = i;
                if (mSelectedTextStyle > 0)
                    button.setTextAppearance(button.getContext(), mSelectedTextStyle);
                if (mSelectedBackground > 0)
                    button.setBackgroundResource(mSelectedBackground);
            } else {
                if (mDefaultTextStyle > 0)
                    button.setTextAppearance(button.getContext(), mDefaultTextStyle);
                if (mDefaultBackground > 0)
                    button.setBackgroundResource(mDefaultBackground);
            }
        }
        // Stored even when no button matched, so getSelectedModeLabel can return a label no button
        // shows.
        mSelectedModeLabel = modeLabel;
        if (mListener != null)
            mListener.onModeSelected(this, selectedIndex, modeLabel);
    }
    
    private void init(Context context) {
        mContext = context;
    }
    
    /*
     * Getters/setters
     */
    
    public String getSelectedModeLabel() {
        return mSelectedModeLabel;
    }
    
    /**
     * Sets the default appearance for buttons when not selected. Values of 0
     * will leave any button attribute unchanged.
     * 
     * @param textStyle The text appearance style resource
     * @param backgroundResourceId The background drawable resource
     */
    public void setDefaultAppearance(int textStyle, int backgroundResourceId) {
        // Only stored; existing buttons keep their look until the next addModeButton or
        // setSelectedMode restyles them.
        mDefaultBackground = backgroundResourceId;
        mDefaultTextStyle = textStyle;
    }
    
    public void setOnModeSelectedListener(OnModeSelectedListener listener) {
        mListener = listener;
    }
    
    /**
     * Sets the appearance for the selected button. Values of 0
     * will leave any button attribute unchanged.
     * 
     * @param textStyle The text appearance style resource
     * @param backgroundResourceId The background drawable resource
     */
    public void setSelectedAppearance(int textStyle, int backgroundResourceId) {
        mSelectedTextStyle = textStyle;
        mSelectedBackground = backgroundResourceId;
    }
    
    /**
     * position is the index of the matching child, or -1 when no button's text matched the label.
     */
    public static interface OnModeSelectedListener {
        public void onModeSelected(ModeSelector selectorView, int position, String modeLabel);
    }
}
