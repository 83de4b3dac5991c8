/*
 * Shows a star rating and free-text comment for one appointment, which arrives as JSON under
 * "selectedAppointment". Review mode 0 makes the screen read-only and mode 1 makes it editable.
 * onCreate binds the views, wires the touch, rating and text listeners, then fills the rating and
 * comment from the appointment and configures the screen by review mode. Submitting passes the
 * rating and trimmed comment to the presenter held in lifecycleCallback, but only when either
 * differs from the stored values. onSaveSuccess returns them to the caller with RESULT_OK and
 * closes. setupViews reads the presenter from the component built in injectDependencies, so
 * injection has to come first.
 */
package com.branovio.expedienteunico.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.AppointmentReviewComponent;
import unnamed.AppointmentReviewPresenter;
import unnamed.AppointmentReviewView;
import unnamed.CancelRequestData;
import unnamed.ColorResolver;
import unnamed.Constants;
import unnamed.DaggerAppointmentReviewComponent;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.SessionStore;

public class AppointmentReviewActivity extends Activity implements AppointmentReviewView {

    public Button submitButton;
    public EditText commentEditText;
    public TextView titleView;
    public AppCompatRatingBar ratingBar;
    public NestedScrollView scrollView;
    public TextView contentTextView;
    public TextView characterCountView;
    public TextView starDescriptionView;

    /**
     * Parsed in onCreate. It supplies the initial rating and comment, and submitReview compares
     * against it to decide whether anything changed.
     */
    public CancelRequestData appointment;
    public AppointmentReviewComponent screenComponent;
    /**
     * Length of the comment, refreshed on every text change and after prefill. It is only
     * displayed against the fixed 500 in the counter text.
     */
    public int characterCount;

    public AppointmentReviewActivity() {
        super(R.layout.activity_appointment_review, true);
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_close;
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Builds this screen's component on top of the activity component. screenComponent stays
        // null until this runs, and setupViews dereferences it.
        screenComponent = DaggerAppointmentReviewComponent.builder()
                     .activityComponent(component)
                     .appModule(new AppModule())
                     .build();

        screenComponent.inject(this);
    }

