/*
 * Wires ValidateRightsSelectionActivity's toolbar and app bar fields and its two clickable option
 * layouts. Each view is looked up with findRequiredView, which fails when the id is missing, and
 * each field is type-checked through castView. The two layouts get debouncing listeners that call
 * the validate-rights and read-QR handlers. unbind clears only the two fields, since the listeners
 * are attached to the views, not to the activity.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;
import com.google.android.material.appbar.AppBarLayout;

public class ValidateRightsSelectionActivity$$ViewBinder<T extends ValidateRightsSelectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
        target._toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field '_toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_container, "field '_appbar'");
        target._appbar = (AppBarLayout) finder.castView(view, R.id.toolbar_container, "field '_appbar'");
        // The same local is reused here; from this point it only holds views that receive click
        // listeners.
        view = (View) finder.findRequiredView(source, R.id.layout_select_validate_rights, "method 'OnLayoutSelectValidateRightsClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnLayoutSelectValidateRightsClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_select_read_qr_code, "method 'OnLayoutSelectReadQrCodeClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnLayoutSelectReadQrCodeClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target._toolbar = null;
        target._appbar = null;
    }
}
