/*
 * onCreate configures the WebView, reads the extras and loads the page unless a session is
 * required and missing; onNewIntent repeats the read and load for a new intent. loadPage and
 * PageClient drive one shared display, with LoadingStateHelper switching among the loading
 * animation, the web view and the error text. loadFailed is the state they share: showLoadError
 * sets it, a new load or a back step clears it, and while it is set the page events leave the
 * error in place.
 */
package com.branovio.expedienteunico.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.LoadingStateHelper;
import unnamed.SessionStore;

/**
 * Shows a web page inside the app. Extras: Constants.EXTRA_URL (the page),
 * Constants.EXTRA_REQUIRES_SESSION (default true: the page belongs to the logged user, so without
 * a logged user the screen closes) and Constants.EXTRA_BACK_NAVIGATION_ENABLED (default true: back
 * first steps through the pages visited; false closes the screen at once).
 */
public class WebViewActivity extends Activity {

    public WebView webView;
    public View contentView;
    public TextView errorView;
    public LottieAnimationView loadingView;

    public String url;
    public boolean requiresSession;
    public boolean backNavigationEnabled;
    /** Set when the main page failed, so its late "finished" event keeps the error shown. */
    public boolean loadFailed;

    public WebViewActivity() {
        super(R.layout.activity_web_view, true);
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
    }

    @Override
    public void setupViews() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.web_view);
        // The web view itself is the content that LoadingStateHelper toggles.
        contentView = webView;
        errorView = findViewById(R.id.errorView);
        loadingView = findViewById(R.id.loadingView);

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for the pages shown; zoom works by pinch, without
        // on-screen buttons.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Together these lay a page out at its own width and zoom out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new PageClient());
        // Tapping the error text retries the current url.
        errorView.setOnClickListener(view -> loadPage());

        readExtras(getIntent());
        // Checked after readExtras, so an intent without extras counts as requiring a session;
        // finish and return skip loading.
        if (requiresSession && !SessionStore.hasLoggedUser()) {
            finish();
            return;
        }
        loadPage();
    }

    /** A single-top start while the screen is on top shows the new page here. */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the page now shown.
        setIntent(intent);
        readExtras(intent);
        loadPage();
    }

    public void readExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        url = extras != null ? extras.getString(Constants.EXTRA_URL) : null;
        // No extras means true for both flags; with extras, a missing key also means true.
        requiresSession = extras == null || extras.getBoolean(Constants.EXTRA_REQUIRES_SESSION, true);
        backNavigationEnabled = extras == null || extras.getBoolean(Constants.EXTRA_BACK_NAVIGATION_ENABLED, true);
    }

    public void loadPage() {
        // A null or blank url shows the error without loading and sets loadFailed.
        if (url == null || url.trim().isEmpty()) {
            showLoadError();
            return;
        }
        // Cleared before loading so the new page's events can show the content again.
        loadFailed = false;
        LoadingStateHelper.showLoading(loadingView, contentView, errorView);
        // Surrounding spaces are trimmed off the url.
        webView.loadUrl(url.trim());
    }

    public void showLoadError() {
        loadFailed = true;
        errorView.setText(getString(R.string.general_error_message));
        LoadingStateHelper.showError(loadingView, contentView, errorView);
    }

    @Override
    public void onBackPressed() {
        // Stepping back clears loadFailed so the earlier page's events show it instead of the
        // error.
        if (backNavigationEnabled && webView != null && webView.canGoBack()) {
            loadFailed = false;
            webView.goBack();
        } else {
            // The screen reports RESULT_OK whenever back closes it.
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading is stopped and the view destroyed before super.onDestroy runs.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    /** Shows the loading animation until the page is drawn, or the error text if it fails. */
    public class PageClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
            super.onPageStarted(view, pageUrl, favicon);
            // While loadFailed is set, a page start leaves the error text on screen.
            if (!loadFailed) {
                LoadingStateHelper.showLoading(loadingView, contentView, errorView);
            }
        }

        @Override
        public void onPageFinished(WebView view, String pageUrl) {
            super.onPageFinished(view, pageUrl);
            if (!loadFailed) {
                LoadingStateHelper.showContent(loadingView, contentView, errorView);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a failure of the page itself shows the error; failed images or scripts leave
            // the page as it is.
            if (request.isForMainFrame()) {
                showLoadError();
            }
        }
    }
}
