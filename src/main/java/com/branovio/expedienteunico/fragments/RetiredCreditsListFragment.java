package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.pensionModels.MCredit;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.CreditsAdapter;
import unnamed.CreditsComponent;
import unnamed.CreditsListView;
import unnamed.CreditsPresenter;
import unnamed.DaggerCreditsComponent;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.EndlessScrollListener;
import unnamed.LoadingView;
import androidx.core.content.ContextCompat;
import unnamed.SearchViewUtils;
import unnamed.SessionHelper;

/**
 * Shows the retired user's credits as a paged, searchable list. The fragment is the presenter's
 * view, the loading view and the adapter's click listener.
 */
public class RetiredCreditsListFragment extends BaseListFragment<LinearLayout, List<MCredit>> implements CreditsListView, LoadingView
{
	/////////////////////////////////////////////////////////////////////////
	// Vars
	/////////////////////////////////////////////////////////////////////////

	@Bind(R.id.contentView)
	public LinearLayout mContentView;

	@Bind(R.id.retired_credits_swipe_refresh)
	public SwipeRefreshLayout mSwipeRefresh;

	@Bind(R.id.retired_credits_recycler)
	public RecyclerView _recyclerViewList;

	@Bind(R.id.loadingView)
	public LottieAnimationView loadingView;

	public CreditsAdapter adapter;

	public CreditsPresenter creditsPresenter;

	public EndlessScrollListener scrollListener;

	public CreditsComponent component;

	/////////////////////////////////////////////////////////////////////////
	// Life-Cycle Methods
	/////////////////////////////////////////////////////////////////////////

	@Override
	public void injectDependencies()
	{
		AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
		DaggerCreditsComponent.Builder builder = DaggerCreditsComponent.builder();
		builder.appComponent(appComponent);
		builder.contextModule(new ContextModule(getActivity()));
		builder.apiModule(new ApiModule());
		// Stored because initCreditsPresenter and initListPresenter pull their objects from this
		// component, so injection must run before either.
		component = builder.build();
		component.inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Init the presenter.
		initCreditsPresenter();

		setupToolbar();

		// The adapter must exist before setupRecycler, which hands this field to the recycler.
		// Swapping the two calls would leave the recycler with a null adapter.
		initListPresenter();

		// Set up the recycler view
		setupRecycler();

		// Load the credits
		loadData();

		// Setup swipe refresh
		mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
		// A pull-to-refresh reloads page 1 only. The spinner is stopped again by showContent or
		// showError.
		mSwipeRefresh.setOnRefreshListener(() -> refreshCredits());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Enable the options menu.
		setHasOptionsMenu(true);

		// Inflate view
		return inflater.inflate(R.layout.fragment_retired_credits_list, container, false);
	}

	@Override
	public void showError(Throwable e)
	{
		// Stop the refresh spinner first so a failed reload does not leave it spinning over the
		// error.
		mSwipeRefresh.setRefreshing(false);
		super.showError(e);
	}

	@Override
	public void onDestroy()
	{
		// The presenter is stopped before the base class runs its own teardown.
		creditsPresenter.stop(true);
		super.onDestroy();
	}

	@Override
	public void onDestroyView()
	{
		// Mirrors attachView in initCreditsPresenter. Detached before the base call, while the
		// bound views still exist.
		creditsPresenter.detachView();
		super.onDestroyView();
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// Private methods
	//////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Sets up toolbar title
	 */
	public void setupToolbar()
	{
		AppBarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_container);

		// Toolbar configuration. Show back button.
		((HomeActivity) getActivity()).showBackButton();

		((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.credits_list_title));
	}

	/**
	 * Gets the adapter and registers this fragment as its listener
	 */
	public void initListPresenter()
	{
		adapter = component.creditsAdapter();

		// Taps on list rows arrive in onItemClick below.
		adapter.setListener(this);
	}

