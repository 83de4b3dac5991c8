/*
 * Fills the four view fields of MyPensionRetiredFragment from its layout and attaches one
 * debounced click listener. The download button is bound both as a field and as the trigger of
 * downloadReportButton. Each view is required, so a layout missing one makes bind throw. unbind
 * nulls the fields but leaves the listener on the button view.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.github.clans.fab.FloatingActionButton;

public class MyPensionRetiredFragment$$ViewBinder<T extends MyPensionRetiredFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target._summaryDetailsRecycler = finder.castView(finder.findRequiredView(source, R.id.recycler_default, "field '_summaryDetailsRecycler'"), R.id.recycler_default, "field '_summaryDetailsRecycler'");
    target._loadingView = finder.castView(finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'"), R.id.loadingView, "field '_loadingView'");
    target._errorView = finder.castView(finder.findRequiredView(source, R.id.errorView, "field '_errorView'"), R.id.errorView, "field '_errorView'");
    // One lookup serves both the field cast and the listener, so the description names both uses.
    view = finder.findRequiredView(source, R.id.downloadReport, "field 'downloadButton' and method 'downloadReportButton'");
    target.downloadButton = finder.castView(view, R.id.downloadReport, "field 'downloadButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
