/*
 * Binds ContactActivity's toolbar and expandable list fields to their layout views by id, casting
 * each to the field's type and failing if a view is missing; unbind clears both fields so the
 * activity no longer holds the views.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class ContactActivity$$ViewBinder<T extends com.branovio.expedienteunico.activities.ContactActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
    target._toolbar = finder.castView(view, R.id.toolbar, "field '_toolbar'");
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
  }

  @Override
  public void unbind(T target) {
    target._toolbar = null;
    target.expandableListView = null;
  }
}
