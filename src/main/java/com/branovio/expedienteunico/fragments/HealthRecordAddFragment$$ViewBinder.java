/*
 * Connects the add fragment's layout views to its public fields and puts debounced click handlers
 * on the date and time views. bind looks up each id in the source with findRequiredView, casts the
 * view to the field's type and stores it on the target. The date view's clicks go to onDateClicked
 * and the time view's clicks go to onTimeClicked. unbind sets the same seven fields back to null,
 * so the target keeps no views after its layout is gone.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class HealthRecordAddFragment$$ViewBinder<T extends com.branovio.expedienteunico.fragments.HealthRecordAddFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error raised when the id is missing from the layout, so
    // each of these views must be in the layout.
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.health_record_date, "field '_date' and method 'onDateClicked'");
    target._date = finder.castView(view, R.id.health_record_date, "field '_date'");
    // The debouncing listener drops a second click that comes right after the first, so a quick
    // double tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.health_recordtime, "field '_time' and method 'onTimeClicked'");
    target._time = finder.castView(view, R.id.health_recordtime, "field '_time'");
    // Uses the same debounce as the date view, so only one time picker opens per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTimeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.value_label, "field '_value'");
    target._value = finder.castView(view, R.id.value_label, "field '_value'");
    view = finder.findRequiredView(source, R.id.edit_text_value, "field '_valueEdit'");
    target._valueEdit = finder.castView(view, R.id.edit_text_value, "field '_valueEdit'");
    view = finder.findRequiredView(source, R.id.second_value_label, "field '_secondValue'");
    target._secondValue = finder.castView(view, R.id.second_value_label, "field '_secondValue'");
    view = finder.findRequiredView(source, R.id.second_edit_text_value, "field '_secondValueEdit'");
    target._secondValueEdit = finder.castView(view, R.id.second_edit_text_value, "field '_secondValueEdit'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind sets is cleared here, so no view stays reachable through the target.
    target.loadingView = null;
    target._date = null;
    target._time = null;
    target._value = null;
    target._valueEdit = null;
    target._secondValue = null;
    target._secondValueEdit = null;
  }
}
