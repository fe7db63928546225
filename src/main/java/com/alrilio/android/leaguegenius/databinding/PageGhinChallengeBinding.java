/*
 * Connects the views of the page_ghin_challenge layout to typed fields so callers can reach them
 * without their own findViewById calls. Both inflate overloads turn the layout into a view tree
 * and hand its root to bind. bind looks up each child by resource ID and then either builds the
 * binding or throws, naming the first required ID it could not find. Included sub-layouts (footer,
 * header, info items, scores progress) are wrapped by their own binding classes' bind methods, so
 * their children are reached through those nested objects. Every field is final and set once by
 * the private constructor, so bind is the only way to create an instance.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinChallengeBinding implements ViewBinding {
    /**
     * The layout's root, cast to RelativeLayout in bind and exposed only through getRoot. Unlike
     * the other fields it is private.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bestNetScoreDiff;

    @NonNull
    public final TextView bestNetScoreLbl;

    @NonNull
    public final TextView bestNetScoreValue;

    @NonNull
    public final LinearLayout bestNetScoreValueContainer;

    @NonNull
    public final CardView cardChallengeInfo;

    @NonNull
    public final ScrollView content;

    @NonNull
    public final TextView copy;

    @NonNull
    public final TextView countScoresPosted;

    @NonNull
    public final TextView finalRankingLbl;

    /**
     * A nested binding over the footer_layout view rather than the view itself. The footer's own
     * children are reached through this object's fields.
     */
    @NonNull
    public final ItemGhinFooterBinding footerLayout;

    @NonNull
    public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

    @NonNull
    public final ItemGhinSentryHeaderBinding header;

    @NonNull
    public final TextView howChallengesWorkBtn;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    /**
     * Null when the info1 ID is not found under the root. The same holds for info2 and info3, so
     * each must be checked separately before its children are touched.
     */
    @Nullable
    public final GhinItemChallengePageInfoBinding info1;

    @Nullable
    public final GhinItemChallengePageInfoBinding info2;

    @Nullable
    public final GhinItemChallengePageInfoBinding info3;

    @NonNull
    public final TextView infoCard1;

    @NonNull
    public final TextView infoCard2;

    @NonNull
    public final TextView infoCard3;

    @NonNull
    public final Button joinBtn;

    @NonNull
    public final TextView joinInfo;

    @NonNull
    public final TextView leaderboardText;

    /**
     * May be null, because bind performs no presence check for learn_more. The same applies to
     * learnMoreBtn below.
     */
    @Nullable
    public final FrameLayout learnMore;

    @Nullable
    public final Button learnMoreBtn;

    @NonNull
    public final TextView leaveBtn;

    @NonNull
    public final ImageView leaveIcon;

    @NonNull
    public final TextView rankCount;

    @NonNull
    public final TextView rankValue;

    @NonNull
    public final TextView rankValueNull;

    @NonNull
    public final ImageView roundShape;

    @NonNull
    public final TextView roundsCountValue;

    @NonNull
    public final TextView roundsPostedLbl;

    /**
     * Shares its binding class with scoresProgressCompleted. The two wrap different views, so
     * updating one does not affect the other.
     */
    @NonNull
    public final ItemGhinChallengeScoresProgressBinding scoresProgress;

    @NonNull
    public final ItemGhinChallengeScoresProgressBinding scoresProgressCompleted;

    @NonNull
    public final TextView shareBtn;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Nullable, together with shareResultIcon, subtitleLabel, learnMore, learnMoreBtn and info1 to
     * info3. These are the only views bind lets be absent.
     */
    @Nullable
    public final TextView shareResultBtn;

    @Nullable
    public final ImageView shareResultIcon;

    @NonNull
    public final TextView subcopy;

    @Nullable
    public final TextView subtitleLabel;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topAreaBackground;

    @NonNull
    public final ImageView topAreaBackgroundPattern;

    @NonNull
    public final TextView totalNetScoreLbl;

    @NonNull
    public final TextView totalNetValue;

    @NonNull
    public final ImageView trophy;

    @NonNull
    public final Button viewLeaderboardBtn;

    @NonNull
    public final TextView viewScoresBtn;

    @NonNull
    public final WebView webview;

    /**
     * Private so that instances only come from bind. Arguments are positional and many share a
     * type (for example dozens of TextViews). Swapping two same-typed arguments here or in bind's
     * call would still compile but would point fields at the wrong views.
     */
    private PageGhinChallengeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bestNetScoreDiff, @NonNull TextView bestNetScoreLbl,
            @NonNull TextView bestNetScoreValue, @NonNull LinearLayout bestNetScoreValueContainer,
            @NonNull CardView cardChallengeInfo, @NonNull ScrollView content, @NonNull TextView copy,
            @NonNull TextView countScoresPosted, @NonNull TextView finalRankingLbl,
            @NonNull ItemGhinFooterBinding footerLayout,
            @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
            @NonNull ItemGhinSentryHeaderBinding header, @NonNull TextView howChallengesWorkBtn,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
            @Nullable GhinItemChallengePageInfoBinding info1,
            @Nullable GhinItemChallengePageInfoBinding info2,
            @Nullable GhinItemChallengePageInfoBinding info3, @NonNull TextView infoCard1,
            @NonNull TextView infoCard2, @NonNull TextView infoCard3, @NonNull Button joinBtn,
            @NonNull TextView joinInfo, @NonNull TextView leaderboardText,
            @Nullable FrameLayout learnMore, @Nullable Button learnMoreBtn,
            @NonNull TextView leaveBtn, @NonNull ImageView leaveIcon, @NonNull TextView rankCount,
            @NonNull TextView rankValue, @NonNull TextView rankValueNull, @NonNull ImageView roundShape,
            @NonNull TextView roundsCountValue, @NonNull TextView roundsPostedLbl,
            @NonNull ItemGhinChallengeScoresProgressBinding scoresProgress,
            @NonNull ItemGhinChallengeScoresProgressBinding scoresProgressCompleted,
            @NonNull TextView shareBtn, @NonNull ImageView shareIcon, @Nullable TextView shareResultBtn,
            @Nullable ImageView shareResultIcon, @NonNull TextView subcopy,
            @Nullable TextView subtitleLabel, @NonNull TextView title, @NonNull ImageView topAreaBackground,
            @NonNull ImageView topAreaBackgroundPattern, @NonNull TextView totalNetScoreLbl,
            @NonNull TextView totalNetValue, @NonNull ImageView trophy,
            @NonNull Button viewLeaderboardBtn, @NonNull TextView viewScoresBtn,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.bestNetScoreDiff = bestNetScoreDiff;
        this.bestNetScoreLbl = bestNetScoreLbl;
        this.bestNetScoreValue = bestNetScoreValue;
        this.bestNetScoreValueContainer = bestNetScoreValueContainer;
        this.cardChallengeInfo = cardChallengeInfo;
        this.content = content;
        this.copy = copy;
        this.countScoresPosted = countScoresPosted;
        this.finalRankingLbl = finalRankingLbl;
        this.footerLayout = footerLayout;
        this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
        this.header = header;
        this.howChallengesWorkBtn = howChallengesWorkBtn;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.infoCard1 = infoCard1;
        this.infoCard2 = infoCard2;
        this.infoCard3 = infoCard3;
        this.joinBtn = joinBtn;
        this.joinInfo = joinInfo;
        this.leaderboardText = leaderboardText;
        this.learnMore = learnMore;
        this.learnMoreBtn = learnMoreBtn;
        this.leaveBtn = leaveBtn;
        this.leaveIcon = leaveIcon;
        this.rankCount = rankCount;
        this.rankValue = rankValue;
        this.rankValueNull = rankValueNull;
        this.roundShape = roundShape;
        this.roundsCountValue = roundsCountValue;
        this.roundsPostedLbl = roundsPostedLbl;
        this.scoresProgress = scoresProgress;
        this.scoresProgressCompleted = scoresProgressCompleted;
        this.shareBtn = shareBtn;
        this.shareIcon = shareIcon;
        this.shareResultBtn = shareResultBtn;
        this.shareResultIcon = shareResultIcon;
        this.subcopy = subcopy;
        this.subtitleLabel = subtitleLabel;
        this.title = title;
        this.topAreaBackground = topAreaBackground;
        this.topAreaBackgroundPattern = topAreaBackgroundPattern;
        this.totalNetScoreLbl = totalNetScoreLbl;
        this.totalNetValue = totalNetValue;
        this.trophy = trophy;
        this.viewLeaderboardBtn = viewLeaderboardBtn;
        this.viewScoresBtn = viewScoresBtn;
        this.webview = webview;
    }

    /**
     * Returns the same RelativeLayout that bind received. After the three-argument inflate with
     * attachToParent true, this root is already a child of that parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. Because there is no parent, the inflater does
     * not build layout params from the root element's layout_* attributes; the caller or a later
     * addView supplies them.
     */
    @NonNull
    public static PageGhinChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, since the view is added to it
     * directly. When attachToParent is false, parent is used only to generate the root's layout
     * params.
     */
    @NonNull
    public static PageGhinChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing true would make it return the parent
        // instead of the layout root, and bind needs the layout root to cast to RelativeLayout and
        // to search under. Attaching is done by hand on the next lines instead.
        View root = inflater.inflate(R.layout.page_ghin_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so by the time bind can throw for a missing view, the
        // inflated tree has already been added to the parent.
        return bind(root);
    }

    /**
     * Expects rootView to be a RelativeLayout, because the constructor call casts it; any other
     * root type causes a ClassCastException once all lookups succeed. Lookups run in a fixed
     * order, and the first required view that is missing stops the method.
     */
    @NonNull
    public static PageGhinChallengeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a break leaves the block, this variable
        // still names the view that was not found, and the code after the block uses it for the
        // error message.
        int id;
        // A labeled block used as a single exit for failures. Any break jumps past the return to
        // the throw at the end, so the method either returns a complete binding or throws; it
        // never returns null.
        missingId: {
            id = R.id.best_net_score_diff;
            // The result type comes from the assignment target, so if the view with this ID is not
            // a TextView the assignment fails with a ClassCastException rather than returning
            // null. Example: if best_net_score_lbl is missing, the break on the next check leaves
            // id equal to R.id.best_net_score_lbl, and the message ends with that entry's full
            // resource name.
            TextView bestNetScoreDiff = ViewBindings.findChildViewById(rootView, id);
            if (bestNetScoreDiff == null) {
                break missingId;
            }

            id = R.id.best_net_score_lbl;
            TextView bestNetScoreLbl = ViewBindings.findChildViewById(rootView, id);
            if (bestNetScoreLbl == null) {
                break missingId;
            }

            id = R.id.best_net_score_value;
            TextView bestNetScoreValue = ViewBindings.findChildViewById(rootView, id);
            if (bestNetScoreValue == null) {
                break missingId;
            }

            id = R.id.best_net_score_value_container;
            LinearLayout bestNetScoreValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (bestNetScoreValueContainer == null) {
                break missingId;
            }

            id = R.id.card_challenge_info;
            CardView cardChallengeInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardChallengeInfo == null) {
                break missingId;
            }

            id = R.id.content;
            ScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.count_scores_posted;
            TextView countScoresPosted = ViewBindings.findChildViewById(rootView, id);
            if (countScoresPosted == null) {
                break missingId;
            }

            id = R.id.final_ranking_lbl;
            TextView finalRankingLbl = ViewBindings.findChildViewById(rootView, id);
            if (finalRankingLbl == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            // Included layouts are looked up as plain View and then wrapped. The nested bind
            // performs its own lookups and may throw for a child missing inside the footer, before
            // any remaining views here are checked.
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

            id = R.id.footer_layout_inactive_golfers;
            View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
            if (footerLayoutInactiveGolfers == null) {
                break missingId;
            }
            ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header binding is built from the found view in the same way as the footers. From
            // here on, a failure inside any of these three nested binds escapes directly, without
            // passing through this method's message.
            ItemGhinSentryHeaderBinding binding_header = ItemGhinSentryHeaderBinding.bind(header);

            id = R.id.how_challenges_work_btn;
            TextView howChallengesWorkBtn = ViewBindings.findChildViewById(rootView, id);
            if (howChallengesWorkBtn == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            // info1, info2 and info3 are optional and may be absent from some layout variants
            id = R.id.info1;
            // There is no break here, so a missing info view yields a null binding instead of an
            // exception. Note that id is still overwritten, so a later failure reports the later
            // ID, not this one.
            View info1 = ViewBindings.findChildViewById(rootView, id);
            GhinItemChallengePageInfoBinding binding_info1 = info1 != null
                    ? GhinItemChallengePageInfoBinding.bind(info1)
                    : null;

            id = R.id.info2;
            View info2 = ViewBindings.findChildViewById(rootView, id);
            GhinItemChallengePageInfoBinding binding_info2 = info2 != null
                    ? GhinItemChallengePageInfoBinding.bind(info2)
                    : null;

            id = R.id.info3;
            View info3 = ViewBindings.findChildViewById(rootView, id);
            GhinItemChallengePageInfoBinding binding_info3 = info3 != null
                    ? GhinItemChallengePageInfoBinding.bind(info3)
                    : null;

            id = R.id.info_card1;
            TextView infoCard1 = ViewBindings.findChildViewById(rootView, id);
            if (infoCard1 == null) {
                break missingId;
            }

            id = R.id.info_card2;
            TextView infoCard2 = ViewBindings.findChildViewById(rootView, id);
            if (infoCard2 == null) {
                break missingId;
            }

            id = R.id.info_card3;
            TextView infoCard3 = ViewBindings.findChildViewById(rootView, id);
            if (infoCard3 == null) {
                break missingId;
            }

            id = R.id.join_btn;
            Button joinBtn = ViewBindings.findChildViewById(rootView, id);
            if (joinBtn == null) {
                break missingId;
            }

            id = R.id.join_info;
            TextView joinInfo = ViewBindings.findChildViewById(rootView, id);
            if (joinInfo == null) {
                break missingId;
            }

            id = R.id.leaderboard_text;
            TextView leaderboardText = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardText == null) {
                break missingId;
            }

            // The result is used as-is: a missing learn_more view leaves learnMore null and bind
            // continues.
            id = R.id.learn_more;
            FrameLayout learnMore = ViewBindings.findChildViewById(rootView, id);

            id = R.id.learn_more_btn;
            Button learnMoreBtn = ViewBindings.findChildViewById(rootView, id);

            // Required views resume here. leave_btn is typed as TextView, although the layout's
            // join and leaderboard controls are Buttons, so its lookup would fail with a
            // ClassCastException if it were declared as a Button in the layout.
            id = R.id.leave_btn;
            TextView leaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (leaveBtn == null) {
                break missingId;
            }

            id = R.id.leave_icon;
            ImageView leaveIcon = ViewBindings.findChildViewById(rootView, id);
            if (leaveIcon == null) {
                break missingId;
            }

            id = R.id.rank_count;
            TextView rankCount = ViewBindings.findChildViewById(rootView, id);
            if (rankCount == null) {
                break missingId;
            }

            id = R.id.rank_value;
            TextView rankValue = ViewBindings.findChildViewById(rootView, id);
            if (rankValue == null) {
                break missingId;
            }

            // rankValueNull is looked up independently of rankValue. Both must exist, so a layout
            // variant cannot drop either one.
            id = R.id.rank_value_null;
            TextView rankValueNull = ViewBindings.findChildViewById(rootView, id);
            if (rankValueNull == null) {
                break missingId;
            }

            id = R.id.round_shape;
            ImageView roundShape = ViewBindings.findChildViewById(rootView, id);
            if (roundShape == null) {
                break missingId;
            }

            id = R.id.rounds_count_value;
            TextView roundsCountValue = ViewBindings.findChildViewById(rootView, id);
            if (roundsCountValue == null) {
                break missingId;
            }

            id = R.id.rounds_posted_lbl;
            TextView roundsPostedLbl = ViewBindings.findChildViewById(rootView, id);
            if (roundsPostedLbl == null) {
                break missingId;
            }

            id = R.id.scores_progress;
            View scoresProgress = ViewBindings.findChildViewById(rootView, id);
            if (scoresProgress == null) {
                break missingId;
            }
            ItemGhinChallengeScoresProgressBinding binding_scoresProgress = ItemGhinChallengeScoresProgressBinding.bind(scoresProgress);

            // Wrapped separately from scores_progress above. Each call to bind builds a new
            // binding over its own subtree, even though both use the same class.
            id = R.id.scores_progress_completed;
            View scoresProgressCompleted = ViewBindings.findChildViewById(rootView, id);
            if (scoresProgressCompleted == null) {
                break missingId;
            }
            ItemGhinChallengeScoresProgressBinding binding_scoresProgressCompleted = ItemGhinChallengeScoresProgressBinding.bind(scoresProgressCompleted);

            id = R.id.share_btn;
            TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.share_icon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            // Optional like learn_more: there is no break, so a missing share_result_btn or
            // share_result_icon becomes a null field.
            id = R.id.share_result_btn;
            TextView shareResultBtn = ViewBindings.findChildViewById(rootView, id);

            id = R.id.share_result_icon;
            ImageView shareResultIcon = ViewBindings.findChildViewById(rootView, id);

            id = R.id.subcopy;
            TextView subcopy = ViewBindings.findChildViewById(rootView, id);
            if (subcopy == null) {
                break missingId;
            }

            // subtitle_label is optional; every other lookup from here to the end is required.
            id = R.id.subtitle_label;
            TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_area_background;
            ImageView topAreaBackground = ViewBindings.findChildViewById(rootView, id);
            if (topAreaBackground == null) {
                break missingId;
            }

            id = R.id.top_area_background_pattern;
            ImageView topAreaBackgroundPattern = ViewBindings.findChildViewById(rootView, id);
            if (topAreaBackgroundPattern == null) {
                break missingId;
            }

            id = R.id.total_net_score_lbl;
            TextView totalNetScoreLbl = ViewBindings.findChildViewById(rootView, id);
            if (totalNetScoreLbl == null) {
                break missingId;
            }

            id = R.id.total_net_value;
            TextView totalNetValue = ViewBindings.findChildViewById(rootView, id);
            if (totalNetValue == null) {
                break missingId;
            }

            id = R.id.trophy;
            ImageView trophy = ViewBindings.findChildViewById(rootView, id);
            if (trophy == null) {
                break missingId;
            }

            id = R.id.view_leaderboard_btn;
            Button viewLeaderboardBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewLeaderboardBtn == null) {
                break missingId;
            }

            id = R.id.view_scores_btn;
            TextView viewScoresBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewScoresBtn == null) {
                break missingId;
            }

            // The last lookup. Reaching the constructor means every required ID resolved and every
            // nested bind succeeded.
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The argument order here must match the constructor's parameter order exactly. For
            // nested layouts, their binding objects are passed rather than the raw views.
            return new PageGhinChallengeBinding((RelativeLayout) rootView, bestNetScoreDiff,
                    bestNetScoreLbl, bestNetScoreValue, bestNetScoreValueContainer,
                    cardChallengeInfo, content, copy, countScoresPosted, finalRankingLbl,
                    binding_footerLayout, binding_footerLayoutInactiveGolfers, binding_header,
                    howChallengesWorkBtn, icon1, icon2, icon3, binding_info1, binding_info2,
                    binding_info3, infoCard1, infoCard2, infoCard3, joinBtn, joinInfo,
                    leaderboardText, learnMore, learnMoreBtn, leaveBtn, leaveIcon, rankCount,
                    rankValue, rankValueNull, roundShape, roundsCountValue, roundsPostedLbl,
                    binding_scoresProgress, binding_scoresProgressCompleted, shareBtn, shareIcon,
                    shareResultBtn, shareResultIcon, subcopy, subtitleLabel, title,
                    topAreaBackground, topAreaBackgroundPattern, totalNetScoreLbl, totalNetValue,
                    trophy, viewLeaderboardBtn, viewScoresBtn, webview);
        }
        // Reached only through a break. getResourceName turns the numeric ID into the
        // package:type/entry form, so the message names the layout entry instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carries the missing ID, so an inflation against a mismatched
        // layout fails at bind time, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
