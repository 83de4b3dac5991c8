/*
 * Looks up each required view of the registration screen by id, stores five of them in the
 * activity's fields and attaches click handlers that call the activity's methods. Every listener
 * is a debouncing one, so a rapid second tap is dropped rather than calling the handler twice. The
 * id-type label and the id_type_selector view both route to onBtnIdTypeClicked. id_type_selector
 * and help_btn get a listener but no field. unbind clears only the five field references.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class RegisterUserActivity$$ViewBinder<T extends RegisterUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // used here must exist in the inflated layout. The same view then receives the click listener
    // below.
    view = finder.findRequiredView(source, R.id.lbl_id_type, "field '_labelIdType' and method 'onBtnIdTypeClicked'");
    target._labelIdType = finder.castView(view, R.id.lbl_id_type, "field '_labelIdType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnIdTypeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.edittext_id_number, "field '_txtIdNumber'");
    target._txtIdNumber = finder.castView(view, R.id.edittext_id_number, "field '_txtIdNumber'");
    view = finder.findRequiredView(source, R.id.btn_auto_register, "field '_btnAutoRegister' and method 'btnAutoRegisterClick'");
    target._btnAutoRegister = finder.castView(view, R.id.btn_auto_register, "field '_btnAutoRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAutoRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loadingView, "field '_progressBar'");
    target._progressBar = finder.castView(view, R.id.loadingView, "field '_progressBar'");
    view = finder.findRequiredView(source, R.id.back_arrow, "field '_backArrow' and method 'goBack'");
    target._backArrow = finder.castView(view, R.id.back_arrow, "field '_backArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.id_type_selector, "method 'onBtnIdTypeClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnIdTypeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.help_btn, "method 'goToContactInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToContactInfo();
      }
    });
  }

  /**
   * Runs after bind. The listeners set in bind stay attached to the views; only the activity's
   * references are dropped.
   */
  @Override public void unbind(T target) {
    target._labelIdType = null;
    target._txtIdNumber = null;
    target._btnAutoRegister = null;
    target._progressBar = null;
    target._backArrow = null;
  }
}
