/*
 * Static builders for the dialogs an activity shows. The error dialogs first close any progress
 * dialog passed in, then differ only in what their OK button does: nothing, go back, or open the
 * home page. showAlertDialog inflates a custom alert layout and, in force-update mode, turns its
 * button into a store link and sends the user to the home screen when the dialog closes.
 * showDialog shows a list from the caller's adapter, highlights the tapped row, and reports taps
 * and the done button through GhinCustomDialogListener. No state is kept between calls.
 */
package com.lanrivel.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrivel.model.Alert;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.ui.GhinHomePageRedesignActivity;
import com.alrilio.android.leaguegenius.R;

import java.util.ArrayList;
import java.util.List;

public class GhinCustomDialogHelper {

    public static void showErrorDialog(GhinActivity activity, String errMsg, ProgressDialog pd) {
        // The progress dialog is closed before the error appears, so the two never stack.
        dismissProgressDialog(pd);
        new AlertDialog.Builder(activity)
                .setMessage(errMsg)
                .setPositiveButton("OK", (dialog, which) -> {

                })
                .show();
    }

    public static void showErrorDialogAndBack(GhinActivity activity, String errMsg, ProgressDialog pd) {
        dismissProgressDialog(pd);
        new AlertDialog.Builder(activity)
                .setMessage(errMsg)
                .setPositiveButton("OK", (dialog, which) -> activity.onBackPressed())
                .show();
    }

    public static void showErrorDialogAndRedirectHomePage(GhinActivity activity, String errMsg, ProgressDialog pd) {
        dismissProgressDialog(pd);
        new AlertDialog.Builder(activity)
                .setMessage(errMsg)
                .setPositiveButton("OK", (dialog, which) -> activity.startGhinActivity(new Intent(activity, GhinHomePageRedesignActivity.class)))
                .show();
    }

    public static ProgressDialog showProgressDialog(Context context) {
        // The loading dialog is indeterminate and cannot be cancelled by the user, so the caller
        // must close it, for example through dismissProgressDialog or one of the error dialogs.
        return ProgressDialog.show(context, null, context.getString(R.string.ghin_home_screen_loading), true, false);
    }

    public static ProgressDialog showProgressDialog(Context context, String message) {
        return ProgressDialog.show(context, null, message, true, false);
    }

    public static void dismissProgressDialog(ProgressDialog pd) {
        // Any exception from dismiss is swallowed, so a null or already-closed dialog can be
        // passed; the null case ends in a caught NullPointerException.
        try {
            pd.dismiss();
        } catch (Exception e) {
        }
    }

    public static void showAlertDialog(final GhinActivity activity, boolean isTablet, Alert alert, final boolean forceUpdateRequired){
        // Same dialog with no listener, so closing it calls nothing back.
        showAlertDialog(activity, isTablet, alert, forceUpdateRequired, null);
    }

