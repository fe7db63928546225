/*
 * Checks which URL each web row of More loads into GhinWebviewActivity, reading it from the
 * WebView's shadow. Association links sit in sections that must be settled open before their rows
 * can be tapped. The tournaments page comes from a system property, FAQs is a fixed address, and
 * Contact Us carries the golfer's name, email, number, affiliation and association as query
 * parameters. A trial golfer's sign-up page shows his number with a Copy button that puts it on
 * the clipboard. With no golfer, Contact Us loads a bare form and hides the footer.
 */
package com.lanrivel.ui;

import static com.lanrivel.ui.GhinWebviewActivityKt.URL_SIGN_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** More's rows that open web pages: the page shown is the one the app's settings name. */
public class GhinWebviewActivityTest extends GolferScreenJobTest {

    /**
     * Returns the last URL the WebView was asked to load, as recorded by Robolectric's shadow; no
     * page is actually fetched or rendered.
     */
    private static String loaded(GhinWebviewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void associationsTournamentsAndFaqsLoadTheirPages() throws Exception {
        GhinMoreActivity more = GhinMoreActivityTest.openMore();
        View content = more.findViewById(R.id.content);
        click(content, "Texas Golf Association");
        GhinScreens.settle(); // the section opens
        click(content, "championships");
        GhinWebviewActivity page = follow(GhinWebviewActivity.class);
        assertEquals("championships", ((TextView) page.findViewById(R.id.header_layout).findViewById(R.id.page_title)).getText().toString());
        // The expected URL is the tournaments.api.url system property, so this check depends on
        // the test run setting it.
        assertEquals(System.getProperty("tournaments.api.url"), loaded(page));

        click(content, "Support & Legal");
        GhinScreens.settle();
        click(content, "FAQs");
        page = follow(GhinWebviewActivity.class);
        assertEquals("http://www.sports-org.example/content/faqs.html", loaded(page));
        click(content, "Contact Us");
        page = follow(GhinWebviewActivity.class);
        // Only the tail is pinned, so the form's base address may vary; the values appear as
        // typed, with brackets and spaces unencoded.
        assertTrue(loaded(page), loaded(page).endsWith("?name[first]=Alex&name[last]=Carter&email=alex.carter@example.org&ghinNumber=1234567"
                + "&golferClubAffiliation=Active&golfAssociation=Texas Golf Association"));
    }

    @Test
    public void trialGolfersSignUpPageShowsHisNumberToCopy() throws Exception {
        // The stored golfer is made a trial golfer before More opens, so the record More loads
        // offers the "Get a Handicap Index" row.
        server.store().golfer("1234567").put("is_trial", true);
        GhinMoreActivity more = GhinMoreActivityTest.openMore();
        click(more.findViewById(R.id.content), "Get a Handicap Index");
        GhinWebviewActivity page = follow(GhinWebviewActivity.class);
        assertEquals(URL_SIGN_UP, loaded(page));
        assertEquals("1234567", ((TextView) page.findViewById(R.id.ghin_number_text)).getText().toString());
        click(page.findViewById(R.id.header_sign_up_layout), "Copy");
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        // The clip's first item must hold exactly the number, with nothing added around it.
        assertEquals("1234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void signedOutContactUsLoadsTheFormWithoutAGolfer() throws Exception {
        GhinActivity.mCurrentGolfer = null; // as the login screen's "Contact Association" opens it
        GhinWebviewActivity page = open(GhinWebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), GhinWebviewActivity.class)
                .putExtra("click_source", "Contact Us"));
        // Without a golfer, the only query parameter is howCan.
        assertTrue(loaded(page), loaded(page).endsWith("?howCan=Provide Email Address"));
        // The footer is hidden when no golfer is signed in.
        assertEquals(View.GONE, page.findViewById(R.id.footer_layout).getVisibility());
    }
}
