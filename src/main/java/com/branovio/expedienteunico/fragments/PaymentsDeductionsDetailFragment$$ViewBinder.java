/*
 * Wires PaymentsDeductionsDetailFragment's four view fields and its download click handler. bind
 * finds each required view by id, casts it to the field's type through finder.castView, and stores
 * it on target. The downloadReport view is both stored as downloadButton and given a click
 * listener that calls downloadReportButton. unbind nulls all four fields, so they must not be used
 * after it runs.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.github.clans.fab.FloatingActionButton;

public class PaymentsDeductionsDetailFragment$$ViewBinder<T extends PaymentsDeductionsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_default, "field '_summaryDetailsRecycler'");
    target._summaryDetailsRecycler = (RecyclerView) finder.castView(view, R.id.recycler_default, "field '_summaryDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'");
    target._loadingView = (LottieAnimationView) finder.castView(view, R.id.loadingView, "field '_loadingView'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = (TextView) finder.castView(view, R.id.errorView, "field '_errorView'");
    // The description names both field and method because this one lookup serves both; the
    // listener goes on the same view instance that is stored.
    view = finder.findRequiredView(source, R.id.downloadReport, "field 'downloadButton' and method 'downloadReportButton'");
    target.downloadButton = (FloatingActionButton) finder.castView(view, R.id.downloadReport, "field 'downloadButton'");
    // DebouncingOnClickListener drops clicks arriving right after an accepted one until the main
    // thread re-enables it, so a quick double tap runs downloadReportButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.downloadReportButton();
      }
    });
  }

  @Override public void unbind(T target) {
    target._summaryDetailsRecycler = null;
    target._loadingView = null;
    target._errorView = null;
    target.downloadButton = null;
  }
}
