/*
 * Connects DoseDetailActivity's recycler, toolbar, loading animation and error text to layout
 * views. Each id is looked up through the finder, which fails when a view is missing, and cast to
 * the field's type. unbind sets all four fields to null so the activity no longer references its
 * views.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class DoseDetailActivity$$ViewBinder<T extends com.branovio.expedienteunico.activities.DoseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the failure message; recycler_default fills
    // _summaryDetailsRecycler here.
    view = finder.findRequiredView(source, R.id.recycler_default, "field '_summaryDetailsRecycler'");
    target._summaryDetailsRecycler = finder.castView(view, R.id.recycler_default, "field '_summaryDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
    target._toolbar = finder.castView(view, R.id.toolbar, "field '_toolbar'");
    view = finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'");
    target._loadingView = finder.castView(view, R.id.loadingView, "field '_loadingView'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
  }

  @Override
  public void unbind(T target) {
    target._summaryDetailsRecycler = null;
    target._toolbar = null;
    target._loadingView = null;
    target._errorView = null;
  }
}
