/*
 * Connects the views of the health record list layout to the fragment's public fields, and clears
 * them again later. bind finds each required view by id in the source, casts it to the type of its
 * field and stores it on the target. unbind sets the same five fields back to null.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class HealthRecordListFragment$$ViewBinder<T extends HealthRecordListFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails if the id is missing from the source, and the quoted field
        // description is used in that error message. Each castView call then adapts the found view
        // to the declared type of its field.
        view = finder.findRequiredView(source, R.id.recycler_health_record, "field '_recycler'");
        target._recycler = finder.castView(view, R.id.recycler_health_record, "field '_recycler'");
        view = finder.findRequiredView(source, R.id.sign_title, "field '_signTitle'");
        target._signTitle = finder.castView(view, R.id.sign_title, "field '_signTitle'");
        view = finder.findRequiredView(source, R.id.sign_subtitle, "field '_signSubtitle'");
        target._signSubtitle = finder.castView(view, R.id.sign_subtitle, "field '_signSubtitle'");
        view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.registers_swipe_refresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.registers_swipe_refresh, "field 'mSwipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind sets is cleared here, so the fragment keeps no reference to views
        // from a discarded layout.
        target._recycler = null;
        target._signTitle = null;
        target._signSubtitle = null;
        target.loadingView = null;
        target.mSwipeRefresh = null;
    }
}
