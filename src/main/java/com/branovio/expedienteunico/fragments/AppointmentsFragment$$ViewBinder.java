/*
 * Copies views from the fragment's layout into the three annotated fields of AppointmentsFragment
 * and casts each one to its field type. Each lookup is required, so a missing id fails in bind.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class AppointmentsFragment$$ViewBinder<T extends AppointmentsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appointment_recycler, "field '_recyclerView'");
    target._recyclerView = finder.castView(view, R.id.appointment_recycler, "field '_recyclerView'");
    view = finder.findRequiredView(source, R.id.appointments_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.appointments_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
  }

  /**
   * Nulls the same three fields, so a torn-down view is not held through them.
   */
  @Override
  public void unbind(T target) {
    target._recyclerView = null;
    target.mSwipeRefresh = null;
    target.loadingView = null;
  }
}
