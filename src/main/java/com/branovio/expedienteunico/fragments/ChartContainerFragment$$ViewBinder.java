/*
 * Connects a ChartContainerFragment to its layout. bind finds the icon, title, pager, tab strip
 * and description WebView by id, checks each against its declared type and stores it in the
 * target's fields, then wires the show-all-records button to showWholeRegisters. unbind nulls
 * those five fields, and the button is never kept on the target.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;
import com.google.android.material.tabs.TabLayout;

public class ChartContainerFragment$$ViewBinder<T extends com.branovio.expedienteunico.fragments.ChartContainerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a missing id or a view of another type fails during bind
        // with the field name in the message.
        target._healthSignIcon = (AppCompatImageView) finder.castView((View) finder.findRequiredView(source, R.id.health_sign_icon, "field '_healthSignIcon'"), R.id.health_sign_icon, "field '_healthSignIcon'");
        target._healthSignTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.health_sign_title, "field '_healthSignTitle'"), R.id.health_sign_title, "field '_healthSignTitle'");
        target._pager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.pager, "field '_pager'"), R.id.pager, "field '_pager'");
        target._tabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.sliding_tabs, "field '_tabs'"), R.id.sliding_tabs, "field '_tabs'");
        target._description = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.vital_sign_description, "field '_description'"), R.id.vital_sign_description, "field '_description'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_show_whole_registers, "method 'showWholeRegisters'");
        // Debounced, so a quick double tap calls showWholeRegisters once and replaces the fragment
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showWholeRegisters();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target._healthSignIcon = null;
        target._healthSignTitle = null;
        target._pager = null;
        target._tabs = null;
        target._description = null;
    }
}
