/*
 * Binds the page_ghin_tournaments_and_events layout. inflate builds the view tree and passes its
 * top view to bind, which finds the content container and the scroll view, wraps the included
 * footer and header sub-layouts, and then constructs the binding. If any of the four ids is
 * missing, bind throws with that id's resource name, so a returned binding always has every field
 * set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinTournamentsAndEventsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ItemGhinFooterBinding footerLayout;

    /**
     * Header sub-layout wrapped in ItemGhinHeaderMoreBinding. The T page class uses
     * ItemGhinHeaderMoreTBinding here; apart from that, its class name and its layout, it is built
     * the same way.
     */
    @NonNull
    public final ItemGhinHeaderMoreBinding headerLayout;

    @NonNull
    public final ScrollView scroll;

    private PageGhinTournamentsAndEventsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
            @NonNull ItemGhinHeaderMoreBinding headerLayout, @NonNull ScrollView scroll) {
        this.rootView = rootView;
        this.content = content;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.scroll = scroll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGhinTournamentsAndEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGhinTournamentsAndEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root stays the layout's own top view. If true were passed,
        // the inflater would return parent, and bind would then try to cast that.
        View root = inflater.inflate(R.layout.page_ghin_tournaments_and_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGhinTournamentsAndEventsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // footer_layout is looked up as a plain View and then wrapped, so its field exposes
            // the footer's own views through ItemGhinFooterBinding.
            id = R.id.footer_layout;
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            ItemGhinHeaderMoreBinding binding_headerLayout = ItemGhinHeaderMoreBinding.bind(headerLayout);

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast of rootView throws
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new PageGhinTournamentsAndEventsBinding((RelativeLayout) rootView, content,
                    binding_footerLayout, binding_headerLayout, scroll);
        }
        // id still holds the value from the failed lookup, for example R.id.scroll when only the
        // scroll view is missing. It is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
