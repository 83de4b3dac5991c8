/*
 * Connects the detail fragment's three public view fields to the views in its inflated layout, and
 * disconnects them again. bind looks each id up as a required view and casts it to the field's
 * type, naming the field if the id is absent. unbind sets all three fields back to null.
 */
package com.branovio.expedienteunico.fragments;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class AccountStatusDetailFragment$$ViewBinder<T extends AccountStatusDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target._summaryDetailsRecycler = finder.castView(finder.findRequiredView(source, R.id.recycler_default, "field '_summaryDetailsRecycler'"), R.id.recycler_default, "field '_summaryDetailsRecycler'");
    target._loadingView = finder.castView(finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'"), R.id.loadingView, "field '_loadingView'");
    target._errorView = finder.castView(finder.findRequiredView(source, R.id.errorView, "field '_errorView'"), R.id.errorView, "field '_errorView'");
  }

  @Override
  public void unbind(T target) {
    target._summaryDetailsRecycler = null;
    target._loadingView = null;
    target._errorView = null;
  }
}
