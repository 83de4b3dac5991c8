/*
 * Binds the views RetiredCreditDetailFragment uses into its public fields, and routes taps on the
 * download button to downloadCreditReport. Each required lookup fails with the quoted description
 * if its view is missing. unbind clears the four fields but leaves the click listener on the view.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class RetiredCreditDetailFragment$$ViewBinder<T extends RetiredCreditDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target._summaryDetailsRecycler = finder.castView((View) finder.findRequiredView(source, R.id.recycler_default, "field '_summaryDetailsRecycler'"), R.id.recycler_default, "field '_summaryDetailsRecycler'");
    target._loadingView = finder.castView((View) finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'"), R.id.loadingView, "field '_loadingView'");
    target._errorView = finder.castView((View) finder.findRequiredView(source, R.id.errorView, "field '_errorView'"), R.id.errorView, "field '_errorView'");
    View view = (View) finder.findRequiredView(source, R.id.downloadReport, "field 'downloadButton' and method 'downloadCreditReport'");
    target.downloadButton = finder.castView(view, R.id.downloadReport, "field 'downloadButton'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a double tap
    // does not start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.downloadCreditReport();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target._summaryDetailsRecycler = null;
    target._loadingView = null;
    target._errorView = null;
    target.downloadButton = null;
  }
}
