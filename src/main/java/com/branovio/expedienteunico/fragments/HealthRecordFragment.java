/*
 * Shows a health record screen with six measurement cards and a sync action, and reports sync
 * progress. A card click builds a ChartContainerFragment carrying a resource type and a title,
 * then hands it to HomeActivity. The sync menu item checks isSyncing and connectivity. It then
 * either goes through Google Fit (permission request, heart-rate recording subscription, then a
 * Fit backup) or starts a plain sync, always through SyncPresenter. The presenter reports back
 * through onSyncStateChanged, which clears isSyncing, refreshes the menu and the last-sync text,
 * shows a result dialog and hides loading.
 */
package com.branovio.expedienteunico.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.branovio.expedienteunico.models.enums.TaskState;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerSyncComponent;
import unnamed.DeviceInfo;
import unnamed.DialogUtils;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import unnamed.LoadingHelper;
import unnamed.LoadingViewFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import unnamed.PlayServicesUtils;
import unnamed.SyncCallback;
import unnamed.SyncComponent;
import unnamed.SyncPresenter;
import com.google.android.gms.tasks.Task;

/**
 * Shows the health record sections and synchronizes the record data.
 */
public class HealthRecordFragment extends BaseListFragment<ScrollView, Object> implements
        SyncCallback{

    /**
     * Built in onViewCreated from _loadingView. onDestroy and hideLoading both call it, so they
     * need onViewCreated to have run first.
     */
    public LoadingHelper loadingController;
    @Bind(R.id.loadingAnimation) public LottieAnimationView _loadingAnimation;
    @Bind(R.id.loadingView) public FrameLayout _loadingView;
    @Bind(R.id.last_sync_date) public TextView _lastSyncDate;
    @Bind(R.id.loading_message) public TextView _loadingMessage;
    public SyncComponent component;
    public SyncPresenter syncPresenter;
    /**
     * Set to true by startSync or startBackupSync and cleared by onSyncStateChanged; while it is
     * true, taps on the sync item do nothing. onViewCreated resets it to false each time the view
     * is created.
     */
    public boolean isSyncing;

    @Override
    public void injectDependencies() {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        DaggerSyncComponent.Builder builder = DaggerSyncComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        // The component is kept in a field because initPresenter later draws the presenter from
        // it.
        component = builder.build();
        // Injection has to finish before onViewCreated, because initPresenter reads component.
        component.inject(this);
    }

    @Override public void showError() {}

    // Inflates the layout and enables the options menu
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, the host never calls onCreateOptionsMenu or onPrepareOptionsMenu for
        // this fragment, and the sync item never appears.
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_health_record, container, false);
    }

    // Sets up toolbar, presenter and loading view once the layout exists
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // initPresenter must come before loadSyncState and updateLastSyncDate, since both use
        // syncPresenter.
        initPresenter();
        syncPresenter.loadSyncState();
        isSyncing = false;
        loadingController = LoadingViewFactory.create(getContext(), _loadingView);
        updateLastSyncDate();
    }

    public final boolean hasNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check yields
        // false there. A network that exists but is not connected also yields false.
        return  (activeNetwork != null && activeNetwork.isConnected());
    }

    public void setupToolbar() {
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.health_record_title));
    }

    public void updateLastSyncDate() {
        // Shows whatever string the presenter holds. It is called on view creation and again after
        // each sync state change.
        this._lastSyncDate.setText(syncPresenter.getLastSyncDate());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onDestroy() {
        // The loading view is hidden before super.onDestroy so it is not left showing.
        this.loadingController.hide();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching stops presenter callbacks from reaching this fragment after onDestroyView, since they
        // touch views and getActivity().
        syncPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Each card handler builds a chart fragment for one ResourceType with its localized title and
     * pushes it through HomeActivity.addFragment. The host activity must be a HomeActivity, or the
     * cast throws.
     */
    @OnClick(R.id.blood_pressure_selection_card)
    public void onBloodPressureClicked() {
        ((HomeActivity)getActivity()).addFragment(
                createChartFragment(
                        ResourceType.BLOOD_PRESSURE,
                        getString(R.string.blood_pressure_label_text)));
    }

    @OnClick(R.id.body_temperature_selection_card)
    public void onBodyTemperatureClicked() {
        ((HomeActivity)getActivity()).addFragment(
                createChartFragment(
                        ResourceType.BODY_TEMPERATURE,
                        getString(R.string.body_temperature_label_text)));
    }

    @OnClick(R.id.glycemia_selection_card)
    public void onGlycemiaClicked() {
        ((HomeActivity)getActivity()).addFragment(
                createChartFragment(
                        ResourceType.GLYCEMIA,
                        getString(R.string.glycemia_label_text)));
    }

    @OnClick(R.id.height_selection_card)
    public void onHeightClicked() {
        ((HomeActivity)getActivity()).addFragment(
                createChartFragment(
                        ResourceType.HEIGHT,
                        getString(R.string.height_label_text)));
    }

    @OnClick(R.id.oxygen_saturation_selection_card)
    public void onOxygenSaturationClicked() {
        ((HomeActivity)getActivity()).addFragment(
                createChartFragment(
                        ResourceType.OXYGEN_SATURATION,
                        getString(R.string.oxygen_saturation_label_text)));
    }

    @OnClick(R.id.weight_selection_card)
    public void onWeightClicked() {
        ((HomeActivity)getActivity()).addFragment(
                createChartFragment(
                        ResourceType.WEIGHT,
                        getString(R.string.weight_label_text)));
    }

    // Handles the sync and back menu items
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sync_item:
                // A tap while isSyncing is true is ignored silently, with no dialog.
                if(!isSyncing) {
                    if (hasNetworkConnection())
                        onSyncClicked();
                    else
                        DialogUtils.showErrorDialog(R.string.without_connection, R.string.no_connection_message, getActivity());
                }
                // This case breaks instead of returning, so the result of super.onOptionsItemSelected is still
                // returned for the sync item.
                break;

            case android.R.id.home:
                // Up navigation is routed to the activity's back handling and consumed by
                // returning true.
                getActivity().onBackPressed();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Adds the sync item with its custom action view
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // The toolbar is reset on every menu preparation, which includes the pass that follows
        // each invalidateOptionsMenu call from onSyncStateChanged.
        setupToolbar();
        // onPrepareOptionsMenu runs again after each invalidation, so inflating only when the item
        // is missing keeps the menu to a single sync item.
        if (menu.findItem(R.id.sync_item) == null)
            getActivity().getMenuInflater().inflate(R.menu.sync_option, menu);
        final MenuItem syncItem = menu.findItem(R.id.sync_item);
        // A fresh action view is set on each pass, so its click listener below has to be attached
        // again every time.
        syncItem.setActionView(R.layout.sync_button);
        // A custom action view takes its own clicks, so they are forwarded to onOptionsItemSelected to share the
        // network and isSyncing checks.
        syncItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(syncItem);
            }
        });
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showLoading() {
        // Shows the message line, makes the loading frame visible, resumes the Lottie animation
        // and then lets loadingController show itself. hideLoading undoes the message and
        // controller parts.
        _loadingMessage.setVisibility(View.VISIBLE);
        this._loadingView.setVisibility(View.VISIBLE);
        this._loadingAnimation.resumeAnimation();
        this.loadingController.show();
    }

    @Override
    public void showSyncMessage(String message) {
        // Only the text changes here; visibility is handled by showLoading and hideLoading.
        _loadingMessage.setText(message);
    }

    // Goes through Google Fit when Play Services report the expected status, else syncs directly
    public void onSyncClicked() {

        // The Fit path is taken only when the device's Play Services status equals the success
        // code. For example, if getPlayServicesStatus returns any other value, onSyncClicked calls
        // startSync and never touches Fit.
        int response = PlayServicesUtils.getSuccessStatus();
        if (response == DeviceInfo.getInstance().getPlayServicesStatus(getContext())) {
            // Without Fit permissions, the flow pauses for the permission screen and resumes in
            // onActivityResult.
            if (!syncPresenter.hasFitPermissions())
                requestFitPermissions();
            else {
                this.subscribeToFitData();
            }
        } else {
            this.startSync();
        }
    }

    public void startBackupSync() {
        // Unlike startSync, this path does not call showLoading. Only isSyncing is set before the
        // presenter starts the Fit backup.
        this.isSyncing = true;
        syncPresenter.startFitBackup();
    }

    public void subscribeToFitData() {
        OnCompleteListener<Void> callback = new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Only a successful subscription leads to startBackupSync. A failure is logged and
                // nothing else runs, so isSyncing keeps its earlier value and no dialog appears.
                if (task.isSuccessful()) {
                    startBackupSync();
                    Log.e("HistoryData", "Successfully subscribed!");
                } else {
                    Log.w("HistoryData", "There was a problem subscribing.", task.getException());
                }
            }
        };

        // The recording client uses the Google account extended with the presenter's fitness
        // options and subscribes to heart-rate data. The listener above receives the outcome
        // asynchronously.
        Fitness.getRecordingClient(getContext(),
                GoogleSignIn.getAccountForExtension(getContext(), syncPresenter.getFitnessOptions()))
                .subscribe(DataType.TYPE_HEART_RATE_BPM).addOnCompleteListener(callback);
    }

    public void startSync() {
        this.showLoading();
        this.isSyncing = true;
        // A sync that is already running is resumed instead of restarted, and the syncing message
        // is set only for a new one.
        if (syncPresenter.isSyncRunning()) {
            this.syncPresenter.resumeSync();
        } else {
            this.showSyncMessage(this.getContext().getString(R.string.syncing));
            syncPresenter.startSync();
        }
    }

    public void initPresenter() {
        // Attaching registers this fragment as the presenter's SyncCallback, which is how
        // onSyncStateChanged and the loading calls reach it. onDestroyView detaches it again.
        this.syncPresenter = component.syncPresenter();
        syncPresenter.attachView(this);
    }

    @Override
    public void onSyncStateChanged(TaskState state) {
        // The menu is invalidated so onPrepareOptionsMenu runs again and rebuilds the sync item once the flag is
        // cleared. hideLoading runs after the dialog for every state, including states with no
        // case below.
        this.updateLastSyncDate();
        this.isSyncing = false;
        getActivity().invalidateOptionsMenu();
        switch (state){
            case NOT_COMPLETED:
                // The pending flag is cleared before the dialog, so the next NOT_COMPLETED result
                // shows the no-pending message unless the flag is set again.
                if (syncPresenter.isBackupPending()) {
                    syncPresenter.setBackupPending(false);
                    DialogUtils.showInfoDialog(R.string.general_attention,
                            R.string.backup_succes, getActivity());
                } else
                    DialogUtils.showInfoDialog(R.string.general_attention,
                            R.string.no_pending_sync_message, getActivity());
                break;
            case SUCCESS_COMPLETED:
                // A completed sync still reports a Fit backup error if the presenter recorded one,
                // choosing that message over the plain success message.
                if (syncPresenter.hasFitBackupError())
                    DialogUtils.showInfoDialog(R.string.general_attention,
                            R.string.error_fit_backup_success, getActivity());
                 else
                    DialogUtils.showInfoDialog(R.string.general_attention,
                            R.string.backup_succes, getActivity());
                break;
            case FAIL_COMPLETED:
                DialogUtils.showInfoDialog(R.string.general_attention,
                        R.string.backup_error, getActivity());
                break;
        }
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is checked before the request code, so a non-OK result for any request
        // starts a plain sync. For example, cancelling the permission screen for 4097 leads to
        // startSync, not to a retry.
        if (resultCode != Activity.RESULT_OK) {
            // Access to fit data is denied, so start sync normally
            this.startSync();
        } else if (requestCode == 4097) { // User gave fit access, subscribe to fit data
            this.subscribeToFitData();
        }
    }

    public void requestFitPermissions() {
        // Request code 4097 must stay equal to the code checked in onActivityResult, or a granted permission
        // would never reach subscribeToFitData.
        GoogleSignIn.requestPermissions(this, 4097,
                GoogleSignIn.getAccountForExtension(getContext(), syncPresenter.getFitnessOptions()), syncPresenter.getFitnessOptions());
    }

    @Override
    public void hideLoading() {
        // Clearing the text keeps a stale message from appearing the next time showLoading makes
        // the line visible, before showSyncMessage runs.
        _loadingMessage.setText("");
        _loadingMessage.setVisibility(View.GONE);
        this.loadingController.hide();
        super.hideLoading();
    }

    /**
     * The argument keys come from string resources, so the chart fragment must read them with the
     * same resource strings. The ResourceType enum travels as a Serializable.
     */
    public ChartContainerFragment createChartFragment(ResourceType resourceType, String title) {
        ChartContainerFragment fragment = new ChartContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(getString(R.string.resourceType), resourceType);
        args.putString(getString(R.string.titulo), title);
        fragment.setArguments(args);
        return fragment;
    }
}
