package com.branovio.expedienteunico.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.SurgeryDetailActivity;
import com.branovio.expedienteunico.activities.SurgeryHealthCenterListActivity;
import com.branovio.expedienteunico.models.MSurgery;
import com.branovio.expedienteunico.models.SurgeryStatus;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.v1.SurgeryComponent;
import unnamed.SurgeryPresenter;
import unnamed.DialogAction;
import unnamed.SurgeryAdapter;
import unnamed.v1.BaseListFragment;
import unnamed.v1.DaggerSurgeryComponent;
import unnamed.DialogView;
import unnamed.SessionManager;
import unnamed.SurgeryView;
import unnamed.ContextModule;
import unnamed.LoadingView;
import unnamed.AppComponent;
import unnamed.DialogUtils;
import unnamed.ApiModule;

/**
 * Surgeries fragment. Display surgery data in a recyclerview.
 *
 */

public class SurgeriesFragment extends BaseListFragment<LinearLayout, List<MSurgery>> implements SurgeryView,LoadingView {

    @Bind(R.id.surgery_swipe_refresh) public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.loadingView) public LottieAnimationView loadingView;
    @Bind(R.id.surgery_recycler) public RecyclerView _recyclerView;

    public SurgeryPresenter surgeryPresenter;
    public SurgeryComponent surgeryComponent;
    public SurgeryAdapter surgeryAdapter;
    public SurgeryStatus surgeryStatus;
    public List<MSurgery> surgeries;
    public AppBarLayout appBarLayout;
    /**
     * This is static, so it is shared by every instance for the life of the process. Set, it makes
     * the next view created load again; otherwise a view loads only while its page has no data.
     */
    public static boolean firstLoad = true;

    /**
     * Reload the surgeries.
     *
     */
    private void reloadSurgeries() {
        loadData();
    }

    public SurgeriesFragment() { // Required empty public constructor
    }

    /**
     * Get a new instance of the SurgeryFragment when this class is called.
     *
     * @return SurgeriesFragment.
     */
    public static SurgeriesFragment newInstance() {
        return new SurgeriesFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. surgeryStatus from onCreate goes to the presenter and adapter, and the
        // adapter must exist before setupRecyclerView attaches it.
        bindPresenter();
        bindToolbar();
        setupAdapter();
        setupRecyclerView();
        if(firstLoad || surgeries == null){
            loadData();
            firstLoad = false;
        }
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        mSwipeRefresh.setOnRefreshListener(this::reloadSurgeries);
    }

    /**
     * Find the app bar layout used for the screen transitions.
     *
     */
    public void bindToolbar(){
        appBarLayout = getActivity().findViewById(R.id.toolbar_container);
    }

    /**
     * Setup adapter.
     */
    public void setupAdapter() {
        surgeryAdapter = surgeryComponent.getAdapter();
        surgeryAdapter.setListener(this);
        surgeryAdapter.setStatus(surgeryStatus);
        // It starts with an empty filtered list so the adapter has a list before the first
        // setData.
        surgeryAdapter.setFilteredItems(new ArrayList<>());
    }

    /**
     * Show Surgery data returned from the server.
     *
     * @param surgeries surgeries returned from the server.
     */
    @Override
    public void setData(List<MSurgery> surgeries) {
        mSwipeRefresh.setRefreshing(false);
        List<MSurgery> healthCenters = new ArrayList<>();
        // This keeps one entry per distinct pair of specialty code and health center code, the
        // first surgery of each pair, in input order. For pairs (A,1), (A,1), (B,1), (A,2) it
        // keeps three. surgeries must not be null, and a null specialty code throws here.
        if(!surgeries.isEmpty()){
            for(MSurgery surgery: surgeries){
                if(healthCenters.isEmpty()){
                    healthCenters.add(surgery);
                } else {
                    boolean isNew = true;
                    for(MSurgery center: healthCenters){
                        // Specialty codes are compared with equals, and health center codes with
                        // ==.
                        if(surgery.getSpecialtyCode().equals(center.getSpecialtyCode()) && surgery.getHealthCenterCode() == center.getHealthCenterCode()){
                            isNew = false;
                            break;
                        }
                    }
                    if(isNew){
                        healthCenters.add(surgery);
                    }
                }
            }
        }
        // The full list becomes the items and the de-duplicated list the filtered items. The
        // surgeries field is then reread from the adapter.
        surgeryAdapter.setItems(surgeries);
        surgeryAdapter.setFilteredItems(healthCenters);
        surgeryAdapter.notifyDataSetChanged();
        this.surgeries = surgeryAdapter.getSurgeries();
    }

    /**
     * Binds the view to the Users Surgery Presenter.
     */
    public void bindPresenter() {
        surgeryPresenter = surgeryComponent.getPresenter();
        surgeryPresenter.attachView(this); // Binds the view component to the Presenter
        // This must run after onCreate has set surgeryStatus, or the presenter receives null.
        surgeryPresenter.setStatus(surgeryStatus);
    }

    /**
     * Set up the recyclerview to show the user's surgery status.
     */
    public void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        _recyclerView.setLayoutManager(linearLayoutManager);
        _recyclerView.setAdapter(surgeryAdapter);
    }

    /**
     * AppComponent is set up and this class is injected in the fragment.
     *
     */
    @Override
    public void setupInjector() {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        DaggerSurgeryComponent.Builder builder = DaggerSurgeryComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        surgeryComponent = builder.build();
        surgeryComponent.inject(this);
    }

    /**
     * When the view is detached the Presenter is unbinded.
     *
     */
    @Override public void onDestroyView() {
        surgeryPresenter.detachView(); // Unbinds the view component of the Presenter
        super.onDestroyView();
    }

    /**
     * The status is stored under the key onCreate reads. Without it, the hosting activity is finished in
     * onCreate.
     */
    public void setStatusArguments(SurgeryStatus status){
        Bundle args = new Bundle();
        args.putSerializable(SURGERY_TYPE, status);
        setArguments(args);
    }

    /**
     * Allow the user to click on a surgery item and transition to SurgeryDetailActivity where info of the surgery is shown depending on the status.
     *
     * @param view Click event.
     * @param position int.
     * @param isAScrolling boolean.
     */
    @Override public void onItemClick(View view, int position, boolean isAScrolling) {
        Intent surgeryDetailIntent = new Intent(getActivity(), SurgeryDetailActivity.class);
        surgeryDetailIntent.putExtra(getResources().getString(R.string.surgery_text),
                surgeryAdapter.getItem(position)); // object passed to the detailActivity
        // Scene transitions need API 21. Older versions start the activity without the shared app
        // bar animation. The detail screen must use the same transition name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(getActivity(),appBarLayout,
                            getResources().getString(R.string.appbar_text));
            startActivity(surgeryDetailIntent,options.toBundle());
        } else {
            startActivity(surgeryDetailIntent);
        }
    }

    /**
     * Stops the refresh indicator and shows the content.
     */
    @Override public void showContent() {
        mSwipeRefresh.setRefreshing(false);
        super.showContent();
    }

    /**
     * Play the loading animation and show the loading state.
     */
    @Override public void showLoading() {
        loadingView.resumeAnimation();
        super.showLoading();
    }

    /**
     * Show message if backend fails.
     *
     * @param throwable object.
     */
    @Override public void showError(Throwable throwable) {
        mSwipeRefresh.setRefreshing(false);
        super.showError(throwable);
    }

    private static final String SURGERY_TYPE = "surgeryType";

    /**
     * Create surgery fragment. Surgery type is at the bundle
     *
     * @param savedInstanceState Bundle.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments()
                .getSerializable(SURGERY_TYPE) != null) {
            surgeryStatus = (SurgeryStatus) getArguments()
                    .getSerializable(SURGERY_TYPE); // Gets surgery status from bundle
        }

        // Without a status the fragment is not usable, so its activity is finished if it is still
        // attached.
        if (surgeryStatus == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Display the info menu.
     *
     * @param menu Menu.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        menu.clear();
        mInflater.inflate(R.menu.info_menu, menu);
    }


    /**
     * Make this fragment return its own menu to the activity.
     *
     * @param inflater LayoutInflater.
     * @param container ViewGroup.
     * @param savedInstanceState Bundle.
     * @return the inflated view.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_surgeries, container, false);
    }

    @Override public void loadData() {
        surgeryPresenter.loadSurgeries(SessionManager.getInstance().getToken(getActivity()), SessionManager.getInstance().getUserId(getActivity()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible, the soft keyboard is hidden for both its own view and
        // the focused view. Every reference is null-checked, and any NullPointerException is only
        // logged.
        if (isVisibleToUser) {
            try {
                Context context = getContext();
                Activity activity = getActivity();
                if (context != null && activity != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View v = getView();
                    View curView = activity.getCurrentFocus();
                    if (imm != null && v != null && curView != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(curView.getWindowToken(), 0);
                    }
                }
            } catch (NullPointerException e) {
                Log.i("ERROR", "setUserVisibleHint: ",e);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info_item) {
            DialogView.Callback mDialogViewCallback = (view, action) -> onInfoAction(view,action);
            DialogUtils.showChoiceDialog(getResources().getString(R.string.surgery_list_activity_name),getResources().getString(R.string.surgery_health_centers_search_title_text), getActivity(),mDialogViewCallback);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from the info dialog; opens the list of health centers.
     *
     * @param view DialogView
     * @param action DialogAction
     */
    private void onInfoAction(DialogView view, DialogAction action) {
        // The action is not inspected, so any callback opens the list.
        openHealthCenterList();
    }

    /**
     * Opens the list of healthcenters
     *
     */
    public final void openHealthCenterList(){
        Intent intent = new Intent(getActivity(), SurgeryHealthCenterListActivity.class);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), appBarLayout, getResources().getString(R.string.appbar_text));
            startActivity(intent,options.toBundle());
        }else{
            startActivity(intent);
        }
    }
}
