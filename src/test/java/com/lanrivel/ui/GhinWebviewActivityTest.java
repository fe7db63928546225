package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** More's rows that open web pages: the page shown is the one the app's settings name. */
public class GhinWebviewActivityTest extends GolferScreenJobTest {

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
        assertEquals(System.getProperty("tournaments.api.url"), loaded(page));

        click(content, "Support & Legal");
        GhinScreens.settle();
        click(content, "FAQs");
        page = follow(GhinWebviewActivity.class);
        assertEquals("http://www.sports-org.example/content/faqs.html", loaded(page));
    }
}
