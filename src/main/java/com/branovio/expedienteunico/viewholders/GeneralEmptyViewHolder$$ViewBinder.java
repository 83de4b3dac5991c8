/*
 * Butter Knife binder that assigns the row's required text view to mTextView on bind and clears it
 * on unbind; a layout without that id makes bind throw.
 */
package com.branovio.expedienteunico.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class GeneralEmptyViewHolder$$ViewBinder<T extends GeneralEmptyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.text, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    target.mTextView = null;
  }
}
