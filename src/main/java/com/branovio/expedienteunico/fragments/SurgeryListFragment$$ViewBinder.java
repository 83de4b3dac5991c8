/*
 * Finds the pager and the tab strip in the fragment's inflated layout and stores them in its
 * fields. unbind clears both fields, so the fragment holds no view references after its layout is
 * gone.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;
import com.google.android.material.tabs.TabLayout;

public class SurgeryListFragment$$ViewBinder<T extends SurgeryListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, rather than returning null, when the id is missing from the
        // layout. The quoted field name is used in its error message.
        view = finder.findRequiredView(source, R.id.pager, "field '_pager'");
        target._pager = (ViewPager) finder.castView(view, R.id.pager, "field '_pager'");
        view = finder.findRequiredView(source, R.id.sliding_tabs, "field '_tabs'");
        target._tabs = (TabLayout) finder.castView(view, R.id.sliding_tabs, "field '_tabs'");
    }

    @Override public void unbind(T target) {
        target._pager = null;
        target._tabs = null;
    }
}
