/*
 * Connects the pending-fees fragment's layout to its fields. bind finds each required view by id
 * in the source, casts it to the field's type and stores it on the target, so a missing id or a
 * wrong type fails during binding rather than later. The download button also gets a click
 * listener that calls downloadPendingFeesReport on the target. unbind sets the same six fields
 * back to null, so the fragment must not touch them afterwards; the listener set on the view stays
 * on it.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.github.clans.fab.FloatingActionButton;

public class RetiredPendingCreditDetailFragment$$ViewBinder<T extends RetiredPendingCreditDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentView, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.contentView, "field 'mContentView'");
    view = finder.findRequiredView(source, R.id.retired_credits_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.retired_credits_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.retired_pending_credit_recycler, "field '_recyclerViewList'");
    target._recyclerViewList = finder.castView(view, R.id.retired_pending_credit_recycler, "field '_recyclerViewList'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
    view = finder.findRequiredView(source, R.id.downloadReport, "field 'downloadButton' and method 'downloadPendingFeesReport'");
    target.downloadButton = finder.castView(view, R.id.downloadReport, "field 'downloadButton'");
    // DebouncingOnClickListener sends taps to doClick and filters out repeated rapid clicks, so
    // one quick double tap starts the report download check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.downloadPendingFeesReport();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mContentView = null;
    target.mSwipeRefresh = null;
    target._recyclerViewList = null;
    target.loadingView = null;
    target._errorView = null;
    target.downloadButton = null;
  }
}
