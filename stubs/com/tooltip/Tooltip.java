/*
 * Stand-in for the tooltip library's com.tooltip.Tooltip (the served
 * com.github.vihtarb:tooltip:0.1.9 needs android.support classes that no registry serves and does
 * not run): a text bubble in a PopupWindow next to its anchor view, on the side the gravity names
 * (above by default). A cancelable tooltip closes on a touch outside it; a tap on it goes to its
 * OnClickListener.
 */
package com.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private final View anchor;
    private final int gravity;
    private final PopupWindow popupWindow;

    private Tooltip(Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;

        // Only a rounded rectangle is drawn, while the library's tooltip also draws an arrow
        // pointing at the anchor.
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);

        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSizePx);
        if (builder.typeface != null) {
            text.setTypeface(builder.typeface);
        }
        int padding = Math.round(8 * density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackground(background);
        text.setOnClickListener(v -> {
            if (builder.onClickListener != null) {
                builder.onClickListener.onClick(this);
            }
        });

        popupWindow = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(builder.cancelable);
        popupWindow.setFocusable(builder.cancelable);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        View content = popupWindow.getContentView();
        int width = anchor.getRootView().getWidth();
        content.measure(View.MeasureSpec.makeMeasureSpec(width > 0 ? width : 0,
                        width > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x;
        int y;
        switch (Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection()) & Gravity.FILL) {
            case Gravity.BOTTOM:
                x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
                y = location[1] + anchor.getHeight();
                break;
            case Gravity.LEFT:
                x = location[0] - content.getMeasuredWidth();
                y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
                break;
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth();
                y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
                break;
            default:
                x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
                y = location[1] - content.getMeasuredHeight();
                break;
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static final class Builder {
        private final View anchor;
        private CharSequence text = "";
        private int textColor = Color.WHITE;
        private float textSizePx;
        private Typeface typeface;
        private int backgroundColor = Color.GRAY;
        private float cornerRadius;
        private int gravity = Gravity.TOP;
        private boolean cancelable;
        private OnClickListener onClickListener;

        public Builder(View anchor) {
            this.anchor = anchor;
            textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f,
                    anchor.getResources().getDisplayMetrics());
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
                    anchor.getResources().getDisplayMetrics());
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setText(int resId) {
            this.text = anchor.getContext().getString(resId);
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        /** The text size in sp. */
        public Builder setTextSize(float sizeSp) {
            this.textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                    anchor.getResources().getDisplayMetrics());
            return this;
        }

        /** The text size from a dimension resource. */
        public Builder setTextSize(int dimenResId) {
            this.textSizePx = anchor.getResources().getDimension(dimenResId);
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** The corner radius in pixels. */
        public Builder setCornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            tooltip.show();
            return tooltip;
        }
    }
}
