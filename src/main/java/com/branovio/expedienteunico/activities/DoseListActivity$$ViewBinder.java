/*
 * Binds DoseListActivity's dose recycler and toolbar to their layout views by id, casting each to
 * the field's type and failing when one is missing; unbind clears both fields so the activity no
 * longer holds the views.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class DoseListActivity$$ViewBinder<T extends com.branovio.expedienteunico.activities.DoseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dose_recycler, "field '_doseRecyclerView'");
    target._doseRecyclerView = finder.castView(view, R.id.dose_recycler, "field '_doseRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
    target._toolbar = finder.castView(view, R.id.toolbar, "field '_toolbar'");
  }

  @Override
  public void unbind(T target) {
    target._doseRecyclerView = null;
    target._toolbar = null;
  }
}
