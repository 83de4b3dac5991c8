/*
 * Shows the payment history of one credit as a searchable list that can be refreshed, with a
 * button to download a report; the credit is identified by the operation number passed in the
 * fragment's arguments. onViewCreated builds the presenter and adapter from the component that
 * injectDependencies creates, then requests the history. The callbacks setData, showContent,
 * showError and showMessage update the list, the spinner and the button. searchActive is shared
 * between the search listener and setData to decide whether the download button is visible. A
 * download tap passes a connectivity check and a storage permission check before the presenter is
 * asked for the report.
 */
package com.branovio.expedienteunico.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.pensionModels.MCreditPaymentHistory;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import unnamed.ToastUtils;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerHistoricCreditsComponent;
import unnamed.HistoricCreditsAdapter;
import unnamed.HistoricCreditsComponent;
import unnamed.HistoricCreditsPresenter;
import unnamed.HistoricCreditsView;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.DialogUtils;
import unnamed.EndlessScrollListener;
import unnamed.LoadingView;
import androidx.core.content.ContextCompat;
import unnamed.SearchViewUtils;

public class RetiredHistoricCreditDetailFragment extends BaseListFragment<LinearLayout, List<MCreditPaymentHistory>> implements HistoricCreditsView, LoadingView
{
	/////////////////////////////////////////////////////////////////////////
	// Vars
	/////////////////////////////////////////////////////////////////////////

	@Bind(R.id.contentView)
	public RelativeLayout mContentView;

	@Bind(R.id.retired_credits_swipe_refresh)
	public SwipeRefreshLayout mSwipeRefresh;

	@Bind(R.id.retired_historic_credit_recycler)
	public RecyclerView _recyclerViewList;

	@Bind(R.id.errorView)
	public TextView _errorView;

	@Bind(R.id.loadingView)
	public LottieAnimationView loadingView;

	@Bind(R.id.downloadReport)
	public FloatingActionButton downloadButton;

	public HistoricCreditsAdapter adapter;

	public HistoricCreditsPresenter presenter;

	public EndlessScrollListener scrollListener;

	public HistoricCreditsComponent component;

	/**
	 * Read from the arguments in onViewCreated; it stays null when no arguments are set, and is
	 * then passed as null to every history and report request.
	 */
	public String operationNumber;

	/**
	 * True while the search view holds a non-empty query; setData reads it so that newly loaded
	 * data does not bring the download button back during a search.
	 */
	public boolean searchActive = false;

	/////////////////////////////////////////////////////////////////////////
	// Life-Cycle Methods
	/////////////////////////////////////////////////////////////////////////

	@Override
	public void injectDependencies()
	{
		AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
		DaggerHistoricCreditsComponent.Builder builder = DaggerHistoricCreditsComponent.builder();
		builder.appComponent(appComponent);
		builder.contextModule(new ContextModule(getActivity()));
		builder.apiModule(new ApiModule());
		component = builder.build();
		// component is assigned only here, and initPresenter and attachAdapter read it, so this
		// must run before onViewCreated.
		component.inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Init the presenter.
		initPresenter();

		setupToolbar();

		// attachAdapter must come before setupRecycler, which gives this adapter to the
		// RecyclerView; in the other order the RecyclerView would get a null adapter.
		attachAdapter();

		Bundle bundle = getArguments();
		// The number is read before setupRecycler and loadData because both send it to the
		// presenter.
		if (bundle != null)
			operationNumber = bundle.getString(getString(R.string.operation_number_text));

		// Set up the recycler view
		setupRecycler();

		// Load the payment history
		loadData();

		// Setup swipe refresh
		mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
		mSwipeRefresh.setOnRefreshListener(() -> refreshHistory());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Enable the options menu.
		setHasOptionsMenu(true);

		// Inflate view
		return inflater.inflate(R.layout.fragment_retired_historic_credit_list, container, false);
	}

	@Override
	public void showError(Throwable e)
	{
		// Stops the pull-to-refresh spinner and hides the download button before the base class
		// shows its error state, so no report can be requested after a failed load.
		mSwipeRefresh.setRefreshing(false);

		// Hide download button
		downloadButton.setVisibility(View.INVISIBLE);

		super.showError(e);
	}