	@Override
	public void setData(List<MCredit> credits)
	{
		// Each call replaces the whole list rather than appending to it.
		adapter.setItems(credits);
		adapter.notifyDataSetChanged();
	}

	public void initCreditsPresenter()
	{
		creditsPresenter = component.creditsPresenter();
		creditsPresenter.attachView(this);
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
				// Session values are read fresh on every page request. The page number comes from
				// the listener.
				creditsPresenter.loadCredits(SessionHelper.getInstance().getUserId(getActivity()), SessionHelper.getInstance().getToken(getActivity()), SessionHelper.getInstance().getSessionId(getActivity()), page);
			}
		};

		// Attach the listener to the RecyclerView.
		_recyclerViewList.addOnScrollListener(scrollListener);
	}

	@Override
	public void onItemClick(View view, int pos, boolean isLongClick)
	{
		// pos indexes the rows shown, which a search may have filtered.
		MCredit credit = adapter.getItem(pos);

		// Create a new Fragment to be placed in the activity layout
		Fragment detailsFragment = new RetiredCreditDetailFragment();

		// Store the received argument to show it later in the details fragment
		Bundle creditDetailsBundle = new Bundle();

		// Keys are taken from string resources, so the detail fragment must read them through the
		// same resource ids.
		creditDetailsBundle.putString(getString(R.string.operation_number_text), credit.getCreditNumber());
		creditDetailsBundle.putString(getString(R.string.borrower_id_text), credit.getBorrowerId());
		creditDetailsBundle.putString(getString(R.string.loan_amount_text), credit.getLoanAmount());
		creditDetailsBundle.putString(getString(R.string.current_balance_text), credit.getCurrentBalance());
		creditDetailsBundle.putString(getString(R.string.interest_rate_text), credit.getInterestRate());
		creditDetailsBundle.putString(getString(R.string.pending_fees_text), credit.getPendingFees());

		detailsFragment.setArguments(creditDetailsBundle);

		((HomeActivity) getActivity()).replaceFragment(detailsFragment);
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

		// The whole search setup, including the base onCreateOptionsMenu call, is skipped when this is null.
		if (getActivity() != null)
		{
			// Get the menu item from its id.
			MenuItem searchItem = menu.findItem(R.id.search_item);

			// Get the search view
			SearchView searchView = (SearchView) searchItem.getActionView();

			// Apply the common search view setup
			SearchViewUtils.setup(searchView);

			searchView.setQueryHint(getString(R.string.search_text));

			// Removes the default width cap so the expanded search field can span the toolbar.
			searchView.setMaxWidth(Integer.MAX_VALUE);

			// Set search view icon
			ImageView searchButton = searchView.findViewById(R.id.search_button);
			searchButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_white));
			// MULTIPLY keeps the white icon's shape and takes the purple's colour: white (1.0 per
			// channel) times purple gives purple.
			searchButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.personal_data_purple), android.graphics.PorterDuff.Mode.MULTIPLY);

			// Set search query listeners
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
			{
				@Override
				public boolean onQueryTextChange(String query)
				{
					// The adapter is only assigned in initListPresenter, hence the guard. Both
					// query callbacks filter the same way.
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
	 * Removes force refresh animation
	 */
	@Override
	public void showContent()
	{
		super.showContent();
		// Runs after the base call so the spinner stops once the list is visible.
		mSwipeRefresh.setRefreshing(false);
	}

	/**
	 * Calls the list presenter to bring the data
	 */
	@Override
	public void loadData()
	{
		// Always page 1; later pages are requested by the scroll listener in setupRecycler.
		creditsPresenter.loadCredits(SessionHelper.getInstance().getUserId(getActivity()), SessionHelper.getInstance().getToken(getActivity()), SessionHelper.getInstance().getSessionId(getActivity()), 1);
	}

	@Override
	public void showLoading()
	{
		loadingView.resumeAnimation();
		super.showLoading();
	}

	private void refreshCredits()
	{
		// Only reloads page 1; scrollListener is not reset here.
		loadData();
	}
}
