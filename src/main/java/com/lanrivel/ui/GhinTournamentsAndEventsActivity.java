/*
 * Shows a column of equally tall tiles leading to tournament and event lists. onCreate always adds
 * a "Search Events by GGID" tile first, then association and club tiles only when their inherited
 * lists are non-null and non-empty. getTournamentsAndEventsItem fills each inflated tile and wires
 * its click: the GGID tile opens the login screen in GGID-only mode, the others open the league
 * list with a target telling it which list to show. Tile height is computed once in onCreate and
 * stored in squareSize before any tile is built.
 */
package com.lanrivel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.ui.LeagueListActivity;
import com.alrilio.android.leaguegenius.ui.LoginActivityNew;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GhinTournamentsAndEventsActivity extends GhinActivity {

    private final static String TITLE = "Tournaments and Events";
    private static final String SERVICE_CLIENT_TAG = "ghin_tournaments_and_events";
    private TextView title;
    /**
     * Kept only so its height can be read when computing the tile size.
     */
    private RelativeLayout menu;
    private LinearLayout content;
    /**
     * Tile height in pixels, set in onCreate before the tiles are built and applied to each tile's
     * root.
     */
    private int squareSize;
    private ArrayList<TournamentsAndEventsItem> tournamentsAndEventsItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isTablet) {
            setContentView(R.layout.page_ghin_tournaments_and_events_t);
        } else {
            setContentView(R.layout.page_ghin_tournaments_and_events);
        }
        // Any exception while hiding the action bar, such as none being present, is printed and
        // ignored so the screen still builds.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout headerLayout = findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);
        title = headerLayout.findViewById(R.id.page_title);
        title.setText(TITLE);
        title.setTypeface(nationalRegular);
        MenuHelper.setupMenu(this);
        menu = (RelativeLayout) findViewById(R.id.footer_layout);
        tournamentsAndEventsItems = new ArrayList<>();

        // These are the heights declared in the layout params, so the calculation relies on the
        // header and footer having fixed pixel heights rather than match_parent or wrap_content.
        int headerHeight = headerLayout.getLayoutParams().height;
        int menuHeight = menu.getLayoutParams().height;

        //square size
        squareSize = GhinPostScoreHbhWithStatsActivity.dpToPx(
                (int) ((metrics.heightPixels - (headerHeight + menuHeight)) / metrics.density / 3.175));

        //create tournaments and events items
        TournamentsAndEventsItem item = new TournamentsAndEventsItem();
        // The subtitle "GGID" is what getTournamentsAndEventsItem checks to give this tile its
        // login behaviour and no logo.
        item.title = "Search Events by";
        item.subtitle = "GGID";
        tournamentsAndEventsItems.add(item);
        // Association tile is added only when the inherited list has at least one entry; its name
        // becomes the subtitle and is later compared to pick the click target.
        if (associationTournamentsAndEvents != null && associationTournamentsAndEvents.size() != 0) {
            item = new TournamentsAndEventsItem();
            item.title = "Association Tournaments and Events";
            item.subtitle = associationTournamentsAndEventsName;
            item.logoUrl = associationTournamentsAndEventsLogoUrl;
            tournamentsAndEventsItems.add(item);
        }
        if (clubTournamentsAndEvents != null && clubTournamentsAndEvents.size() != 0) {
            item = new TournamentsAndEventsItem();
            item.title = "Club Tournaments and Events";
            item.subtitle = clubTournamentsAndEventsName;
            item.logoUrl = clubTournamentsAndEventsLogoUrl;
            tournamentsAndEventsItems.add(item);
        }

        //view container for info
        content = (LinearLayout) findViewById(R.id.content);
        //populate
        for (int i = 0; i < tournamentsAndEventsItems.size(); i++) {
            // A fresh inflater is taken on each pass; tiles are inflated without attaching so
            // their height can be set before content.addView.
            LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
            View row;
            if (isTablet) {
                row = layoutInflater.inflate(R.layout.item_ghin_tournaments_and_events_t, content, false);
            } else {
                row = layoutInflater.inflate(R.layout.item_ghin_tournaments_and_events, content, false);
            }
            //set item info
            row = getTournamentsAndEventsItem(tournamentsAndEventsItems.get(i), row);
            //add item to content
            content.addView(row);
        }
    }

    //LISTS
    private View getTournamentsAndEventsItem(TournamentsAndEventsItem tournamentsAndEventsItem, View row) {
        //get views
        RelativeLayout root = row.findViewById(R.id.root);
        // All four views are looked up inside the given row, so it must come from one of the two
        // tournaments-and-events item layouts.
        ImageView logo = row.findViewById(R.id.logo);
        TextView title = row.findViewById(R.id.title);
        TextView subtitle = row.findViewById(R.id.subtitle);

        //add size to layout
        root.getLayoutParams().height = squareSize;

        //add text
        title.setText(tournamentsAndEventsItem.title);
        subtitle.setText(tournamentsAndEventsItem.subtitle);

        //add typeface
        title.setTypeface(interRegular);
        subtitle.setTypeface(interBold);

        // Every tile that is not the GGID tile loads its logo through Picasso and opens the league
        // list.
        if (!tournamentsAndEventsItem.subtitle.equals("GGID")) {
            //add logo
            Picasso.get().load(tournamentsAndEventsItem.logoUrl).into(logo);

            root.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Sets the inherited fromGhin flag before leaving, in both click branches.
                    fromGhin = true;
                    Intent intent = new Intent(GhinTournamentsAndEventsActivity.this, LeagueListActivity.class);
                    // The target is decided by comparing the tile's subtitle with the association
                    // name, so the association tile gets "association_tournaments_and_events" and
                    // every other non-GGID tile gets the club target.
                    if (tournamentsAndEventsItem.subtitle.equals(associationTournamentsAndEventsName)) {
                        intent.putExtra("target", "association_tournaments_and_events");
                    } else {
                        intent.putExtra("target", "club_tournaments_and_events");
                    }
                    startActivity(intent);
                }
            });
        } else {
            root.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    fromGhin = true;
                    Intent intent = new Intent(GhinTournamentsAndEventsActivity.this, LoginActivityNew.class);
                    // Tells the login screen to open in GGID-only mode.
                    intent.putExtra("ggid_only", true);
                    startActivity(intent);
                }
            });
        }

        return row;
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Plain holder for one tile's texts and logo address; fields are package-private and set
     * directly in onCreate, with logoUrl left null for the GGID tile.
     */
    public static class TournamentsAndEventsItem {
        String title;
        String subtitle;
        String logoUrl;
    }
}
