/*
 * Wires the consolidated-period fragment's fields to the views in its inflated layout, and hooks
 * the download button's click to the fragment's report-download method. bind looks up each view by
 * id in the source, casts it to the field's type and stores it on the target. unbind clears the
 * same five fields, so the fragment holds no views after its layout goes away.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class ConsolidatedPeriodListFragment$$ViewBinder<T extends ConsolidatedPeriodListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent, so each of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.consolidated_period_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.consolidated_period_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.consolidated_period_recycler, "field '_consolidatedPeriodRecyclerView'");
    target._consolidatedPeriodRecyclerView = finder.castView(view, R.id.consolidated_period_recycler, "field '_consolidatedPeriodRecyclerView'");
    view = finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'");
    target._loadingView = finder.castView(view, R.id.loadingView, "field '_loadingView'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
    view = finder.findRequiredView(source, R.id.downloadReport, "field 'downloadButton' and method 'downloadContributionsHistoryReport'");
    target.downloadButton = finder.castView(view, R.id.downloadReport, "field 'downloadButton'");
    // The debouncing listener ignores taps that arrive before the main thread has re-enabled it
    // after a click, so a quick double tap starts one download check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadContributionsHistoryReport();
      }
    });
  }

  /**
   * Must null exactly the fields that bind set, or the fragment would keep views from a destroyed
   * layout.
   */
  @Override
  public void unbind(T target) {
    target.mSwipeRefresh = null;
    target._consolidatedPeriodRecyclerView = null;
    target._loadingView = null;
    target._errorView = null;
    target.downloadButton = null;
  }
}
