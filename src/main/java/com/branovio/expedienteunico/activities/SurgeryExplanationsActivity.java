/*
 * Explains a surgery statistic or shows pre-surgery or post-surgery care instructions, chosen by
 * an integer intent extra, and can read the care instructions aloud with the platform
 * text-to-speech engine. In onCreate, the two statistics cases fill a plain text view with a count
 * and hide the HTML view and playback controls. The two care cases load HTML into a web view and
 * keep a separate spoken version in playText. The engine is created in onCreate and configured in
 * onInit, and its progress callbacks swap the play and stop buttons by posting to the UI thread.
 * Speech is stopped on back and the engine is shut down on destroy.
 */
package com.branovio.expedienteunico.activities;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import java.util.Locale;

import unnamed.ActivityComponent;

public class SurgeryExplanationsActivity extends Activity implements TextToSpeech.OnInitListener  {

    /**
     * Created in onCreate with this activity as the init listener, and ready to speak only after
     * onInit reports success.
     */
    public TextToSpeech speech;
    public TextView explanationText;
    public WebView explanationWebView;
    public Button playButton;
    public Button stopButton;
    public LinearLayout playLayout;
    /**
     * Text to speak in the care cases. It stays null in the statistics cases, whose play controls
     * are hidden.
     */
    public String playText;
    public TextView titleView;

    public SurgeryExplanationsActivity() {
        super(R.layout.activity_surgery_explanations, false);
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_close;
    }

    @Override
    public void onBackPressed() {
        // Stops any speech before leaving, so it does not keep talking after the screen closes.
        stopTts();

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        explanationText = findViewById(R.id.lbl_surgery_explanation_text);
        explanationWebView = findViewById(R.id.lbl_surgery_explanation_text_html);
        playButton = findViewById(R.id.btn_play);
        stopButton = findViewById(R.id.btn_stop);
        playLayout = findViewById(R.id.layout_play);
        titleView = findViewById(R.id.detail_title);

        playButton.setOnClickListener(this::onPlayClick);
        stopButton.setOnClickListener(this::onStopClick);

        // A missing extra defaults to 1, the surgeries-average explanation.
        int explanationType = getIntent().getIntExtra("selectedExplanation", 1);

        // Engine creation is asynchronous, and onInit is called later with the result.
        speech = new TextToSpeech(this, this);
        int total;
        // Values outside 1 to 4 match no case, so the views keep their inflated state and playText
        // stays null.
        switch (explanationType) {
            // Surgeries average
            case 1:
                total = getIntent().getIntExtra("selectedSurgeryTotal", 0);
                // The singular text is used only when the total is exactly 1, so 0 and 2 both take
                // the plural text. For example, a total of 3 fills the plural string's format
                // argument with 3.
                int surgeriesAverageExplanationId = total == 1
                        ? R.string.surgeries_average_singular_explanation_text
                        : R.string.surgeries_average_plural_explanation_text;
                String surgeriesAverageExplanation = getResources().getString(surgeriesAverageExplanationId);
                explanationText.setText(String.format(surgeriesAverageExplanation, total));
                explanationWebView.setVisibility(View.GONE);
                playLayout.setVisibility(View.GONE);
                break;
            // Urgencies average
            case 2:
                total = getIntent().getIntExtra("selectedSurgeryTotal", 0);
                int urgenciesAverageExplanationId = total == 1
                        ? R.string.urgencies_average_singular_explanation_text
                        : R.string.urgencies_average_plural_explanation_text;
                String urgenciesAverageExplanation = getResources().getString(urgenciesAverageExplanationId);
                explanationText.setText(String.format(urgenciesAverageExplanation, total));
                explanationWebView.setVisibility(View.GONE);
                playLayout.setVisibility(View.GONE);
                break;
            // Pre-surgery cares
            case 3:
                titleView.setText(getString(R.string.pre_surgery_cares_information_label));
                playText = getString(R.string.pre_surgery_cares_information_text_play);
                // Loaded as HTML with a null base URL and UTF-8 encoding, and the plain text view
                // is hidden so only the web view shows.
                explanationWebView.loadDataWithBaseURL(null, getString(R.string.pre_surgery_cares_information_text), "text/html", "utf-8", null);
                explanationText.setVisibility(View.GONE);
                break;
            // Post-surgery cares
            case 4:
                titleView.setText(getString(R.string.post_surgery_cares_information_label));
                playText = getString(R.string.post_surgery_cares_information_text_play);
                explanationWebView.loadDataWithBaseURL(null, getString(R.string.post_surgery_cares_information_text), "text/html", "utf-8", null);
                explanationText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (speech != null) {
            // Releases the engine's resources when the screen is destroyed.
            speech.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The language and country codes come from string resources, and the result tells
            // whether voice data exists for that locale.
            int result = speech.setLanguage(new Locale(getResources().getString(R.string.spanish_language),
                    getResources().getString(R.string.mexico_country)));
            // Without usable data for the locale, the play controls are hidden and no speech can
            // be requested.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                playLayout.setVisibility(View.GONE);
            }
            else {
                // This listener drives the play/stop toggle: a start shows the stop button, and
                // completion or an error restores the play button.
                speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        showStopButtonAsync();
                    }

                    @Override
                    public void onDone(String s) {
                        resetButtonsAsync();
                    }

                    @Override
                    public void onError(String s) {
                        resetButtonsAsync();
                    }
                });
            }
        }
    }

    private void onPlayClick(View view) {
        speakText();
    }

    private void onStopClick(View view) {
        stopSpeaking();
    }

    private void showStopButton() {
        playButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
    }

    public final void showPlayButton() {
        playButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
    }

    public final void speakText()
    {
        speak(playText);
    }

    public final void stopSpeaking()
    {
        // The button state is reset directly here rather than waiting for a progress callback.
        showPlayButton();
        stopTts();
    }

    public final void speak(String text) {
        // The utterance id is the activity's hash code, so every utterance from this screen shares
        // one id.
        String uttId = String.valueOf(this.hashCode());
        // QUEUE_FLUSH drops whatever is playing or queued, so pressing play again restarts from
        // the beginning.
        speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, uttId);
    }

    public final void showStopButtonAsync() {
        // Progress callbacks may arrive off the main thread, so the change is posted to the
        // button's handler to run on the thread that owns the view.
        playButton.getHandler().post(this::showStopButton);
    }

    public final void resetButtonsAsync() {
        playButton.getHandler().post(this::showPlayButton);
    }

    public final void stopTts() {
        if (speech != null) {
            speech.stop();
            super.onPause();
        }
    }
}
