/*
 * Connects the four view fields of AvailableAppointmentActivity to views in its layout and
 * releases them again. bind looks each id up in the source through the finder, which fails if the
 * id is absent, then casts the view to the field's type. unbind sets the same fields back to null
 * so the activity stops referencing its views.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class AvailableAppointmentActivity$$ViewBinder<T extends com.branovio.expedienteunico.activities.AvailableAppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the failure message if the view is missing or of the
    // wrong type.
    view = finder.findRequiredView(source, R.id.recycler_default, "field '_appointmentRecycler'");
    target._appointmentRecycler = finder.castView(view, R.id.recycler_default, "field '_appointmentRecycler'");
    view = finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
    target._toolbar = finder.castView(view, R.id.toolbar, "field '_toolbar'");
    view = finder.findRequiredView(source, R.id.loadingView, "field '_loading'");
    target._loading = finder.castView(view, R.id.loadingView, "field '_loading'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
  }

  @Override
  public void unbind(T target) {
    target._appointmentRecycler = null;
    target._toolbar = null;
    target._loading = null;
    target._errorView = null;
  }
}
