/*
 * Connects AllergyListFragment's four layout views to its public fields by id, and sets those
 * fields back to null on unbind.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class AllergyListFragment$$ViewBinder<T extends AllergyListFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and then cast to the type of its target field. findRequiredView
   * fails when an id is absent from the layout, and the quoted field name goes into that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentView, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.contentView, "field 'mContentView'");
    view = finder.findRequiredView(source, R.id.allergy_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.allergy_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.allergy_recycler, "field '_recyclerViewList'");
    target._recyclerViewList = finder.castView(view, R.id.allergy_recycler, "field '_recyclerViewList'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
  }

  /**
   * Only the fields are cleared here; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.mContentView = null;
    target.mSwipeRefresh = null;
    target._recyclerViewList = null;
    target.loadingView = null;
  }
}
