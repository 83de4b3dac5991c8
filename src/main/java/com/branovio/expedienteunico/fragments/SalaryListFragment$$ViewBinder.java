/*
 * Looks up six views by id in the inflated layout, casts each to its field's type and stores it on
 * the fragment, and hooks the download button's taps to the fragment's downloadReport. unbind
 * clears the same six fields, so bind must run before the fragment touches them.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class SalaryListFragment$$ViewBinder<T extends SalaryListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view is cast and assigned before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.salary_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.salary_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.salary_recycler, "field '_salaryRecyclerView'");
    target._salaryRecyclerView = finder.castView(view, R.id.salary_recycler, "field '_salaryRecyclerView'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
    view = finder.findRequiredView(source, R.id.patron_name_label, "field 'patronNameText'");
    target.patronNameText = finder.castView(view, R.id.patron_name_label, "field 'patronNameText'");
    // The description names both the field and the click method because this single view feeds
    // both.
    view = finder.findRequiredView(source, R.id.downloadReport, "field 'downloadButton' and method 'downloadReport'");
    target.downloadButton = finder.castView(view, R.id.downloadReport, "field 'downloadButton'");
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // dispatched, so a quick double tap calls downloadReport once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadReport();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling these lets the destroyed view hierarchy be collected while the fragment instance
    // lives on.
    target.mSwipeRefresh = null;
    target._salaryRecyclerView = null;
    target.loadingView = null;
    target._errorView = null;
    target.patronNameText = null;
    target.downloadButton = null;
  }
}
