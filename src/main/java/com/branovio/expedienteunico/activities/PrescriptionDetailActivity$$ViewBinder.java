/*
 * Binds the detail list, toolbar, loading animation and error text of PrescriptionDetailActivity
 * from its layout, and clears them on unbind. Each lookup fails with the quoted field description
 * when the id is missing from the layout, and castView casts the found view to the field's type.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class PrescriptionDetailActivity$$ViewBinder<T extends PrescriptionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_default, "field '_summaryDetailsRecycler'");
    target._summaryDetailsRecycler = finder.castView(view, R.id.recycler_default, "field '_summaryDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
    target._toolbar = finder.castView(view, R.id.toolbar, "field '_toolbar'");
    view = finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'");
    target._loadingView = finder.castView(view, R.id.loadingView, "field '_loadingView'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields leaves the activity holding no view references after unbinding.
    target._summaryDetailsRecycler = null;
    target._toolbar = null;
    target._loadingView = null;
    target._errorView = null;
  }
}
