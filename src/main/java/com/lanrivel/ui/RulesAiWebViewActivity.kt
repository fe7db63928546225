/*
 * Shows a web page in a full-screen WebView under a brand-coloured header with a close button.
 * onCreate does all the work: it attaches the lazily built binding, colours the header, enables
 * scripts and DOM storage, and loads the address if the extra carries one.
 */
package com.lanrivel.ui

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.ActivityRulesAiWebviewBinding

/**
 * The Rules AI page of the golfer's association, opened from the home page's Rules AI button with
 * the address in "rules_ai_url". It is started with a plain startActivity, so it keeps the
 * session's static state as it is instead of reading it from the extras like a GhinActivity.
 */
class RulesAiWebViewActivity : AppCompatActivity() {

    /**
     * Built on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityRulesAiWebviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Reads the brand colour kept statically on GhinActivity.
        binding.header.setBackgroundColor(GhinActivity.brandColor)
        binding.closeBtn.contentDescription = getString(R.string.rules_ai_close_content_description)
        binding.closeBtn.setOnClickListener { finish() }

        // The assistant is a web app: it needs scripts and storage, and its links stay in this view.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = WebViewClient()
        // Without the extra the view stays blank, since the page is the only content.
        intent.getStringExtra("rules_ai_url")?.let { binding.webview.loadUrl(it) }
    }
}
