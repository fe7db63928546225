/*
 * Receives list taps and the finish signal from the helper dialogs.
 */
package com.lanrivel.utils;

import android.widget.ListView;

public interface GhinCustomDialogListener {
	void onItemClicked(ListView view, int position);
	void onFinish();
}