	@Override
	public void onDestroyView()
	{
		// The presenter is detached each time the view is destroyed and is attached again through
		// initPresenter in the next onViewCreated.
		presenter.detachView();
		super.onDestroyView();
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// Private methods
	//////////////////////////////////////////////////////////////////////////////////////

	public final void tintDownloadButton(int color)
	{
		// color is a colour resource id and is applied to the normal, pressed and ripple states
		// alike, so the button shows one flat colour in every touch state.
		downloadButton.setColorNormalResId(color);
		downloadButton.setColorPressedResId(color);
		downloadButton.setColorRippleResId(color);
	}

	@OnClick(R.id.downloadReport)
	public void downloadHistoricReport()
	{
		// When offline, no download is attempted: the button turns inactive grey and an alert
		// explains that there is no connection.
		if (isNetworkAvailable())
			downloadReport();
		else
		{
			tintDownloadButton(R.color.inactive_gray);

			// Show message
			DialogUtils.showAlert(R.string.general_attention, R.string.no_connection_message, getActivity());
		}
	}

	public void downloadReport()
	{
		// Only the write permission is checked here, but the request below asks for both write and
		// read storage access.
		int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Any result other than PackageManager.PERMISSION_GRANTED starts the permission request.
		if (permissionCheck != PackageManager.PERMISSION_GRANTED)
		{
			MultiplePermissionsListener dialogMultiplePermissionsListener = new MultiplePermissionsListener()
			{
				@Override
				public void onPermissionsChecked(MultiplePermissionsReport report)
				{
					// The report is requested only if both storage permissions are granted;
					// denying either one shows the permissions dialog instead.
					if (report.areAllPermissionsGranted())
					{
						presenter.downloadReport(operationNumber);
					}
					else
					{
						DialogUtils.showDialog(getResources().getString(R.string.permissions_title), getResources().getString(R.string.permissions_message), getActivity());
					}
				}

				@Override
				public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token)
				{
					// Continuing at once lets the system permission prompt appear without a custom
					// rationale screen first.
					token.continuePermissionRequest();
				}
			};

			Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(dialogMultiplePermissionsListener).check();
		}
		else
			presenter.downloadReport(operationNumber);
	}

	public final boolean isNetworkAvailable()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Both cases give false: no active network at all (getActiveNetworkInfo returns null, as
		// in airplane mode), or a network that is not connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Sets up toolbar title
	 */
	public void setupToolbar()
	{
		AppBarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_container);

		// Toolbar configuration. Show back button.
		((HomeActivity) getActivity()).showBackButton();

		((HomeActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.payments_history_toolbar_title));
	}

	/**
	 * Gets the adapter and registers this fragment as its listener
	 */
	public void attachAdapter()
	{
		// The adapter comes from the component, and this fragment becomes its item listener, which
		// is how onItemClick is reached.
		adapter = component.historicCreditsAdapter();
		adapter.setListener(this);
	}

