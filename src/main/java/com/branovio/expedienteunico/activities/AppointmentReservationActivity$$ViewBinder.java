/*
 * Binds AppointmentReservationActivity's summary, error and loading fields to views found in the
 * source and routes the menu button's clicks to goToMenu. unbind clears only the three fields; the
 * button is never stored, so there is nothing to clear for it.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class AppointmentReservationActivity$$ViewBinder<T extends AppointmentReservationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field in
    // that exception.
    view = finder.findRequiredView(source, R.id.summary_body, "field 'summaryBody'");
    target.summaryBody = finder.castView(view, R.id.summary_body, "field 'summaryBody'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
    view = finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'");
    target._loadingView = finder.castView(view, R.id.loadingView, "field '_loadingView'");
    view = finder.findRequiredView(source, R.id.reservation_to_menu, "method 'goToMenu'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap runs goToMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.goToMenu();
      }
    });
  }

  @Override public void unbind(T target) {
    target.summaryBody = null;
    target._errorView = null;
    target._loadingView = null;
  }
}
