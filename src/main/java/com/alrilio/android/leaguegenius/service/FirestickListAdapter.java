/*
 * Turns a list of FirestickDevice items into list rows inflated from the layout resource given to
 * the constructor. Each row shows the device name and at most one of two status icons, chosen by
 * the item's photo value. The check icon is tinted with the static leagueColor field of
 * RoundListActivity, so rows take whatever color that field holds when they are drawn.
 */
package com.alrilio.android.leaguegenius.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.ui.FirestickDevice;
import com.alrilio.android.leaguegenius.ui.RoundListActivity;

import java.util.ArrayList;

public class FirestickListAdapter extends ArrayAdapter<FirestickDevice> {
    private static final String TAG = "FirestickListAdapter";

    private Context mContext;
    int mResource;
    public static int currentColor;

    public FirestickListAdapter(Context context, int resource, ArrayList<FirestickDevice> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String name = getItem(position).getName();
        int photo = getItem(position).getPhoto();
        getItem(position).getColor();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A new row is inflated on every call and the recycled convertView passed in is ignored,
        // so each row starts with fresh view state.
        convertView = inflater.inflate(mResource, parent, false);

        TextView customerNameText = (TextView) convertView.findViewById(R.id.device_name);
        customerNameText.setText(name);

        ImageView signCheck = (ImageView) convertView.findViewById(R.id.sign_check);
        ImageView yellowQuestion = (ImageView) convertView.findViewById(R.id.yellow_question);
        // A photo of 0 hides both icons, a photo equal to the sign_check drawable shows only the
        // tinted check, and any other nonzero value shows only the yellow question icon.
        if (photo == 0){
            signCheck.setVisibility(View.GONE);
            yellowQuestion.setVisibility(View.GONE);
        }else if (photo == R.drawable.sign_check){
            yellowQuestion.setVisibility(View.GONE);
            signCheck.setVisibility(View.VISIBLE);
            signCheck.setColorFilter(RoundListActivity.leagueColor);
        }else {
            signCheck.setVisibility(View.GONE);
            yellowQuestion.setVisibility(View.VISIBLE);
        }


        return convertView;
    }
}
