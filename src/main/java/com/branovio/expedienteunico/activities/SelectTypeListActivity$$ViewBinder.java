/*
 * Connects SelectTypeListActivity's four view fields to the views in its layout by id, and clears
 * them again later. bind looks up each view with findRequiredView, which fails when the id is
 * absent. castView then checks that the view is the field's widget type, and the quoted field
 * names only label those failures. unbind sets every field back to null so the activity no longer
 * holds the views.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class SelectTypeListActivity$$ViewBinder<T extends SelectTypeListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, and each view only lives here long enough to be
        // cast into its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.options_swipe_refresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.options_swipe_refresh, "field 'mSwipeRefresh'");
        view = (View) finder.findRequiredView(source, R.id.options_container_recycler, "field '_optionsContainerRecycler'");
        target._optionsContainerRecycler = (RecyclerView) finder.castView(view, R.id.options_container_recycler, "field '_optionsContainerRecycler'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
        target._toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field '_toolbar'");
        view = (View) finder.findRequiredView(source, R.id.loadingView, "field '_loadingView'");
        target._loadingView = (LottieAnimationView) finder.castView(view, R.id.loadingView, "field '_loadingView'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeRefresh = null;
        target._optionsContainerRecycler = null;
        target._toolbar = null;
        target._loadingView = null;
    }
}
