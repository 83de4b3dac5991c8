/*
 * Connects the detail fragment's recycler view from the layout to its _recycler field, failing if
 * the id is missing. unbind clears that field, so the fragment holds no view afterwards.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class HealthRecordDetailFragment$$ViewBinder<T extends com.branovio.expedienteunico.fragments.HealthRecordDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_default, "field '_recycler'");
    target._recycler = finder.castView(view, R.id.recycler_default, "field '_recycler'");
  }

  @Override
  public void unbind(T target) {
    target._recycler = null;
  }
}
