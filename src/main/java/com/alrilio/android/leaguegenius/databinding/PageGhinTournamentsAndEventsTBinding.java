/*
 * Binds the page_ghin_tournaments_and_events_t layout, which has the same four required views as
 * the tournaments and events page but a different header binding type. Both inflate methods end in
 * bind. bind checks content, footer_layout, header_layout and scroll in that order, wrapping the
 * footer and header in their own binding classes before the constructor runs.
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

public final class PageGhinTournamentsAndEventsTBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ItemGhinFooterBinding footerLayout;

    /**
     * Typed as ItemGhinHeaderMoreTBinding, so code that takes this page's header cannot be handed
     * the header of the non-T page, which uses ItemGhinHeaderMoreBinding.
     */
    @NonNull
    public final ItemGhinHeaderMoreTBinding headerLayout;

    @NonNull
    public final ScrollView scroll;

    private PageGhinTournamentsAndEventsTBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
            @NonNull ItemGhinHeaderMoreTBinding headerLayout, @NonNull ScrollView scroll) {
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
    public static PageGhinTournamentsAndEventsTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGhinTournamentsAndEventsTBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own
        // RelativeLayout rather than parent.
        View root = inflater.inflate(R.layout.page_ghin_tournaments_and_events_t, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGhinTournamentsAndEventsTBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

            // The header is wrapped only after the footer lookup succeeds, so a page missing both
            // reports footer_layout, because it is checked first.
            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            ItemGhinHeaderMoreTBinding binding_headerLayout = ItemGhinHeaderMoreTBinding.bind(headerLayout);

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // Only the success path reaches this line. rootView is cast to RelativeLayout for the
            // private field that getRoot returns.
            return new PageGhinTournamentsAndEventsTBinding((RelativeLayout) rootView, content,
                    binding_footerLayout, binding_headerLayout, scroll);
        }
        // Runs only after a break, with id set by the lookup that failed. Its resource name
        // becomes the message of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
