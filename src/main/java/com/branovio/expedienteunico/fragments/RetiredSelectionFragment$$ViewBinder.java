/*
 * Wires the three selection tiles to their handlers. Each required view found by id gets a
 * debouncing click listener that calls the matching method on the target. No view is stored in a
 * field, so unbind has nothing to clear.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class RetiredSelectionFragment$$ViewBinder<T extends RetiredSelectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_select_my_pension, "method 'OnSelectMyPensionClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnSelectMyPensionClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_select_account_state_container, "method 'OnSelectAccountStatusClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnSelectAccountStatusClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_select_credits_container, "method 'OnSelectCreditsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnSelectCreditsClicked();
      }
    });
  }

  /**
   * Empty because bind only attaches listeners and assigns no fields.
   */
  @Override public void unbind(T target) {
  }
}
