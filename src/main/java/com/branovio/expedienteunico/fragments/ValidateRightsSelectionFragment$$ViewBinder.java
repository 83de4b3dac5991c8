/*
 * Finds the two selection layouts and attaches click listeners to them. One listener calls
 * OnLayoutSelectValidateRightsClicked and the other calls OnLayoutSelectReadQrCodeClicked on the
 * fragment.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class ValidateRightsSelectionFragment$$ViewBinder<T extends ValidateRightsSelectionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.layout_select_validate_rights, "method 'OnLayoutSelectValidateRightsClicked'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has
        // been handled, so a double tap does not launch two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.OnLayoutSelectValidateRightsClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_select_read_qr_code, "method 'OnLayoutSelectReadQrCodeClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.OnLayoutSelectReadQrCodeClicked();
            }
        });
    }

    /**
     * bind assigned no fields, only listeners on the views, so there is nothing to clear.
     */
    @Override public void unbind(T target) {
    }
}
