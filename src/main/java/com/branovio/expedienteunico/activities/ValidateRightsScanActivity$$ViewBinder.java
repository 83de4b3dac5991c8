/*
 * Hooks the scan screen's back arrow to goBack through a debouncing listener, which ignores
 * repeated clicks that come in quick succession. bind fails if the layout has no back_arrow view.
 * unbind has nothing to clear, because no field holds a view.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class ValidateRightsScanActivity$$ViewBinder<T extends ValidateRightsScanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back_arrow, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