    public static void showAlertDialog(final GhinActivity activity, boolean isTablet, Alert alert, final boolean forceUpdateRequired,
                                       final GhinCustomDialogListener ghinCustomDialogListener){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Tablets get their own layout; both layouts must hold the alert_icon, close, title,
        // content and alert_title views looked up below.
        View dialogView = layoutInflater.inflate(isTablet?R.layout.item_alert_dialog_t:R.layout.item_alert_dialog, null);
        TextView alertIcon = dialogView.findViewById(R.id.alert_icon);
        Typeface fontAwesomeIcon = Typeface.createFromAsset(activity.getAssets(), "fonts/fontawesome.ttf");
        alertIcon.setTypeface(fontAwesomeIcon);
        // The icon is a glyph from the icon font set just above, not an image.
        alertIcon.setText(R.string.alert_unicode);
        alertIcon.setTextColor(Color.WHITE);
        final TextView done = dialogView.findViewById(R.id.close);
        final TextView title = dialogView.findViewById(R.id.title);
        final TextView content = dialogView.findViewById(R.id.content);
        final TextView alertTitle = dialogView.findViewById(R.id.alert_title);

        Typeface nationalRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/National-Regular.otf");
        Typeface nationalBold = Typeface.createFromAsset(activity.getAssets(), "fonts/National-Bold.otf");
        title.setTypeface(nationalBold);
        done.setTypeface(nationalRegular);
        content.setTypeface(nationalRegular);
        alertTitle.setTypeface(nationalRegular);

        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();
        // The dialog is shown before the listeners are attached; the dismiss listeners set below
        // still apply to every later dismissal.
        dialog.show();
        done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dismiss listener is cleared first, so onFinish runs once.
                if (ghinCustomDialogListener!= null) ghinCustomDialogListener.onFinish();
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        });
        done.setBackgroundResource(R.drawable.round_shape);
        // The cast holds only because round_shape, set just above, is a shape drawable; both its
        // fill and its border are painted in the same red.
        GradientDrawable gradientDrawable = (GradientDrawable) done.getBackground();
        gradientDrawable.setColor(activity.getResources().getColor(R.color.genius_red));
        gradientDrawable.setStroke(3, activity.getResources().getColor(R.color.genius_red));
        // In force-update mode a touch outside the dialog does not close it, and if it is closed
        // any other way, the dismiss listener opens the home screen in a new task and finishes the
        // activity.
        if(forceUpdateRequired) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(startMain);
                    activity.finish();
                }
            });
        } else {
            // Outside force-update mode, closing the dialog by any route other than the button
            // still reports onFinish to the listener.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (ghinCustomDialogListener!= null) ghinCustomDialogListener.onFinish();
                    dialog.dismiss();
                }
            });
        }
        // This second click listener replaces the one set above, so in force-update mode the
        // button opens the store and never closes the dialog or calls onFinish.
        if(forceUpdateRequired){
            done.setText("Update");
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://market.android.com/details?id=com.example.handicapapp"));
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                }
            });
        }
        // With a null alert the texts from the layout are left as they are.
        if (alert != null){
            title.setText(alert.getTitle());
            content.setText(alert.getMessage());
        }
    }

    public static void showDialog(GhinActivity activity, BaseAdapter adpter, int position, final GhinCustomDialogListener ghinCustomDialogListener) {
        showDialog(activity, adpter, position, GhinActivity.brandColor, ghinCustomDialogListener);
    }

    public static void showDialog(GhinActivity activity, BaseAdapter adpter, final GhinCustomDialogListener ghinCustomDialogListener){
        // A position of -1 means the list is not scrolled to any row.
        showDialog(activity, adpter, -1, GhinActivity.brandColor, ghinCustomDialogListener);
    }

    public static void showDialog(GhinActivity activity, BaseAdapter adpter,final int position,
                                  final int brandColor ,final GhinCustomDialogListener ghinCustomDialogListener){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        LayoutInflater layoutInflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = layoutInflater.inflate(R.layout.item_select_tee_dialog, null);
        final ListView listView = dialogView.findViewById(R.id.list);
        // The listener is required here; both item taps and the done button call it without a null
        // check.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adpterView, View view, int position, long id) {
                for(int i=0; i<listView.getChildCount(); i++){
                    // The ListView holds children only for its visible rows, so the adapter
                    // position is mapped to a child index by subtracting the first visible
                    // position; with row 5 first on screen, a tap on position 7 highlights child
                    // 2.
                    if(position - listView.getFirstVisiblePosition() == i){
                        View child = listView.getChildAt(i);
                        child.setBackgroundColor(brandColor);
                        // Every leaf view of the row is cast to TextView, so row layouts used with
                        // this dialog must have only text views as leaves.
                        List<View> children = getAllChildren(child);
                        for (int ii=0; ii<children.size(); ii++){
                            ((TextView)children.get(ii)).setTextColor(Color.WHITE);
                        }
                    } else {
                        View child = listView.getChildAt(i);
                        child.setBackgroundColor(Color.WHITE);
                        List<View> children = getAllChildren(child);
                        for (int ii=0; ii<children.size(); ii++){
                            ((TextView)children.get(ii)).setTextColor(Color.BLACK);
                        }
                    }
                }
                ghinCustomDialogListener.onItemClicked(listView, position);
            }
        });
        // The scroll is delayed by half a second to give the list time to lay out its rows, and it
        // brings the given row to the top.
        if(position != -1) {
            listView.postDelayed(new Runnable() {
                public void run() {
                    listView.smoothScrollToPositionFromTop(position, 0);
                }
            }, 500);
        }
        final TextView cancel = dialogView.findViewById(R.id.cancel);
        final TextView done = dialogView.findViewById(R.id.done);
        listView.setAdapter(adpter);
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();
        // Cancel only closes the dialog; onFinish is not called.
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // onFinish runs before the dialog is dismissed.
                ghinCustomDialogListener.onFinish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Collects the leaf views under v, depth-first and in child order; a view that is not a
     * ViewGroup is returned alone, and an empty ViewGroup adds nothing.
     */
    private static List<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<>();

        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {

            View child = vg.getChildAt(i);

            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.addAll(getAllChildren(child));

            result.addAll(viewArrayList);
        }
        return result;
    }

}
