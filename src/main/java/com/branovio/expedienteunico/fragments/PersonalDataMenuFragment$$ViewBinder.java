/*
 * Binds the personal data menu fragment's content, error, pension card and loading views and wires
 * click handlers on the two selection layouts. The pension layout is both a field and a click
 * target, while the personal data layout is looked up only to attach its listener, so unbind nulls
 * four fields and leaves the listeners on the views.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import com.branovio.expedienteunico.R;

public class PersonalDataMenuFragment$$ViewBinder<T extends com.branovio.expedienteunico.fragments.PersonalDataMenuFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentView, "field '_contentView'");
    target._contentView = finder.castView(view, R.id.contentView, "field '_contentView'");
    view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
    target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
    view = finder.findRequiredView(source, R.id.layout_select_pension, "field 'pensionCardView' and method 'OnLayoutSelectPensionClicked'");
    target.pensionCardView = finder.castView(view, R.id.layout_select_pension, "field 'pensionCardView'");
    // ButterKnife's debouncing listener ignores a further click that arrives before its reset
    // runs, so a quick double tap triggers the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.OnLayoutSelectPensionClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'");
    target._loadingView = finder.castView(view, R.id.loadingView, "field '_loadingView'");
    view = finder.findRequiredView(source, R.id.layout_select_personal_data, "method 'OnLayoutSelectPersonalDataClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.OnLayoutSelectPersonalDataClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target._contentView = null;
    target._errorView = null;
    target.pensionCardView = null;
    target._loadingView = null;
  }
}
