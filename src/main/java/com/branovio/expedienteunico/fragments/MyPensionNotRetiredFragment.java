/*
 * Lists pension data for a user who is not retired, reusing the retired credit detail layout with
 * its download button hidden. After the base class's onViewCreated, it sets HomeActivity's
 * toolbar, attaches the presenter and takes the adapter from the component. It then wires the
 * recycler and asks the presenter to load with the session's user id, code and role. Presenter
 * callbacks drive the screen from there: showItems fills the adapter, showLoading and showContent
 * start and stop the animation, onError reveals the error text, and showMessage shows a toast.
 */
package com.branovio.expedienteunico.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.github.clans.fab.FloatingActionButton;

import java.util.List;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DaggerPensionNotRetiredComponent;
import unnamed.PensionAdapter;
import unnamed.PensionNotRetiredComponent;
import unnamed.PensionNotRetiredPresenter;
import unnamed.PensionView;
import unnamed.ToastUtils;
import unnamed.v1.BaseListFragment;
import unnamed.UserSession;

public class MyPensionNotRetiredFragment extends BaseListFragment<LinearLayout, List<cellTypes>>
        implements PensionView {

    @Bind(R.id.recycler_default) public RecyclerView _summaryDetailsRecycler;
    @Bind(R.id.loadingView) public LottieAnimationView _loadingView;
    @Bind(R.id.errorView) public TextView _errorView;
    @Bind(R.id.downloadReport) public FloatingActionButton downloadButton;

    public PensionNotRetiredPresenter presenter;
    /**
     * Must be built by initComponent before onViewCreated reaches initPresenter and initAdapter,
     * which both read from it.
     */
    public PensionNotRetiredComponent component;
    public PensionAdapter adapter;

    public MyPensionNotRetiredFragment() {
    }

    public void initAdapter() {
        adapter = component.adapter();

    }

    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState){
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_retired_credit_detail, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // The layout is shared with the retired screen, and this screen offers no report download,
        // so the button is removed from the layout.
        downloadButton.setVisibility(View.GONE);
        setupToolbar();
        initPresenter();
        initAdapter();
        // Must follow initAdapter, or the recycler would receive a null adapter.
        setupRecycler();
        loadData();
    }

    @Override public void onAttach(Context context){
        super.onAttach(context);
    }

    public void setupRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        _summaryDetailsRecycler.setLayoutManager(mLayoutManager);
        _summaryDetailsRecycler.setAdapter(adapter);
    }

    @Override public void onDestroyView(){
        presenter.detachView();
        super.onDestroyView();
    }

    @Override public void onDetach(){
        super.onDetach();
    }

    /**
     * Stops the animation and shows the error text before the base class handles the error.
     */
    @Override public void onError(Throwable e){
        _loadingView.cancelAnimation();
        _errorView.setVisibility(View.VISIBLE);
        super.onError(e);
    }

    @Override public void loadData(){
        // The payment type is a fixed value. The other three arguments come from the UserSession
        // singleton for the host activity.
        final int paymentType = 1;
        presenter.loadData(UserSession.getInstance()
                        .getUserId(getActivity()), UserSession.getInstance()
                        .getUserCode(getActivity()),
                UserSession.getInstance().getUserRole(getActivity()), paymentType);
    }

    /**
     * Replaces the adapter's items and redraws the whole list, since no finer change notification
     * is sent.
     */
    @Override public void showItems(List<cellTypes> items){
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override public void showMessage(String message){
        ToastUtils.showToast(message, getContext());
    }

    @Override public void showLoading(){
        _loadingView.resumeAnimation();
        super.showLoading();
    }

    /**
     * The base class switches to content first. The animation is then stopped and any earlier
     * error text is hidden.
     */
    @Override public void showContent(){
        super.showContent();
        _loadingView.cancelAnimation();
        _errorView.setVisibility(View.GONE);
    }

    @Override public void initComponent(){
        AppComponent appComponent = MainApp.get(getActivity()).appComponent();

        component = DaggerPensionNotRetiredComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    /**
     * Requires HomeActivity as host. It shows that activity's toolbar with the pension title.
     */
    public void setupToolbar(){
        ((HomeActivity) getActivity()).showToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.pension_toolbar_title));
    }
}
