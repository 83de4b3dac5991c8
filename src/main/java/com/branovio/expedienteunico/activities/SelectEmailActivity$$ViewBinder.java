/*
 * Looks up each required view of the e-mail selection screen by id and stores seven of them in the
 * activity's fields. Only two views get click listeners: the terms text calls onAcceptTerms and
 * the back arrow calls goBack. Both use debouncing listeners that drop a rapid repeat tap. The
 * send button and swipe refresh are bound here as fields only; the activity sets their handlers
 * itself.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class SelectEmailActivity$$ViewBinder<T extends SelectEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout missing any of these ids makes findRequiredView fail with the quoted description,
    // so bind throws before the activity can use the field.
    view = finder.findRequiredView(source, R.id.email_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.email_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.recycler_default, "field '_selectEmailRecycler'");
    target._selectEmailRecycler = finder.castView(view, R.id.recycler_default, "field '_selectEmailRecycler'");
    view = finder.findRequiredView(source, R.id.btn_send_email, "field '_sendEmailBtn'");
    target._sendEmailBtn = finder.castView(view, R.id.btn_send_email, "field '_sendEmailBtn'");
    view = finder.findRequiredView(source, R.id.checkbox_accept_terms, "field '_acceptTermsCheckBox'");
    target._acceptTermsCheckBox = finder.castView(view, R.id.checkbox_accept_terms, "field '_acceptTermsCheckBox'");
    view = finder.findRequiredView(source, R.id.loadingBar, "field '_loadingBar'");
    target._loadingBar = finder.castView(view, R.id.loadingBar, "field '_loadingBar'");
    view = finder.findRequiredView(source, R.id.loadingAnimation, "field '_loadingView'");
    target._loadingView = finder.castView(view, R.id.loadingAnimation, "field '_loadingView'");
    view = finder.findRequiredView(source, R.id.text_accept_terms, "field '_text_accept_terms' and method 'onAcceptTerms'");
    target._text_accept_terms = finder.castView(view, R.id.text_accept_terms, "field '_text_accept_terms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptTerms();
      }
    });
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Clears only the field references. The back arrow has no field, and the listeners stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefresh = null;
    target._selectEmailRecycler = null;
    target._sendEmailBtn = null;
    target._acceptTermsCheckBox = null;
    target._loadingBar = null;
    target._loadingView = null;
    target._text_accept_terms = null;
  }
}
