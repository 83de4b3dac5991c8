/*
 * Fills the four view fields of MyPensionNotRetiredFragment from its layout: the list recycler,
 * the loading animation, the error text and the download button. Each is a required view, so a
 * layout missing one makes bind throw. No click listener is attached, so the download button gets
 * no handler here. unbind nulls the same four fields.
 */
package com.branovio.expedienteunico.fragments;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.github.clans.fab.FloatingActionButton;

public class MyPensionNotRetiredFragment$$ViewBinder<T extends MyPensionNotRetiredFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target._summaryDetailsRecycler = finder.castView(finder.findRequiredView(source, R.id.recycler_default, "field '_summaryDetailsRecycler'"), R.id.recycler_default, "field '_summaryDetailsRecycler'");
    target._loadingView = finder.castView(finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'"), R.id.loadingView, "field '_loadingView'");
    target._errorView = finder.castView(finder.findRequiredView(source, R.id.errorView, "field '_errorView'"), R.id.errorView, "field '_errorView'");
    target.downloadButton = finder.castView(finder.findRequiredView(source, R.id.downloadReport, "field 'downloadButton'"), R.id.downloadReport, "field 'downloadButton'");
  }

  @Override public void unbind(T target) {
    target._summaryDetailsRecycler = null;
    target._loadingView = null;
    target._errorView = null;
    target.downloadButton = null;
  }
}
