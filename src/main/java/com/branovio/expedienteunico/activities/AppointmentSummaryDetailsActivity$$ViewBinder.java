/*
 * Binds AppointmentSummaryDetailsActivity's recycler, toolbar, calendar button, title, cancel
 * button, loading and error fields to views found in the source, and unbind sets all seven back to
 * null. No click handlers are attached here; the activity wires them itself.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class AppointmentSummaryDetailsActivity$$ViewBinder<T extends AppointmentSummaryDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_default, "field '_summaryDetailsRecycler'");
    // The recycler_default id fills the _summaryDetailsRecycler field.
    target._summaryDetailsRecycler = finder.castView(view, R.id.recycler_default, "field '_summaryDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
    target._toolbar = finder.castView(view, R.id.toolbar, "field '_toolbar'");
    view = finder.findRequiredView(source, R.id.calendar_btn, "field '_calendarBtn'");
    // castView converts the view to the field's RelativeLayout type and throws if the layout's
    // view is of another type.
    target._calendarBtn = finder.castView(view, R.id.calendar_btn, "field '_calendarBtn'");
    view = finder.findRequiredView(source, R.id.activityName, "field 'activityName'");
    target.activityName = finder.castView(view, R.id.activityName, "field 'activityName'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field '_cancelBtn'");
    target._cancelBtn = finder.castView(view, R.id.cancel_btn, "field '_cancelBtn'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
  }

  @Override public void unbind(T target) {
    target._summaryDetailsRecycler = null;
    target._toolbar = null;
    target._calendarBtn = null;
    target.activityName = null;
    target._cancelBtn = null;
    target.loadingView = null;
    target._errorView = null;
  }
}
