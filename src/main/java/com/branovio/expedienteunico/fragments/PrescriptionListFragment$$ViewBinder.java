/*
 * Binds the three views PrescriptionListFragment needs from the inflated layout into its public
 * fields, and clears them again. bind looks up each id with findRequiredView, which fails with the
 * quoted field description if the view is missing, then casts it to the field's type. unbind sets
 * every field back to null.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class PrescriptionListFragment$$ViewBinder<T extends PrescriptionListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSwipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.prescription_swipe_refresh, "field 'mSwipeRefresh'"), R.id.prescription_swipe_refresh, "field 'mSwipeRefresh'");
    target._prescriptionRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.prescription_recycler, "field '_prescriptionRecyclerView'"), R.id.prescription_recycler, "field '_prescriptionRecyclerView'");
    target.loadingView = finder.castView((View) finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'"), R.id.loadingView, "field 'loadingView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefresh = null;
    target._prescriptionRecyclerView = null;
    target.loadingView = null;
  }
}
