/*
 * Connects the three selection rows of NotRetiredSelectionFragment's layout to its click handlers.
 * bind looks up each row by id in source, failing with the quoted description if a row is absent,
 * and gives each row a DebouncingOnClickListener that forwards to the matching target method.
 * unbind has nothing to clear because no view is kept in a field.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class NotRetiredSelectionFragment$$ViewBinder<T extends NotRetiredSelectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_select_my_pension, "method 'OnSelectMyPensionClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.OnSelectMyPensionClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_select_salary_list, "method 'OnSelectSalaryListClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.OnSelectSalaryListClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_select_consolidated_periods, "method 'OnSelectConsolidatedPeriodsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.OnSelectConsolidatedPeriodsClicked();
      }
    });
  }

  /**
   * Empty because bind stores nothing on target; the listeners stay attached to the row views
   * themselves.
   */
  @Override public void unbind(T target) {
  }
}
