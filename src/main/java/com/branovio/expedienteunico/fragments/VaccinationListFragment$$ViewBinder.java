/*
 * Finds the refresh container, the vaccination list and the loading animation in the fragment's
 * layout and assigns them to its fields. unbind nulls all three, so the fragment keeps no views
 * after teardown.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class VaccinationListFragment$$ViewBinder<T extends VaccinationListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is absent, so each of the
        // three views must exist in the layout.
        view = finder.findRequiredView(source, R.id.vaccination_swipe_refresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.vaccination_swipe_refresh, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.vaccination_recycler, "field '_vaccinationRecyclerView'");
        target._vaccinationRecyclerView = (RecyclerView) finder.castView(view, R.id.vaccination_recycler, "field '_vaccinationRecyclerView'");
        view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.loadingView = (LottieAnimationView) finder.castView(view, R.id.loadingView, "field 'loadingView'");
    }

    /**
     * Only the fields that bind assigned are cleared here. No listeners were registered, so none
     * need removing.
     */
    @Override
    public void unbind(T target) {
        target.mSwipeRefresh = null;
        target._vaccinationRecyclerView = null;
        target.loadingView = null;
    }
}
