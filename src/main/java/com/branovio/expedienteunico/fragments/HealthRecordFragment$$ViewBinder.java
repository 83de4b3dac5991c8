/*
 * Connects HealthRecordFragment to its layout. bind looks up four views by id, casts each to its
 * declared type and stores it in the matching fragment field, then attaches click listeners to six
 * selection cards that call the fragment's handlers. unbind later clears the four view fields, but
 * the click listeners stay on the views.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

/**
 * T is bounded by HealthRecordFragment, so the binder can write the fragment's public view fields
 * and call its click handlers directly.
 */
public class HealthRecordFragment$$ViewBinder<T extends HealthRecordFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj) {

        // findRequiredView fails with the given description if the id is absent from obj's
        // hierarchy, and castView fails if the view is not of the cast type. A layout change
        // therefore shows up at bind time rather than as a later null field.
        target._loadingAnimation = (LottieAnimationView) finder.castView((View) finder.findRequiredView(obj, R.id.loadingAnimation, "field '_loadingAnimation'"), R.id.loadingAnimation, "field '_loadingAnimation'");
        target._loadingView = (FrameLayout) finder.castView((View) finder.findRequiredView(obj, R.id.loadingView, "field '_loadingView'"), R.id.loadingView, "field '_loadingView'");
        target._lastSyncDate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.last_sync_date, "field '_lastSyncDate'"), R.id.last_sync_date, "field '_lastSyncDate'");
        target._loadingMessage = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.loading_message, "field '_loadingMessage'"), R.id.loading_message, "field '_loadingMessage'");

        ((View) finder.findRequiredView(obj, R.id.blood_pressure_selection_card, "method 'onBloodPressureClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBloodPressureClicked();
            }
        });
        ((View) finder.findRequiredView(obj, R.id.weight_selection_card, "method 'onWeightClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onWeightClicked();
            }
        });
        ((View) finder.findRequiredView(obj, R.id.height_selection_card, "method 'onHeightClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHeightClicked();
            }
        });
        ((View) finder.findRequiredView(obj, R.id.body_temperature_selection_card, "method 'onBodyTemperatureClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBodyTemperatureClicked();
            }
        });
        ((View) finder.findRequiredView(obj, R.id.oxygen_saturation_selection_card, "method 'onOxygenSaturationClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onOxygenSaturationClicked();
            }
        });
        ((View) finder.findRequiredView(obj, R.id.glycemia_selection_card, "method 'onGlycemiaClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGlycemiaClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target._loadingAnimation = null;
        target._loadingView = null;
        target._lastSyncDate = null;
        target._loadingMessage = null;
    }
}
