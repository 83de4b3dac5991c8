/*
 * Binds the five view fields of PaymentsDeductionsFragment to its inflated layout and clears them
 * again. bind finds each view by resource id as a required view, which ButterKnife reports as an
 * error if absent, then casts it to the field's declared type; the quoted text only names the
 * field in those error messages. unbind nulls exactly the fields bind set, so both lists must
 * change together.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import com.branovio.expedienteunico.R;

public class PaymentsDeductionsFragment$$ViewBinder<T extends com.branovio.expedienteunico.fragments.PaymentsDeductionsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each find-then-cast pair reuses the one local view variable; the cast fails if the layout
    // element's type differs from the field's type.
    view = finder.findRequiredView(source, R.id.contentView, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.contentView, "field 'mContentView'");
    view = finder.findRequiredView(source, R.id.retired_payments_deductions_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.retired_payments_deductions_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.retired_payments_deductions_recycler, "field '_recyclerViewList'");
    target._recyclerViewList = finder.castView(view, R.id.retired_payments_deductions_recycler, "field '_recyclerViewList'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.payments_list_label, "field 'listHeader'");
    target.listHeader = finder.castView(view, R.id.payments_list_label, "field 'listHeader'");
  }

  @Override public void unbind(T target) {
    target.mContentView = null;
    target.mSwipeRefresh = null;
    target._recyclerViewList = null;
    target.loadingView = null;
    target.listHeader = null;
  }
}
