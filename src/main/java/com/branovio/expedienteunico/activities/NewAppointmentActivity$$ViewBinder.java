/*
 * Wires NewAppointmentActivity to its layout. It binds twelve view fields, sends clicks on the
 * search button to btnEnterClicked and clicks on the three selector cells to
 * openSelectableActivity, and clears the fields again on unbind. All click listeners are
 * ButterKnife debouncing listeners, which ignore further clicks until the main thread has handled
 * the first one, so a quick double tap does not start two actions.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class NewAppointmentActivity$$ViewBinder<T extends NewAppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
    target._toolbar = finder.castView(view, R.id.toolbar, "field '_toolbar'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.loadingBar, "field '_loadingBar'");
    target._loadingBar = finder.castView(view, R.id.loadingBar, "field '_loadingBar'");
    view = finder.findRequiredView(source, R.id.name_value, "field '_nameText'");
    target._nameText = finder.castView(view, R.id.name_value, "field '_nameText'");
    view = finder.findRequiredView(source, R.id.health_center_value, "field '_healthCenterText'");
    target._healthCenterText = finder.castView(view, R.id.health_center_value, "field '_healthCenterText'");
    view = finder.findRequiredView(source, R.id.date_value, "field '_dateText'");
    target._dateText = finder.castView(view, R.id.date_value, "field '_dateText'");
    view = finder.findRequiredView(source, R.id.service_value, "field '_serviceText'");
    target._serviceText = finder.castView(view, R.id.service_value, "field '_serviceText'");
    view = finder.findRequiredView(source, R.id.speciality_value, "field '_specialityText'");
    target._specialityText = finder.castView(view, R.id.speciality_value, "field '_specialityText'");
    // This one view is both a field and a click target, so its description names both, and a
    // missing view fails with that combined message.
    view = finder.findRequiredView(source, R.id.btn_find_appointments, "field '_banFindAppointments' and method 'btnEnterClicked'");
    target._banFindAppointments = finder.castView(view, R.id.btn_find_appointments, "field '_banFindAppointments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnEnterClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.service_title, "field '_service_title'");
    target._service_title = finder.castView(view, R.id.service_title, "field '_service_title'");
    view = finder.findRequiredView(source, R.id.speciality_title, "field '_speciality_title'");
    target._speciality_title = finder.castView(view, R.id.speciality_title, "field '_speciality_title'");
    view = finder.findRequiredView(source, R.id.date_title, "field '_date_title'");
    target._date_title = finder.castView(view, R.id.date_title, "field '_date_title'");
    // The three selector cells have no fields of their own. They share one handler, which tells
    // them apart by the clicked view's id, so each listener passes its view through.
    view = finder.findRequiredView(source, R.id.speciality_cell_selector, "method 'openSelectableActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.openSelectableActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.service_cell_selector, "method 'openSelectableActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.openSelectableActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.date_cell_selector, "method 'openSelectableActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.openSelectableActivity(v);
      }
    });
  }

  /**
   * Only the bound fields are cleared here; the click listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target._toolbar = null;
    target.loadingView = null;
    target._loadingBar = null;
    target._nameText = null;
    target._healthCenterText = null;
    target._dateText = null;
    target._serviceText = null;
    target._specialityText = null;
    target._banFindAppointments = null;
    target._service_title = null;
    target._speciality_title = null;
    target._date_title = null;
  }
}
