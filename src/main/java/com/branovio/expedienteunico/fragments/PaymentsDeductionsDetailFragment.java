/*
 * Shows one payment-and-deduction movement as a list of cells and offers a report download. Header
 * values first arrive in the argument bundle, keyed by string resources, and may later be replaced
 * by the presenter through setHeaderData. showSummary sends the current header values to the
 * presenter, and setData replaces the adapter's cells. The presenter, adapter and component come
 * from a Dagger component, and onViewCreated runs setup in a fixed order that ends with loadData.
 * Tapping the floating button checks connectivity, then storage permission, then asks the
 * presenter to download, and one list cell opens the full payments list.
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
import com.branovio.expedienteunico.models.pensionModels.MDeductionPayment;
import com.github.clans.fab.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerPaymentsDetailComponent;
import unnamed.DialogUtils;
import unnamed.LoadingView;
import unnamed.PaymentsDetailAdapter;
import unnamed.PaymentsDetailComponent;
import unnamed.PaymentsDetailPresenter;
import unnamed.PaymentsDetailView;
import androidx.core.content.ContextCompat;
import unnamed.ToastUtils;
import unnamed.UserSession;

public class PaymentsDeductionsDetailFragment extends BaseListFragment<LinearLayout,
        List<cellTypes>> implements PaymentsDetailView, LoadingView {

    @Bind(R.id.recycler_default)
    public RecyclerView _summaryDetailsRecycler;

    @Bind(R.id.loadingView)
    public LottieAnimationView _loadingView;

    @Bind(R.id.errorView)
    public TextView _errorView;

    @Bind(R.id.downloadReport)
    public FloatingActionButton downloadButton;

    /**
     * Read from the arguments as Serializable; stays null if the bundle is absent or lacks the
     * key.
     */
    public List<MDeductionPayment> deductions;

    public List<MDeductionPayment> payments;

    /**
     * Header strings are set by readArguments and overwritten by setHeaderData; showSummary
     * forwards whatever values they hold at that moment.
     */
    public String movementDate;

    public String bankName;

    public String paymentTotal;

    public String deductionTotal;

    /**
     * Set by initComponent, which this class does not call itself; initPresenter and initAdapter
     * both dereference it.
     */
    public PaymentsDetailComponent component;

    public PaymentsDetailPresenter presenter;

    public PaymentsDetailAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payments_deductions_detail, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // readArguments fills the header fields before loadData asks the presenter for data.
        // initPresenter must precede loadData because loadData uses presenter. initAdapter must
        // precede setupRecycler so the recycler receives a non-null adapter.
        readArguments();
        setupToolbar();
        initPresenter();
        initAdapter();
        setupRecycler();
        loadData();


    }

    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        return (networkInfo != null && networkInfo.isConnected());
    }

    public void requestStoragePermission() {

        // Only write permission is checked here, yet both read and write are requested below; the
        // download starts only when Dexter reports every requested permission granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            MultiplePermissionsListener permissionsListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        // permissions granted, start the download
                        getPresenter(PaymentsDeductionsDetailFragment.this).downloadReport();
                    } else {
                        // Any denial, including a permanent one, shows this dialog instead of
                        // downloading.
                        DialogUtils.showDialog(getResources().getString(R.string.permissions_title),
                                getResources().getString(R.string.permissions_message), getActivity());
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continuing the request shows the system prompt again without a custom
                    // explanation first.
                    token.continuePermissionRequest();
                }
            };

            Dexter.withActivity(getActivity())
                    .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(permissionsListener)
                    .check();

        } else {
            // permission already granted
            presenter.downloadReport();
        }
    }

    /**
     * color is a color resource id, not a color value; giving the same id to the normal, pressed
     * and ripple states leaves the button with no visible press feedback.
     */
    public final void setFabColor(int color){
        downloadButton.setColorNormalResId(color);
        downloadButton.setColorPressedResId(color);
        downloadButton.setColorRippleResId(color);
    }

    @OnClick(R.id.downloadReport)
    public void downloadReportButton() {

        if (isNetworkConnected()) {
            requestStoragePermission();
        } else {
            // When offline, the button is grayed and a dialog is shown; no permission request or
            // download takes place.
            setFabColor(R.color.inactive_gray);

            DialogUtils.showResourceDialog(R.string.general_attention, R.string.no_connection_message, getActivity());
        }

    }

    public void readArguments() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Keys are the text of string resources, so the sender must build the bundle with the
            // same resources; a missing key leaves the field null.
            bankName = bundle.getString(getResources().getString(R.string.bank_text));
            movementDate = bundle.getString(getResources().getString(R.string.movement_date_text));
            deductionTotal = bundle.getString(getResources().getString(R.string.deduction_total_text));
            paymentTotal = bundle.getString(getResources().getString(R.string.payment_total_text));
            // The cast fails at once if the value is not a List, but the element type is unchecked
            // until an element is read.
            deductions = (List<MDeductionPayment>) bundle.getSerializable(getResources().getString(R.string.deductions_text));
            payments = (List<MDeductionPayment>) bundle.getSerializable(getResources().getString(R.string.payments_text));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setupToolbar() {
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.payments_deductions_detail_title));
    }


    public void initAdapter() {

        // Taps on adapter items reach onItemClick on this fragment.
        adapter = component.adapter();
        adapter.setOnItemClickListener(this);
    }

    /**
     * Static accessor that the anonymous permission listener uses to reach the presenter field as
     * it stands when permissions resolve.
     */
    public static PaymentsDetailPresenter getPresenter(final PaymentsDeductionsDetailFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void loadData() {

        // The session's user id, token and id number are read from UserSession on each call, and
        // the fixed argument 1 is passed with them.
        presenter.loadDetails(UserSession.getInstance().getUserId(getActivity()), UserSession.getInstance().getToken(getActivity()),
                UserSession.getInstance().getIdNumber(getActivity()), 1);
    }

    @Override
    public void showError(Throwable t) {
        // INVISIBLE hides the download button but keeps its layout space, so nothing shifts when
        // showContent makes it visible again.
        downloadButton.setVisibility(View.INVISIBLE);
        super.showError(t);
    }


    public void setupRecycler() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        _summaryDetailsRecycler.setLayoutManager(layoutManager);
        _summaryDetailsRecycler.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // resumeAnimation continues the Lottie animation from where it stopped rather than
        // starting it over.
        _loadingView.resumeAnimation();
        super.showLoading();
    }

    @Override
    public void setHeaderData(String date, String bankName, String deductionsTotal, String paymentTotal) {
        // Replaces the header values read from the arguments, so later showSummary calls use the
        // presenter's values.
        this.bankName = bankName;
        movementDate = date;
        this.deductionTotal = deductionsTotal;
        this.paymentTotal = paymentTotal;
    }

    @Override
    public void showSummary() {
        presenter.buildSummary(movementDate, bankName, deductionTotal, paymentTotal);
    }


    @Override
    public void setData(List<cellTypes> cells) {
        // The adapter's items are replaced first, then refresh is called so the list redraws with
        // them.
        adapter.setItems(cells);
        adapter.refresh();
    }

    @Override
    public void showContent() {

        // Show report button

            downloadButton.setVisibility(View.VISIBLE);

        super.showContent();
    }

    @Override
    public void showMessage(String messages) {
        ToastUtils.show(messages, getContext());
    }

    @Override
    public void initComponent() {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();

        component = DaggerPaymentsDetailComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();

        component.inject(this);
    }

    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    @Override
    public void onItemClick(View view, int position, boolean isSelected) {

        // the cell at position 8 opens the full payments list
        if (position == 8) {
            Bundle bundle = new Bundle();
            // The list comes from a static field on PaymentsDetailPresenter, not from this
            // fragment's payments field; taps at any other position do nothing.
            bundle.putParcelableArrayList(getResources().getString(R.string.payments_list), PaymentsDetailPresenter.paymentList);
            PaymentsDeductionsFragment paymentsDeductionsFragment = new PaymentsDeductionsFragment();
            paymentsDeductionsFragment.setArguments(bundle);
            ((HomeActivity) getActivity()).showFragment(paymentsDeductionsFragment);
        }
    }

    @Override
    public void onDestroy() {

        // The presenter is flagged active before super runs.
        presenter.setActive(true);

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super pairs with attachView in initPresenter.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void setupViews() {
        // Only delegates to BaseListFragment.
        super.setupViews();
    }
}
