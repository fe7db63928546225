/*
 * Routes a view click to a data-binding object: the constructor needs a Listener that is also a
 * ViewDataBinding, and onClick casts it back and passes the fixed clickId and the view.
 */
package com.galtavel.usga.generated.callback;

import androidx.databinding.ViewDataBinding;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final ViewDataBinding binding;
    public final int clickId;

    public interface Listener {
        void _internalCallbackOnClick(int clickId, android.view.View v);
    }

    public OnClickListener(Listener binding, int clickId) {
        this.binding = (ViewDataBinding) binding;
        this.clickId = clickId;
    }

    @Override
    public final void onClick(android.view.View v) {
        ((Listener) binding)._internalCallbackOnClick(clickId, v);
    }
}
