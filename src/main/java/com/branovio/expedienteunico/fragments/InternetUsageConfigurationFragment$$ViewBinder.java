/*
 * Connects the auto switch and the two checkboxes of the internet usage layout to the fragment's
 * fields. It also routes clicks on the two option rows to onOnlyWifiClicked and onOnlyDataClicked.
 * The option row views are only looked up to attach listeners and are never stored on the target.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class InternetUsageConfigurationFragment$$ViewBinder<T extends InternetUsageConfigurationFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.switch_auto_option, "field '_autoSwitch'");
        target._autoSwitch = finder.castView(view, R.id.switch_auto_option, "field '_autoSwitch'");
        view = finder.findRequiredView(source, R.id.wifi_check, "field '_wifiCheck'");
        target._wifiCheck = finder.castView(view, R.id.wifi_check, "field '_wifiCheck'");
        view = finder.findRequiredView(source, R.id.data_check, "field '_dataCheck'");
        target._dataCheck = finder.castView(view, R.id.data_check, "field '_dataCheck'");
        view = finder.findRequiredView(source, R.id.option_only_wifi, "method 'onOnlyWifiClicked'");
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat taps, so the handler,
        // which may save preferences and notify the presenter, runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onOnlyWifiClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.option_only_data, "method 'onOnlyDataClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onOnlyDataClicked();
            }
        });
    }

    /**
     * Only the three stored fields are cleared. The click listeners set in bind stay on the option
     * row views, which the target does not reference.
     */
    @Override public void unbind(T target) {
        target._autoSwitch = null;
        target._wifiCheck = null;
        target._dataCheck = null;
    }
}