	@Override
	public void setData(List<MCreditPaymentHistory> creditPaymentHistoryList)
	{
		if (creditPaymentHistoryList != null && !creditPaymentHistoryList.isEmpty())
		{
			// A non-empty list gets one null entry appended before it reaches the adapter, and
			// this changes the caller's list itself: 3 payments become 4 items. An empty or null
			// list is passed on unchanged.
			creditPaymentHistoryList.add(null);
		}

		adapter.setItems(creditPaymentHistoryList);
		adapter.notifyDataSetChanged();

		// The null is added only to non-empty lists, so this check is true exactly when payments
		// arrived. Otherwise, or while a search is active, the button is hidden.
		if (!searchActive && creditPaymentHistoryList != null && !creditPaymentHistoryList.isEmpty())
		{
			downloadButton.setVisibility(View.VISIBLE);
		}
		else
		{
			downloadButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void showMessage(String message)
	{
		ToastUtils.show(message, getContext());
	}

	public void initPresenter()
	{
		presenter = component.historicCreditsPresenter();
		presenter.attachView(this);
	}

	public void setupRecycler()
	{
		// Create the list layout manager.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

		// Set layout manager and adapter to the recycler.
		_recyclerViewList.setLayoutManager(layoutManager);
		_recyclerViewList.setAdapter(adapter);

		// Add scroll listener to load further pages.
		scrollListener = new EndlessScrollListener(layoutManager, false)
		{
			@Override
			public void onLoadMore(int page)
			{
				// The page number is not passed on: every trigger requests the history for
				// operationNumber again, and setData then replaces the whole list.
				presenter.loadPaymentHistory(operationNumber);
			}
		};

		// Attach the listener to the RecyclerView.
		_recyclerViewList.addOnScrollListener(scrollListener);
	}

	@Override
	public void onItemClick(View view, int pos, boolean isLongClick)
	{
		Fragment detailsFragment = new RetiredCreditDetailFragment();

		// Retrieve the selected payment
		MCreditPaymentHistory averageSelected = adapter.getItem(pos);

		// Store the payment to show it later in the detailed fragment
		Bundle allergyDetailsBundle = new Bundle();
		// The chosen payment is passed as a Parcelable under the allergy_text string key to
		// RetiredCreditDetailFragment, which HomeActivity then swaps in.
		allergyDetailsBundle.putParcelable(getResources().getString(R.string.allergy_text), averageSelected);

		detailsFragment.setArguments(allergyDetailsBundle);

		((HomeActivity) getActivity()).replaceFragment(detailsFragment);
	}

	/**
	 * Removes force refresh animation
	 */
	@Override
	public void showContent()
	{
		super.showContent();
		// Stopping the spinner after the base class shows the content ends the pull-to-refresh
		// animation once a load succeeds.
		mSwipeRefresh.setRefreshing(false);
	}

	/**
	 * Calls the list presenter to bring the data
	 */
	@Override
	public void loadData()
	{
		presenter.loadPaymentHistory(operationNumber);
	}

	@Override
	public void showLoading()
	{
		// Resumes the Lottie animation in loadingView before the base class shows the loading
		// state.
		loadingView.resumeAnimation();
		super.showLoading();
	}

	/////////////////////////////////////////////////////////////////////////
	// Action bar Methods
	/////////////////////////////////////////////////////////////////////////

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Reset the options menu.
		menu.clear();

		// Inflate the menu items from menu file search_menu
		inflater.inflate(R.menu.search_menu, menu);

		// The whole search view setup, including the base onCreateOptionsMenu call, is skipped
		// when the fragment is not attached to an activity.
		if (getActivity() != null)
		{
			// Get the menu item from its id.
			MenuItem searchItem = menu.findItem(R.id.search_item);

			// Get the search view
			SearchView searchView = (SearchView) searchItem.getActionView();

			// Apply the common search view setup
			SearchViewUtils.setup(searchView);

			searchView.setQueryHint(getString(R.string.search_text));

			// Integer.MAX_VALUE lifts the width limit, so the expanded search field can take the
			// full width of the toolbar.
			searchView.setMaxWidth(Integer.MAX_VALUE);

			// Set search view icon
			ImageView searchButton = searchView.findViewById(R.id.search_button);
			searchButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
			searchButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.personal_data_purple), android.graphics.PorterDuff.Mode.MULTIPLY);

			// Set search query listeners
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
			{
				@Override
				public boolean onQueryTextChange(String query)
				{
					// An empty query ends the search and shows the download button again, without
					// checking whether any payments are loaded; any other text hides the button.
					if (query.isEmpty())
					{
						searchActive = false;

						// Show download button
						downloadButton.setVisibility(View.VISIBLE);
					}
					else
					{
						searchActive = true;

						// Don't show download button
						downloadButton.setVisibility(View.INVISIBLE);
					}

					if (adapter != null)
					{
						adapter.filter(query);
						adapter.notifyDataSetChanged();
					}
					return true;
				}

				@Override
				public boolean onQueryTextSubmit(String newText)
				{
					// Submitting filters the same way, but leaves searchActive and the button as
					// the last text change set them.
					if (adapter != null)
					{
						adapter.filter(newText);
						adapter.notifyDataSetChanged();
					}
					return true;
				}
			});

			super.onCreateOptionsMenu(menu, inflater);
		}
	}

	/**
	 * Handles pull-to-refresh by reloading the full history for the same operation number, the
	 * same request as the first load.
	 */
	private void refreshHistory()
	{
		loadData();
	}

}
