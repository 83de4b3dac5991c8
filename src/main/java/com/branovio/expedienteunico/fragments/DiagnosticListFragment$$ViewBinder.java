/*
 * Connects the diagnostic list fragment's swipe-refresh layout, loading animation and recycler
 * view to the views with matching ids in its layout. bind requires each view to exist and to be of
 * the field's type; unbind sets the same three fields back to null once the layout is gone.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class DiagnosticListFragment$$ViewBinder<T extends DiagnosticListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id raises an error that quotes the field named in the description string.
    view = finder.findRequiredView(source, R.id.diagnostic_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.diagnostic_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.diagnostic_list, "field '_recyclerViewList'");
    target._recyclerViewList = finder.castView(view, R.id.diagnostic_list, "field '_recyclerViewList'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefresh = null;
    target.loadingView = null;
    target._recyclerViewList = null;
  }
}