    @Override
    public void setupViews() {
        // The presenter is kept as the lifecycle callback; submitReview casts it back to
        // AppointmentReviewPresenter to call saveReview.
        lifecycleCallback = screenComponent.getPresenter();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView = findViewById(R.id.textView_appointment_review);
        ratingBar = findViewById(R.id.ratingBar_appointment_review);
        contentTextView = findViewById(R.id.textView_content);
        commentEditText = findViewById(R.id.editText_appointment_review);
        submitButton = findViewById(R.id.button_appointment_review);
        scrollView = findViewById(R.id.contentView);
        starDescriptionView = findViewById(R.id.textView_description_star);
        characterCountView = findViewById(R.id.textView_count_characters);

        findViewById(R.id.button_appointment_review).setOnClickListener(this::onSubmitClicked);

        // The launching intent must carry extras with the appointment JSON under
        // "selectedAppointment"; everything below reads appointment without null checks.
        appointment = JsonUtils.fromJson(getIntent().getExtras().getString("selectedAppointment"), CancelRequestData.class);

        //Enable scroll from editfield
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch anywhere in the scroll view lets the parent intercept again, so the page
                // scrolls. Returning false leaves the event to normal handling.
                commentEditText.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        commentEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the comment field asks its parent not to intercept, so a drag scrolls
                // the field's own text instead of the outer NestedScrollView.
                commentEditText.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Always resets to a disabled button and hidden description first, and only a
                // rating above zero turns them back on; clearing the bar to 0 leaves the button
                // disabled.
                submitButton.setEnabled(false);
                submitButton.setAlpha(Constants.ALPHA_DISABLED);
                starDescriptionView.setVisibility(View.GONE);
                if (ratingBar.getRating() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setAlpha(Constants.ALPHA_ENABLED);
                    // The cast truncates a fractional rating, e.g. 3.5 becomes 3.
                    showRatingText((int) ratingBar.getRating());

                }
            }
        });

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                characterCount = commentEditText.length();
                // Counter text is formatted with the current length and 500, e.g. 42 typed
                // characters give the values 42 and 500.
                characterCountView.setText(String.format(getString(R.string.count_characters_text), characterCount,
                                                         500));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ratingBar.setRating(appointment.getServiceRating());
        // Layer 2 of a standard rating bar's progress LayerDrawable is the filled-progress layer,
        // so only the selected stars get the tint.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ColorResolver.getColor(this, R.color.rating_bar_color),
                                            PorterDuff.Mode.SRC_ATOP);

        commentEditText.setText(appointment.getServiceRatingObservation());
        characterCount = commentEditText.length();

        characterCountView.setText(String.format(getString(R.string.count_characters_text), characterCount,
                                                 500));

        // Mode 0 is the read-only view of an existing review and mode 1 the editable form; any
        // other value keeps the layout defaults.
        switch (appointment.getReviewMode()) {
            case 0:
                getSupportActionBar().setTitle(R.string.review_the_attention_title_text);
                titleView.setText(R.string.you_review_title_text);
                // Indicator mode stops the user from changing the stored rating.
                ratingBar.setIsIndicator(true);
                contentTextView.setText(R.string.you_experience_title_text);
                // A field with text stays enabled but cannot take focus, selection or a cursor, so
                // its text can still be read and scrolled; an empty field is simply disabled.
                if (commentEditText.getText().toString().length() > 0) {
                    commentEditText.setFocusableInTouchMode(false);
                    commentEditText.setTextIsSelectable(false);
                    commentEditText.clearFocus();
                    commentEditText.setCursorVisible(false);
                } else {
                    commentEditText.setEnabled(false);
                }
                submitButton.setVisibility(View.GONE);
                showRatingText(appointment.getServiceRating());
                // Keeps the soft keyboard hidden, since nothing here is editable.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                break;
            case 1:
                characterCountView.setVisibility(View.VISIBLE);
                // A stored rating above zero enables submitting and shows its description. A
                // rating of -1 only dims the button, and 0 matches neither branch, leaving the
                // button as the layout defines it.
                if (appointment.getServiceRating() > 0) {
                    submitButton.setAlpha(Constants.ALPHA_ENABLED);
                    submitButton.setEnabled(true);
                    showRatingText(appointment.getServiceRating());
                } else if (appointment.getServiceRating() == -1) {
                    submitButton.setAlpha(Constants.ALPHA_DISABLED);
                }
                break;
        }
    }

    @Override
    public void onSaveSuccess() {
        hideProgressDialog();
        DialogUtils.showMessage(R.string.appointment_review_save_message_text, this);
        Intent intent = new Intent();
        // Returns the rating truncated to int and the trimmed comment, the same forms that were
        // compared and sent in submitReview.
        intent.putExtra("serviceRating", (int) ratingBar.getRating());
        intent.putExtra("serviceRatingObservation", commentEditText.getText().toString()
                                                                   .trim());
        setResult(RESULT_OK, intent);

        finish();
    }

    private void onSubmitClicked(View v) {
        submitReview();
    }


    public final void submitReview() {
        // Saves only when the rating or the trimmed comment differs from the stored one. For
        // example, stored 4 and "ok" against bar 4 and field "ok " trim to equal values, so
        // nothing is sent. The stored observation must be non-null for equals.
        if (appointment.getServiceRating() != (int) ratingBar.getRating() ||
            !appointment.getServiceRatingObservation().equals(commentEditText.getText().toString().trim())) {
            ((AppointmentReviewPresenter) lifecycleCallback).saveReview(appointment,
                                       SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                                       SessionStore.getSessionUser().getPersonalInformation().getIdType()
                                                   .getId(), (int) ratingBar.getRating(),
                                       commentEditText.getText().toString().trim(), SessionStore.getLoggedUser().getUserCode()
            );
        }
    }

    /**
     * Maps ratings 1 to 5 to their text. Any other value, such as 0 or -1, still makes the view
     * visible but with Constants.EMPTY.
     */
    public final void showRatingText(int rating) {
        String description = Constants.EMPTY;
        switch (rating) {
            case 1:
                description = getString(R.string.star_very_bad_text);
                break;
            case 2:
                description = getString(R.string.star_bad_text);
                break;
            case 3:
                description = getString(R.string.star_good_text);
                break;
            case 4:
                description = getString(R.string.star_very_good_text);
                break;
            case 5:
                description = getString(R.string.star_excellent_text);
                break;
        }

        starDescriptionView.setVisibility(View.VISIBLE);
        starDescriptionView.setText(description);
    }
}
