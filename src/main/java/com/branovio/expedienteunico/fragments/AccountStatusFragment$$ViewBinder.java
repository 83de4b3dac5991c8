/*
 * Connects the list fragment's recycler, its swipe-refresh container and its loading animation to
 * views in the inflated layout by required id lookup with a cast. unbind sets each of the three
 * fields back to null.
 */
package com.branovio.expedienteunico.fragments;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class AccountStatusFragment$$ViewBinder<T extends AccountStatusFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target._recyclerView = finder.castView(finder.findRequiredView(source, R.id.appointment_recycler, "field '_recyclerView'"), R.id.appointment_recycler, "field '_recyclerView'");
    target.mSwipeRefresh = finder.castView(finder.findRequiredView(source, R.id.appointments_swipe_refresh, "field 'mSwipeRefresh'"), R.id.appointments_swipe_refresh, "field 'mSwipeRefresh'");
    target.loadingView = finder.castView(finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'"), R.id.loadingView, "field 'loadingView'");
  }

  @Override
  public void unbind(T target) {
    target._recyclerView = null;
    target.mSwipeRefresh = null;
    target.loadingView = null;
  }
}
