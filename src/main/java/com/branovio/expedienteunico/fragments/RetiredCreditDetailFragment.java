/*
 * Shows one retired credit's detail rows in a list and lets the user download its report.
 * Arguments read in onViewCreated feed presenter.loadCreditDetail, and the presenter answers
 * through setData, showError and showMessage. Tapping the download button checks connectivity,
 * then storage permission through Dexter, and only then calls presenter.downloadReport with
 * operationNumber. Tapping row 7 or 8 swaps in the historic or pending detail fragment, carrying
 * the same operation number.
 */
package com.branovio.expedienteunico.fragments;

import android.Manifest.permission;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

import unnamed.DaggerRetiredCreditComponent;
import unnamed.ToastUtils;
import unnamed.v1.BaseListFragment;
import unnamed.RetiredCreditView;
import unnamed.ContextModule;
import unnamed.LoadingView;
import unnamed.AppComponent;
import unnamed.DialogUtils;
import unnamed.ApiModule;
import unnamed.RetiredCreditComponent;
import unnamed.RetiredCreditPresenter;
import unnamed.RetiredCreditAdapter;
import androidx.core.content.ContextCompat;

public class RetiredCreditDetailFragment extends BaseListFragment<LinearLayout, List<cellTypes>> implements RetiredCreditView, LoadingView {
    @Bind(R.id.recycler_default)
    public RecyclerView _summaryDetailsRecycler;
    @Bind(R.id.loadingView)
    public LottieAnimationView _loadingView;
    @Bind(R.id.errorView)
    public TextView _errorView;
    @Bind(R.id.downloadReport)
    public FloatingActionButton downloadButton;

    public RetiredCreditPresenter presenter;
    public RetiredCreditAdapter adapter;
    public RetiredCreditComponent component;
    public String operationNumber;
    public String borrowerId;
    public String loanAmount;
    public String currentBalance;
    public String interestRate;
    public String pendingFees;

    /**
     * The color is a resource id, not a color value, and it is applied to the normal, pressed and
     * ripple states so the button looks the same when touched.
     */
    public final void setDownloadButtonColor(int color) {
        downloadButton.setColorNormalResId(color);
        downloadButton.setColorPressedResId(color);
        downloadButton.setColorRippleResId(color);
    }

    @OnClick(R.id.downloadReport)
    public void downloadCreditReport() {
        // Connectivity is checked first, so no permission prompt appears while offline.
        if (isNetworkAvailable()) {
            checkStoragePermission();
        } else {
            // Offline, the button is grayed and an alert is shown. In this class, no other call
            // sets the button color.
            setDownloadButtonColor(R.color.inactive_gray);
            DialogUtils.showAlert(R.string.general_attention, R.string.no_connection_message, getActivity());
        }
    }

    public void checkStoragePermission() {

        // Only a result other than PERMISSION_GRANTED from ContextCompat.checkSelfPermission triggers the request. Both write and read storage are
        // requested, and the download runs only if every one is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            MultiplePermissionsListener dialogMultiplePermissionsListener
                    = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // Grants for the write and read storage permissions both lead to the download.
                    // Any denial shows the permissions dialog instead.
                    if (report.areAllPermissionsGranted()) {
                        presenter.downloadReport(operationNumber);
                    } else {
                        DialogUtils.showPermissionDialog(getResources()
                                        .getString(R.string.permissions_title),
                                getResources()
                                        .getString(R.string.permissions_message),
                                getActivity());
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown
                        (List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues straight to the system permission prompt without showing a custom
                    // explanation.
                    token.continuePermissionRequest();
                }
            };

            Dexter.withActivity(getActivity())
                    .withPermissions(
                            permission.WRITE_EXTERNAL_STORAGE,
                            permission.READ_EXTERNAL_STORAGE
                    ).withListener(dialogMultiplePermissionsListener)
                    .check();
        } else {
            // If write storage is already granted, the download starts directly, without checking
            // read separately.
            presenter.downloadReport(operationNumber);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_retired_credit_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set button descriptions for visually impaired users
        downloadButton.setContentDescription(getResources().getString(R.string.download_credit_report_description));

        // The arguments must be read before loadData, because every value it sends to the
        // presenter comes from these fields.
        readArguments();
        initPresenter();
        setupToolbar();
        initAdapter();
        setupRecycler();

        loadData();
    }

    public void readArguments() {
        Bundle bundle = getArguments();
        // With no arguments bundle, all six fields stay null and are passed to the presenter as
        // null.
        if (bundle != null) {
            // Each key is the text of a string resource. The caller must use the same resource
            // strings, or the lookups return null.
            operationNumber = bundle.getString(getString(R.string.operation_number_text));
            borrowerId = bundle.getString(getString(R.string.borrower_id_text));
            loanAmount = bundle.getString(getString(R.string.loan_amount_text));
            currentBalance = bundle.getString(getString(R.string.current_balance_text));
            interestRate = bundle.getString(getString(R.string.interest_rate_text));
            pendingFees = bundle.getString(getString(R.string.pending_fees_text));
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode, so this returns false in that case.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void setupToolbar() {
        ((HomeActivity) getActivity()).showToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.credit_detail_title));
    }

    public void initAdapter() {
        adapter = component.getAdapter();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setData(List<cellTypes> creditSummaryDetails) {
        adapter.setItems(creditSummaryDetails);
        adapter.notifyDataSetChanged();
        // The button is visible only when adapter.getItemCount() is positive. INVISIBLE keeps its layout
        // space, so the list does not shift.
        if (adapter != null && adapter.getItemCount() > 0) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.INVISIBLE);
        }
    }

    public void initPresenter() {
        presenter = component.getPresenter();
        presenter.attachView(this);
    }

    public void setupRecycler() {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        _summaryDetailsRecycler.setLayoutManager(layout);
        _summaryDetailsRecycler.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        // Only adapter positions 7 and 8 navigate. Each new fragment receives just operationNumber
        // under the operation_number_text key, and HomeActivity.replaceFragment swaps it in. Every
        // other position does nothing.
        if (position == 7) {
            Fragment historicCreditFragment = new RetiredHistoricCreditDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.operation_number_text), operationNumber);
            historicCreditFragment.setArguments(bundle);
            ((HomeActivity) getActivity()).replaceFragment(historicCreditFragment);
        } else if (position == 8) {
            Fragment pendingCreditFragment = new RetiredPendingCreditDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.operation_number_text), operationNumber);
            pendingCreditFragment.setArguments(bundle);
            ((HomeActivity) getActivity()).replaceFragment(pendingCreditFragment);
        }
    }

    @Override
    public void loadData() {
        // All six argument values are passed in their original string form, without parsing here.
        presenter.loadCreditDetail(operationNumber, borrowerId, loanAmount, currentBalance, interestRate, pendingFees);
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showError(Throwable cause) {
        // Hides the button on error, so no report can be requested for details that failed to
        // load.
        downloadButton.setVisibility(View.INVISIBLE);
        super.showError(cause);
    }

    @Override
    public void showLoading() {
        // Restarts the Lottie animation before the base class switches to the loading state.
        _loadingView.resumeAnimation();
        super.showLoading();
    }

    @Override
    public void injectDependencies() {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        component = DaggerRetiredCreditComponent.builder().appComponent(appComponent).contextModule(new ContextModule(getActivity())).apiModule(new ApiModule()).build();
        component.inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages appear as a toast in the current context.
        ToastUtils.show(message, getContext());
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base teardown, so that it no longer calls back into
        // this fragment once the views are gone.
        presenter.detachView();
        super.onDestroyView();
    }
}
