/*
 * Attaches the list fragment's four view fields to the views of an inflated layout, and clears
 * them again. bind looks up each id through the Finder and casts the view to the field's type. The
 * Finder reports the quoted field description if an id is missing or a view has the wrong type.
 * unbind sets the same four fields to null, so the fragment holds no views after teardown.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

public class RetiredCreditsListFragment$$ViewBinder<T extends RetiredCreditsListFragment> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.contentView, "field 'mContentView'");
		// castView converts the found view to the declared field type, so a contentView that is
		// not a LinearLayout fails here.
		target.mContentView = finder.castView(view, R.id.contentView, "field 'mContentView'");
		view = finder.findRequiredView(source, R.id.retired_credits_swipe_refresh, "field 'mSwipeRefresh'");
		target.mSwipeRefresh = finder.castView(view, R.id.retired_credits_swipe_refresh, "field 'mSwipeRefresh'");
		view = finder.findRequiredView(source, R.id.retired_credits_recycler, "field '_recyclerViewList'");
		target._recyclerViewList = finder.castView(view, R.id.retired_credits_recycler, "field '_recyclerViewList'");
		view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
		target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
	}

	@Override
	public void unbind(T target)
	{
		target.mContentView = null;
		target.mSwipeRefresh = null;
		target._recyclerViewList = null;
		target.loadingView = null;
	}
}
