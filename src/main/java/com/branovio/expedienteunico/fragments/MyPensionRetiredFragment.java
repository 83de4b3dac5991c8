/*
 * Lists pension data for a retired user and lets them download a PDF report. Setup mirrors the
 * non-retired screen: base onViewCreated, toolbar, presenter, adapter, recycler, then a load with
 * the session's user id, code and role. showItems shows the download button only when the list has
 * rows, and onError hides it. A download tap checks connectivity first, then storage permission
 * through Dexter when it is not yet granted, and only then asks the presenter for the PDF.
 */
package com.branovio.expedienteunico.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.github.clans.fab.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerPensionRetiredComponent;
import unnamed.DialogUtils;
import unnamed.PensionRetiredComponent;
import unnamed.PensionRetiredPresenter;
import unnamed.PensionView;
import androidx.core.content.ContextCompat;
import unnamed.RetiredPensionAdapter;
import unnamed.ToastUtils;
import unnamed.UserSession;

public class MyPensionRetiredFragment extends BaseListFragment<LinearLayout, List<cellTypes>>
        implements PensionView {

    @Bind(R.id.recycler_default) public RecyclerView _summaryDetailsRecycler;
    @Bind(R.id.loadingView) public LottieAnimationView _loadingView;
    @Bind(R.id.errorView) public TextView _errorView;
    @Bind(R.id.downloadReport) public FloatingActionButton downloadButton;

    /**
     * Read directly, and also through the static getPresenter from inside the permission listener.
     */
    public PensionRetiredPresenter presenter;
    public RetiredPensionAdapter adapter;
    public PensionRetiredComponent component;

    public MyPensionRetiredFragment() {
    }

    /**
     * Network is checked first, then permissions. Without a connection, neither the permission
     * check nor the download runs.
     */
    @OnClick(R.id.downloadReport)
    public void downloadReportButton() {
        if (isNetworkAvailable()) {
            checkPermissionsAndDownload();
        } else {
            // Greys the normal, pressed and ripple colours of the button through setButtonColor
            // before warning about the missing connection.
            setButtonColor(R.color.inactive_gray);
            DialogUtils.showWarningDialog(R.string.general_attention, R.string.no_connection_message, getActivity());
        }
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
        // Gives the floating button a spoken label for accessibility services.
        downloadButton.setContentDescription(getResources().getString(R.string.download_pension_report_description));
        setupToolbar();
        initPresenter();
        initAdapter();
        setupRecycler();
        loadData();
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

    /**
     * Same load call as the non-retired screen: the fixed payment type plus the session's user id,
     * code and role.
     */
    @Override public void loadData(){
        final int paymentType = 1;
        presenter.loadData(UserSession.getInstance()
                        .getUserId(getActivity()), UserSession.getInstance()
                        .getUserCode(getActivity()),
                UserSession.getInstance().getUserRole(getActivity()), paymentType);
    }

    /**
     * Hides the button, so no report can be requested for a list that failed to load.
     */
    @Override public void onError(Throwable e){
        downloadButton.setVisibility(View.INVISIBLE);
        super.onError(e);
    }

    @Override public void showMessage(String message){
        ToastUtils.showToast(message, getContext());
    }

    @Override public void showLoading(){
        _loadingView.resumeAnimation();
        super.showLoading();
    }

    /**
     * The button is visible only when rows exist: 0 items leave it invisible, while 3 items make
     * it visible. INVISIBLE keeps the button's layout space, unlike GONE.
     */
    @Override public void showItems(List<cellTypes> items){
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        if (adapter != null && adapter.getItemCount() > 0) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void showContent(){
        super.showContent();
    }

    @Override public void initComponent(){
        AppComponent appComponent = MainApp.get(getActivity()).appComponent();

        component = DaggerPensionRetiredComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    public void setupToolbar(){
        ((HomeActivity) getActivity()).showToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.pension_toolbar_title));
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked up front. If it is missing, Dexter requests both
     * write and read, and the download waits for the resulting report. If it is already granted,
     * the download starts at once without asking for read.
     */
    public void checkPermissionsAndDownload(){
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            MultiplePermissionsListener dialogMultiplePermissionsListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
                    // Continues straight to the system prompt without showing a rationale of its
                    // own.
                    token.continuePermissionRequest();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // If either of the two permissions is denied, the user gets the permissions
                    // message instead of a download.
                    if (report.areAllPermissionsGranted())
                        getPresenter(MyPensionRetiredFragment.this).downloadPdf();
                    else {
                        DialogUtils.showMessageDialog(getResources().getString(R.string.permissions_title),
                                getResources().getString(R.string.permissions_message), getActivity());
                    }
                }

            };
            Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                    .permission.READ_EXTERNAL_STORAGE).withListener(dialogMultiplePermissionsListener).check();
        } else
            presenter.downloadPdf();
    }

    /**
     * Returns the fragment's presenter field. The anonymous listener passes the outer fragment
     * explicitly to reach it.
     */
    public static PensionRetiredPresenter getPresenter(MyPensionRetiredFragment fragment){
        return fragment.presenter;
    }

    /**
     * Asks ConnectivityManager for the active network. No active network, or one that exists but
     * is not connected, counts as unavailable. Needs an attached activity.
     */
    public final boolean isNetworkAvailable(){
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Applies one colour resource to the normal, pressed and ripple states of the floating action
     * button.
     */
    public final void setButtonColor(int colorRes){
        downloadButton.setColorNormalResId(colorRes);
        downloadButton.setColorPressedResId(colorRes);
        downloadButton.setColorRippleResId(colorRes);
    }
}
