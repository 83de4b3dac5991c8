/*
 * Connects MoreSettingsFragment to its inflated layout. bind looks up each required view by id and
 * casts it into the matching field of the fragment. It also attaches debounced click listeners
 * that call the fragment's handler methods. unbind clears the view fields again.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class MoreSettingsFragment$$ViewBinder<T extends MoreSettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view is reported with both
    // of its uses. The one view object serves for the cast and for the listener.
    view = finder.findRequiredView(source, R.id.title_container, "field 'title_container' and method 'pickUser'");
    target.title_container = finder.castView(view, R.id.title_container, "field 'title_container'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap runs pickUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickUser();
      }
    });
    target.title_fragment = finder.castView(finder.findRequiredView(source, R.id.title_fragment, "field 'title_fragment'"), R.id.title_fragment, "field 'title_fragment'");
    target.versionTextView = finder.castView(finder.findRequiredView(source, R.id.version_name, "field 'versionTextView'"), R.id.version_name, "field 'versionTextView'");
    target._loadingView = finder.castView(finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'"), R.id.loadingView, "field '_loadingView'");
    // These buttons are looked up only to receive click listeners. No field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_app_configuration, "method 'appConfigurationClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.appConfigurationClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_help, "method 'goToHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToHelp();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_privacy, "method 'privacyPolicyUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.privacyPolicyUrl();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_terms_and_conditions, "method 'termAndConditionsUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.termAndConditionsUrl();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'logoutUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logoutUser();
      }
    });
  }

  /**
   * Only the four view fields are nulled. The anonymous listeners stay on their views and keep the
   * captured target reachable until those views are released.
   */
  @Override public void unbind(T target) {
    target.title_container = null;
    target.title_fragment = null;
    target.versionTextView = null;
    target._loadingView = null;
  }
}
