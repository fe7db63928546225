/*
 * Renders each ScorecardLegendItem as one row of the scorecards_legend_item layout, showing its
 * title text and icon image. The same row view is used for both the collapsed and the drop-down
 * display, so a spinner or list shows identical legend rows.
 */
package com.alrilio.android.leaguegenius.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;

import java.util.List;

public class ScorecardLegendAdapter extends ArrayAdapter<ScorecardLegendItem> {
    private List<ScorecardLegendItem> list;
	LayoutInflater inflater;
     public ScorecardLegendAdapter(Activity context, int resourceId, int textviewId, List<ScorecardLegendItem> list)
     {
          super(context,resourceId, textviewId, list);        
          this.list = list;
          inflater = context.getLayoutInflater();
     }
     
    @Override
    public View getView(int position, View curview, ViewGroup parent) {
        //return custom layout. Layout will be declared in separate layout file: scorecards_legend_item.xml
        ScorecardLegendItem rowItem = getItem(position);
        
        // A new row is inflated on every call and the recyclable curview is ignored; with a null
        // root the XML root's layout params are not applied.
        View rowview = inflater.inflate(R.layout.scorecards_legend_item, null,true);

        TextView txtTitle = (TextView) rowview.findViewById(R.id.title);
        // Title and image are read from the list passed to the constructor, at the same position
        // the adapter was asked for.
        txtTitle.setText(list.get(position).getTitle());     
        ImageView imageView = (ImageView) rowview.findViewById(R.id.icon);
        imageView.setImageResource(list.get(position).getImageId());
        
        return rowview; 
        
    }
    @Override
    public View getDropDownView(int position, View convertView,ViewGroup parent) {
        // Drop-down rows reuse getView, so they look the same as the selected item.
        return getView(position,convertView,parent);
    }
}
