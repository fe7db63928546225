/*
 * Binds the page_ghin_update_profile layout to typed fields. inflate builds the views and passes
 * the top view to bind, which looks up the content container, two footers, the header bar and its
 * container, the page title, the save view and the scroll view. The footers are wrapped in their
 * own binding classes. The root field is the top view itself, not a looked-up child. bind returns
 * a binding only when every lookup succeeds; otherwise it throws and names the first id found
 * missing.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinUpdateProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ItemGhinFooterBinding footerLayout;

    @NonNull
    public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

    /**
     * Unlike the other pages here, the header is bound as plain RelativeLayouts, headerBar and
     * headerLayoutMore, rather than as a sub-layout binding, so its inner views are not exposed
     * through this class.
     */
    @NonNull
    public final RelativeLayout headerBar;

    @NonNull
    public final RelativeLayout headerLayoutMore;

    @NonNull
    public final TextView pageTitle;

    /**
     * The same object as rootView, filled by a cast in bind rather than by a lookup.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView save;

    @NonNull
    public final ScrollView scroll;

    /**
     * Private and reached only from bind, after every argument has been checked for null.
     */
    private PageGhinUpdateProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
            @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
            @NonNull RelativeLayout headerBar, @NonNull RelativeLayout headerLayoutMore,
            @NonNull TextView pageTitle, @NonNull RelativeLayout root, @NonNull TextView save,
            @NonNull ScrollView scroll) {
        this.rootView = rootView;
        this.content = content;
        this.footerLayout = footerLayout;
        this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
        this.headerBar = headerBar;
        this.headerLayoutMore = headerLayoutMore;
        this.pageTitle = pageTitle;
        this.root = root;
        this.save = save;
        this.scroll = scroll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGhinUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGhinUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind receives the layout's own top view. Attaching
        // is done by the addView below.
        View root = inflater.inflate(R.layout.page_ghin_update_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGhinUpdateProfileBinding bind(@NonNull View rootView) {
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

            // Both footers are required. If footer_layout is found but
            // footer_layout_inactive_golfers is not, bind still throws, naming the second one.
            id = R.id.footer_layout_inactive_golfers;
            View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
            if (footerLayoutInactiveGolfers == null) {
                break missingId;
            }
            // The found container is replaced by its binding wrapper, and only the wrapper is
            // passed on to the constructor.
            ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

            id = R.id.header_bar;
            RelativeLayout headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.header_layout_more;
            RelativeLayout headerLayoutMore = ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutMore == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            // There is no lookup here: the top view is cast, so a top view that is not a
            // RelativeLayout throws ClassCastException rather than the named error.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. rootView is passed both as the
            // private field and as root, so both refer to the same object.
            return new PageGhinUpdateProfileBinding((RelativeLayout) rootView, content,
                    binding_footerLayout, binding_footerLayoutInactiveGolfers, headerBar,
                    headerLayoutMore, pageTitle, root, save, scroll);
        }
        // id holds the last value assigned before the break, for example R.id.save when the save
        // view is missing. It is converted to a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
