/*
 * Connects the payment history fragment to its layout. bind fills six view fields from their ids
 * and routes clicks on the download button to the fragment; unbind clears those fields again. Each
 * lookup goes through the Finder, which reports the quoted description when an id is missing or
 * the view has the wrong type.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.github.clans.fab.FloatingActionButton;

public class RetiredHistoricCreditDetailFragment$$ViewBinder<T extends RetiredHistoricCreditDetailFragment> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.contentView, "field 'mContentView'");
		target.mContentView = finder.castView(view, R.id.contentView, "field 'mContentView'");
		view = finder.findRequiredView(source, R.id.retired_credits_swipe_refresh, "field 'mSwipeRefresh'");
		target.mSwipeRefresh = finder.castView(view, R.id.retired_credits_swipe_refresh, "field 'mSwipeRefresh'");
		view = finder.findRequiredView(source, R.id.retired_historic_credit_recycler, "field '_recyclerViewList'");
		target._recyclerViewList = finder.castView(view, R.id.retired_historic_credit_recycler, "field '_recyclerViewList'");
		view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
		target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
		view = finder.findRequiredView(source, R.id.errorView, "field '_errorView'");
		target._errorView = finder.castView(view, R.id.errorView, "field '_errorView'");
		// The description names both the field and the method, because this one view feeds the
		// downloadButton field and the click handler below.
		view = finder.findRequiredView(source, R.id.downloadReport, "field 'downloadButton' and method 'downloadHistoricReport'");
		target.downloadButton = finder.castView(view, R.id.downloadReport, "field 'downloadButton'");
		// DebouncingOnClickListener drops taps that arrive before an earlier click has finished
		// being handled, so a quick double tap calls downloadHistoricReport once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.downloadHistoricReport();
			}
		});
	}

	/**
	 * Clears the six fields that bind filled, so they must not be used between unbind and the next
	 * bind.
	 */
	@Override
	public void unbind(T target)
	{
		target.mContentView = null;
		target.mSwipeRefresh = null;
		target._recyclerViewList = null;
		target.loadingView = null;
		target._errorView = null;
		target.downloadButton = null;
	}
}
