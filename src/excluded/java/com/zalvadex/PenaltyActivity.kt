/*
 * Shows a web page in a WebView with JavaScript enabled and page loads handled by
 * WikiWebViewClient, and closes itself when the action bar's home button is pressed.
 */
package com.zalvadex

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import base.BaseActivity
import unnamed.WikiWebViewClient

class PenaltyActivity : BaseActivity() {

    override fun onPrepare(){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_penalty)
        supportActionBar?.title = getString(R.string.title_penalty)
        val webView = findViewById<View>(R.id.webView) as WebView
        webView.webViewClient = WikiWebViewClient()
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.loadUrl("https://shtrafyonline.ru/?pt_id=PARTNER_ID&actualVersion=1")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Returning false after finish() keeps the home press from reaching the superclass
                // handler; every other item goes there.
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
