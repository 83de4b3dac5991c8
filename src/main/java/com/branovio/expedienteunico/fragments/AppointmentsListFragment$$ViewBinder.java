/*
 * Binds the pager, the tab strip and the floating button of AppointmentsListFragment, and routes
 * the button's clicks to navNewCitas. unbind nulls the three fields afterwards. Each lookup is
 * required, so a missing id fails during bind.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class AppointmentsListFragment$$ViewBinder<T extends AppointmentsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field '_pager'");
    target._pager = finder.castView(view, R.id.pager, "field '_pager'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field '_tabs'");
    target._tabs = finder.castView(view, R.id.sliding_tabs, "field '_tabs'");
    view = finder.findRequiredView(source, R.id.newcitas, "field 'mImageButton' and method 'navNewCitas'");
    target.mImageButton = finder.castView(view, R.id.newcitas, "field 'mImageButton'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a fast
    // double tap calls navNewCitas once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navNewCitas();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target._pager = null;
    target._tabs = null;
    target.mImageButton = null;
  }
}
