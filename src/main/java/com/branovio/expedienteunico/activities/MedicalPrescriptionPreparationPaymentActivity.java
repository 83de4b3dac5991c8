/*
 * Hosts a payment web page in a WebView, loading the URL passed in the intent and switching among
 * loading, content and error views through LoadingStateHelper. The loadFailed flag links the
 * WebViewClient callbacks: an error sets it so the finished page stays on the error view, and each
 * new load or back navigation from here clears it first. Tapping the error view reloads the same
 * URL, and back moves through the web history when allowed, otherwise it closes the screen.
 */
package com.branovio.expedienteunico.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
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
import unnamed.PaymentView;

public class MedicalPrescriptionPreparationPaymentActivity extends Activity implements PaymentView {

    public WebView webView;
    public LottieAnimationView loadingView;
    public TextView errorView;
    public String url;
    /**
     * Read from the intent, defaulting to true when the extra is absent.
     */
    public boolean allowBackNavigation;
    /** Whether the page being loaded failed; cleared when a load starts from here. */
    public boolean loadFailed;

    public MedicalPrescriptionPreparationPaymentActivity() {
        super(R.layout.activity_medical_prescription_preparation_payment, true);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onContentLoaded() {
        LoadingStateHelper.showContent(loadingView, webView, errorView);
    }

    @Override
    public void onLoadingError() {

        LoadingStateHelper.showError(loadingView, webView, errorView);
        errorView.setText(getString(R.string.general_error_message));
    }

    @Override
    public void injectDependencies(ActivityComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.contentView);
        loadingView = findViewById(R.id.loadingView);
        errorView = findViewById(R.id.errorView);
        errorView.setOnClickListener(v -> onErrorClick(v));

        url = getIntent().getExtras().getString(Constants.EXTRA_URL);
        allowBackNavigation = getIntent().getExtras().getBoolean(Constants.EXTRA_ALLOW_BACK_NAVIGATION, true);

        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled so pages run scripts and evaluateJavascript can read the result
        // field; the cache, including disk files, is cleared before the first load.
        webSettings.setJavaScriptEnabled(true);
        webView.clearCache(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadFailed = true;
                onLoadingError();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Every page that finished without a load error switches to the content view.
                if (!loadFailed) {
                    onContentLoaded();
                }

                // On the result page, the value of the element with id resultado is read by
                // script; it arrives asynchronously in the callback.
                if (url.contains("resultadoProceso.xhtml")) {

                    webView.evaluateJavascript("document.getElementById('resultado').value", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });

        loadPaymentPage();
    }

    private void onErrorClick(View v) {
        loadPaymentPage();
    }

    public final void loadPaymentPage() {

        // The flag is cleared before loading so an earlier failure does not keep the new page on
        // the error view.
        loadFailed = false;
        showPaymentContent();
        webView.loadUrl(url);
    }

    public void showPaymentContent() {
        LoadingStateHelper.showLoading(loadingView, webView, errorView);
    }

    public final void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {

        // When allowed and history exists, back goes to the previous page with the flag reset;
        // otherwise the screen closes.
        if (webView.canGoBack()
                && allowBackNavigation) {
            loadFailed = false;
            webView.goBack();
        } else {
            closeScreen();
        }
    }
}
