/*
 * Binds the four text views of PaymentsDeductionsHistoryDetailFragment by resource id, casting
 * each to its field's type, and nulls the same four fields in unbind. Each lookup is required, so
 * a layout lacking any of these ids fails at bind time instead of leaving a null field.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import com.branovio.expedienteunico.R;

public class PaymentsDeductionsHistoryDetailFragment$$ViewBinder<T extends com.branovio.expedienteunico.fragments.PaymentsDeductionsHistoryDetailFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_date, "field 'paymentDate'");
    target.paymentDate = finder.castView(view, R.id.payment_date, "field 'paymentDate'");
    view = finder.findRequiredView(source, R.id.payment_place, "field 'paymentPlace'");
    target.paymentPlace = finder.castView(view, R.id.payment_place, "field 'paymentPlace'");
    view = finder.findRequiredView(source, R.id.payments, "field 'payments'");
    target.payments = finder.castView(view, R.id.payments, "field 'payments'");
    view = finder.findRequiredView(source, R.id.deductions, "field 'deductions'");
    target.deductions = finder.castView(view, R.id.deductions, "field 'deductions'");
  }

  /**
   * Drops the view references so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.paymentDate = null;
    target.paymentPlace = null;
    target.payments = null;
    target.deductions = null;
  }
}
