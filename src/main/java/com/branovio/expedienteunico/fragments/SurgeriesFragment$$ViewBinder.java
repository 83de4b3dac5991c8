/*
 * Looks up the surgeries fragment's refresh layout, recycler view and loading animation by id,
 * casts each and stores it on the fragment. unbind nulls the same three fields, and no click
 * listener is attached.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class SurgeriesFragment$$ViewBinder<T extends SurgeriesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surgery_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.surgery_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.surgery_recycler, "field '_recyclerView'");
    target._recyclerView = finder.castView(view, R.id.surgery_recycler, "field '_recyclerView'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
  }

  @Override
  public void unbind(T target) {
    // Cleared once the view is gone, so the fragment keeps no reference to the old hierarchy.
    target.mSwipeRefresh = null;
    target._recyclerView = null;
    target.loadingView = null;
  }
}
