/*
 * Shows the user's allergies in a paged RecyclerView with pull-to-refresh, a search box that
 * filters the list, and a tap that opens a detail screen. Objects come from the presenter and
 * adapter held by listComponent. loadAllergies and the scroll listener ask the presenter for a
 * page using the user id, center id and token from AppPreferences. Results come back through
 * onDataLoaded, showContent and onError. The order of setup calls in onViewCreated matters because
 * each step uses fields set by the one before it.
 */
package com.branovio.expedienteunico.fragments;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.AllergyDetailActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.MAllergy;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import unnamed.AllergyAdapter;
import unnamed.v1.AllergyListComponent;
import unnamed.AllergyListComponentFactory;
import unnamed.AllergyListView;
import unnamed.AllergyPresenter;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.EndlessScrollListener;
import unnamed.LoadingView;
import androidx.core.content.ContextCompat;
import unnamed.SearchViewUtils;

public class AllergyListFragment
    extends BaseListFragment<LinearLayout, List<MAllergy>>
    implements AllergyListView, LoadingView
{

  @Bind(R.id.contentView)
  public LinearLayout mContentView;
  @Bind(R.id.allergy_swipe_refresh)
  public SwipeRefreshLayout mSwipeRefresh;
  @Bind(R.id.allergy_recycler)
  public RecyclerView _recyclerViewList;
  @Bind(R.id.loadingView)
  public LottieAnimationView loadingView;

  /**
   * Comes from listComponent in initAdapter and stays null until then; the search callbacks check
   * for that null.
   */
  public AllergyAdapter adapter;
  /**
   * Requests further pages as the user scrolls down.
   */
  public EndlessScrollListener endlessScrollListener;
  public AppBarLayout appBarLayout;
  public AllergyListComponent listComponent;
  /**
   * Attached in initPresenter and detached in onDestroyView.
   */
  public AllergyPresenter presenter;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // initPresenter and initAdapter read listComponent, so initComponent must already have run.
    // The adapter has to exist before setupRecyclerView hands it to the RecyclerView, and the
    // presenter must be attached before loadAllergies uses it.
    initPresenter();
    configureToolbar();
    initAdapter();
    setupRecyclerView();
    loadAllergies();
    mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
    // Pull-to-refresh reloads page 1. The spinner stops in showContent or onError.
    mSwipeRefresh.setOnRefreshListener(() -> refreshAllergies());
  }

  @Override
  public void hideLoading()
  {
    loadingView.resumeAnimation();
    super.hideLoading();
  }


  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    menu.clear();
    inflater.inflate(R.menu.search_menu, menu);
    // When getActivity() is null the search view is left unconfigured and super.onCreateOptionsMenu is not
    // called.
    if (getActivity() != null) {
      SearchView searchView = (SearchView) menu.findItem(R.id.search_item).getActionView();
      SearchViewUtils.configure(searchView);
      searchView.setQueryHint(getString(R.string.search_text));
      searchView.setMaxWidth(Integer.MAX_VALUE);
      ImageView searchIcon = searchView.findViewById(R.id.search_button);
      searchIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(),
          R.drawable.ic_search_white));
      searchIcon.setColorFilter(
          ContextCompat.getColor(getActivity(), R.color.allergies_yellow),
          PorterDuff.Mode.MULTIPLY);
      // Both callbacks filter the list with the current query text
      searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
      {

        @Override
        public boolean onQueryTextChange(String str)
        {
          if (AllergyListFragment.this.adapter != null) {
            AllergyListFragment.this.adapter.filter(str);
            AllergyListFragment.this.adapter.notifyDataSetChanged();
          }
          return true;
        }

        @Override
        public boolean onQueryTextSubmit(String newText)
        {
          if (AllergyListFragment.this.adapter != null) {
            AllergyListFragment.this.adapter.filter(newText);
            AllergyListFragment.this.adapter.notifyDataSetChanged();
          }
          return true;
        }
      });
      super.onCreateOptionsMenu(menu, inflater);

    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The activity's app bar is kept as the shared element for the transition started in
    // onItemClick.
    appBarLayout = getActivity().findViewById(R.id.toolbar_container);
    // Without this flag onCreateOptionsMenu is never called and the search box does not appear.
    setHasOptionsMenu(true);
    return inflater.inflate(R.layout.fragment_allergy_list, container, false);
  }

  @Override
  public void onDestroyView()
  {
    // Ends the attachment made in initPresenter while the view still exists.
    this.presenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onItemClick(View view, int position, boolean isLongClick)
  {
    Intent intent = new Intent(getActivity(), AllergyDetailActivity.class);
    // The allergy at the clicked adapter position is passed under a key taken from a string
    // resource, which the detail screen must read with the same key.
    intent.putExtra(getResources().getString(R.string.allergy_text), this.adapter.getItem(position));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Shared-element transition of the app bar into the detail screen
      startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), appBarLayout,
          getResources().getString(R.string.appbar_text)).toBundle());
      // The return keeps the plain startActivity below from launching a second copy.
      return;
    }
    startActivity(intent);
  }

  @Override
  public void showContent()
  {
    super.showContent();
    this.mSwipeRefresh.setRefreshing(false);
  }

  @Override
  public void onError(Throwable throwable)
  {
    this.mSwipeRefresh.setRefreshing(false);
    super.onError(throwable);
  }

  private void refreshAllergies()
  {
    loadAllergies();

  }

  @Override
  public void onDataLoaded(List<MAllergy> mAllergy)
  {
    // The loaded list goes to the adapter through setItems, then the whole data set is marked
    // changed.
    this.adapter.setItems(mAllergy);
    adapter.notifyDataSetChanged();

  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);

  }

  @Override
  public void onDetach()
  {
    super.onDetach();
  }


  public void setupRecyclerView()
  {
    // The same layout manager goes to both the RecyclerView and the scroll listener, so the
    // listener reads positions from the layout actually in use.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    _recyclerViewList.setLayoutManager(linearLayoutManager);
    _recyclerViewList.setAdapter(adapter);
    endlessScrollListener = new EndlessScrollListener(linearLayoutManager, false)
    {
      @Override
      public void onLoadMore(int page)
      {
        // Credentials are read from AppPreferences again on each page request. For example, a
        // scroll that reaches page 3 calls the presenter with 3 as the last argument.
        AllergyPresenter presenter = AllergyListFragment.this.presenter;
        String userId = AppPreferences
            .getInstance().getUserId(getActivity());
        String centerId = AppPreferences
            .getInstance().getCenterId(getActivity());
        presenter.loadAllergies(userId, centerId,
            AppPreferences.getInstance().getAuthToken(getActivity()), page);
      }
    };
    _recyclerViewList.addOnScrollListener(this.endlessScrollListener);
  }

  @Override
  public void loadAllergies()
  {
    // Always requests page 1, which is why pull-to-refresh reuses this method.
    presenter.loadAllergies(AppPreferences.getInstance().getUserId(getActivity()), AppPreferences.getInstance().getCenterId(getActivity()),
        AppPreferences.getInstance().getAuthToken(getActivity()),
        1);
  }

  @Override
  public void initComponent()
  {
    // Builds the per-screen component from the app-wide component plus a context module and an API
    // module; inject then fills this fragment's injected members.
    AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
    listComponent = AllergyListComponentFactory.builder()
        .appComponent(appComponent)
        .contextModule(new ContextModule(getActivity()))
        .apiModule(new ApiModule()).build();
    this.listComponent.inject(this);
  }

  public void initAdapter()
  {
    this.adapter = listComponent.adapter();
    // Taps on list rows come back to onItemClick.
    this.adapter.setOnItemClickListener(this);
  }

  public void initPresenter()
  {
    this.presenter = listComponent.presenter();
    this.presenter.attachView(this);
  }


  /**
   * The result of getActivity() must be a HomeActivity, or this cast throws ClassCastException.
   */
  public void configureToolbar()
  {
    ((HomeActivity) getActivity()).resetToolbar();
    ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.allergies_list_activity_name));
  }

}
