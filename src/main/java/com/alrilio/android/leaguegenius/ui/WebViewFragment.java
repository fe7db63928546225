/*
 * Shows the round's leaderboard in a WebView signed into the app's session, and lets the page pick
 * an image through the hosting activity. It shares state with EnterScoresPagerActivity through
 * static fields. It reads mRoundId to build the URL, dismisses mProgressDialog when the page
 * finishes, and stores mUploadMessage for the activity to answer the chooser. isWebViewReady stays
 * false from view creation until a page load completes.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.GeniusApi;

/**
 * Second page of the score entry pager: the round's leaderboard page, loaded in the league
 * session. isWebViewReady tells the pager whether it has finished loading.
 */
public class WebViewFragment extends Fragment {

    /**
     * Because this is static, it reflects only the most recently created view.
     */
    public static boolean isWebViewReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        isWebViewReady = false;

        // Copies the session cookie onto the base URL's host before the load, so the page request
        // carries the league session.
        String sessionCookie = GeniusApi.getRecentSessionCookie(getActivity());
        if (sessionCookie != null) {
            CookieManager.getInstance().setCookie(Uri.parse(GeniusApi.URL_BASE).getHost(), sessionCookie);
        }

        WebView webView = (WebView) rootView.findViewById(R.id.web_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set before the dialog is dismissed; a failure to dismiss is ignored and does not
                // undo the ready flag.
                isWebViewReady = true;
                if (EnterScoresPagerActivity.mProgressDialog != null) {
                    try {
                        EnterScoresPagerActivity.mProgressDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        });

        // The pager answers the chooser (request 1) through EnterScoresPagerActivity.mUploadMessage.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Adapts the WebView's array callback to the single-Uri callback the pager holds.
                // A null pick is passed on as null, and a picked file as a one-element array.
                EnterScoresPagerActivity.mUploadMessage = new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri value) {
                        filePathCallback.onReceiveValue(value == null ? null : new Uri[] { value });
                    }
                };
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                // Started on the activity rather than the fragment, so the result with request
                // code 1 arrives in the activity's onActivityResult.
                getActivity().startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);
                // Returning true tells the WebView that the callback will be answered later.
                return true;
            }
        });

        // The pager must already have set mRoundId, since it fills the URL format here.
        webView.loadUrl(String.format(GeniusApi.URL_ROUND_LEADERBOARD, EnterScoresPagerActivity.mRoundId));
        return rootView;
    }
}
