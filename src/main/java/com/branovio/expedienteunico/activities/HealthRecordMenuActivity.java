/*
 * Offers a card per vital sign type and a flow to upload pending registers. Each card builds a
 * HealthSignConfig for its type and opens the chart screen with it as JSON. When SessionStore
 * reports a session reset, onCreate checks the Google account. It asks for the body sensors
 * permission, then for sign-in under request code 4097, and a RESULT_OK there starts the sync
 * client. Presenter results arrive in onRegistersLoaded, then onPendingRegistersLoaded, which
 * computes the pending registers and shows the pending card. Tapping sync sends them to the
 * presenter one record per register.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.VitalSignType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.DaggerHealthRecordMenuComponent;
import unnamed.DialogUtils;
import unnamed.GoogleSignInHelper;
import unnamed.HealthRecordMenuComponent;
import unnamed.HealthRecordMenuPresenter;
import unnamed.HealthRecordMenuView;
import unnamed.HealthRegister;
import unnamed.HealthSignConfig;
import unnamed.HealthSignConfigFactory;
import unnamed.JsonUtils;
import unnamed.PermissionCallback;
import unnamed.SessionStore;
import unnamed.SyncView;
import unnamed.VitalSignRecord;

/**
 * Menu for vital signs.
 *
 * It allows the user to navigate through different sign types, it also
 * handles some UI logic for showing (or not) the sync view.
 */
public class HealthRecordMenuActivity extends Activity implements HealthRecordMenuView, SyncView {

    /**
     * Looked up in onCreate; its click opens the blood pressure chart.
     */
    public CardView bloodPressureCard;
    /**
     * The card holding the sync and sync-later texts. It is shown when pending registers exist and
     * hidden after a sync or when the user chooses later.
     */
    public CardView pendingSignsCard;

    public TextView syncText;
    public TextView syncLaterText;

    public HealthRecordMenuComponent component;

    /**
     * Set by onRegistersLoaded; onPendingRegistersLoaded filters it, so that callback must come
     * after this one.
     */
    public List<HealthRegister> allRegisters;
    /**
     * allRegisters minus those returned by the pending load; syncPendingSigns iterates it, so it
     * must be set before sync is tapped.
     */
    public List<HealthRegister> pendingRegisters;

    public HealthRecordMenuActivity() {
        super(R.layout.activity_health_record_menu, true);
    }

    @Override
    public void setupViews() {
        presenter = component.createPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = DaggerHealthRecordMenuComponent.builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();

        component.inject(this);
    }

    // Handling
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pendingSignsCard = findViewById(R.id.card_pending_signs_sync);
        syncText = findViewById(R.id.synchronized_data_edus_text);
        syncLaterText = findViewById(R.id.synchronized_data_edus_later_text);

        bloodPressureCard = findViewById(R.id.blood_pressure_selection_card);
        // Every card's listener forwards to a private handler, which calls a show method, which
        // calls openChartType with one VitalSignType.
        bloodPressureCard.setOnClickListener(view -> {
            onBloodPressureClick(view);
        });

        syncText.setOnClickListener(view -> {
            onSyncClick(view);
        });

        syncLaterText.setOnClickListener(view -> {
            onSyncLaterClick(view);
        });

        findViewById(R.id.weight_selection_card).setOnClickListener(view -> {
            onWeightClick(view);
        });

        findViewById(R.id.height_selection_card).setOnClickListener(view -> {
            onHeightClick(view);
        });

        findViewById(R.id.body_temperature_selection_card).setOnClickListener(view -> {
            onBodyTemperatureClick(view);
        });

        findViewById(R.id.oxygen_saturation_selection_card).setOnClickListener(view -> {
            onOxygenSaturationClick(view);
        });

        findViewById(R.id.glycemia_selection_card).setOnClickListener(view -> {
            onGlycemiaClick(view);
        });

        findViewById(R.id.inr_selection_card).setOnClickListener(view -> {
            onInrClick(view);
        });

        findViewById(R.id.heart_rate_bpm_selection_card).setOnClickListener(view -> {
            onHeartRateClick(view);
        });

        //Check autoSync scenario...
        if (SessionStore.isSessionReset()) {
            // Automatic sync runs only while the session reset flag is set; the register callbacks
            // clear that flag.
            checkAccountAndSync();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 4097 is the request code requestGoogleSignIn passes, so only a successful sign-in
            // result starts the sync.
            if (requestCode == 4097) {
                startSync();
            }
        }
    }

    @Override
    public void onRegistersLoaded(List<HealthRegister> registers) {
        // With registers present, the pending ones are requested for the session user. With none,
        // the reset flag is cleared here, because no pending load follows.
        this.allRegisters = registers;

        if (this.allRegisters.size() > 0) {
            ((HealthRecordMenuPresenter) presenter).loadPendingRegisters(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(), SessionStore.getSessionUser().getPersonalInformation().getIdType());
        } else { // No pending signs to sync
            SessionStore.setSessionReset(false);
        }
    }

    @Override
    public void onPendingRegistersLoaded(List<HealthRegister> registers) {
        SessionStore.setSessionReset(false);

        // Relies on HealthRegister.equals. For example, all registers A, B and C with B returned
        // here leaves A and C pending and shows the card.
        Predicate<HealthRegister> isNotInList = healthRegister -> !registers.contains(healthRegister);
        pendingRegisters = allRegisters.stream().filter(isNotInList).collect(Collectors.toList());

        // The card is only shown here, never hidden, so an earlier visible state stays when
        // nothing is pending.
        if (pendingRegisters.size() > 0) {
            pendingSignsCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSyncSuccess() {
        hideProgressDialog();

        // Hides the card after a successful upload; pendingRegisters itself keeps its contents.
        pendingSignsCard.setVisibility(View.GONE);

        DialogUtils.showInfoDialog(R.string.general_attention, getString(R.string.sync_up_signs_success),
                R.string.accept, this);
    }

    @Override
    public void onSyncError(String message) {
        // Always shows the fixed sync error string; the message argument is not displayed.
        super.showError(getString(R.string.sync_up_number_of_signs_error));
    }

    // Click handling

    private void onBloodPressureClick(View view) {
        showBloodPressure();
    }

    private void onWeightClick(View view) {
        showWeight();
    }

    private void onHeightClick(View view) {
        showHeight();
    }

    private void onBodyTemperatureClick(View view) {
        showBodyTemperature();
    }

    private void onOxygenSaturationClick(View view) {
        showOxygenSaturation();
    }

    private void onGlycemiaClick(View view) {
        showGlycemia();
    }

    private void onInrClick(View view) {
        showInr();
    }

    private void onHeartRateClick(View view) {
        showHeartRate();
    }

    private void onSyncClick(View view) {
        syncPendingSigns();
    }

    private void onSyncLaterClick(View view) {
        // Choosing later only hides the card; the pending list stays for a later sync.
        pendingSignsCard.setVisibility(View.GONE);
    }

    // Sync flow

    /**
     * Asks for the permission and starts the Google sign-in when granted.
     */
    public final void requestSignIn() {
        // A denied permission leaves the flow stopped; sign-in starts only from onGranted.
        requestBodySensors(new PermissionCallback() {
            @Override
            public void onGranted() {
                runSignIn(HealthRecordMenuActivity.this);
            }

            @Override
            public void onDenied() {
                //no-op
            }
        });
    }

    public final void checkAccountAndSync() {
        // Already signed in goes straight to sync. Otherwise the permission and sign-in run first,
        // and sync resumes from onActivityResult.
        if (!GoogleSignInHelper.isSignedIn(this)) {
            requestSignIn();
        } else {
            startSync();
        }
    }

    public final void startSync() {
        GoogleSignInHelper.initClient(this);
    }

    public final void syncPendingSigns() {
        // Builds one VitalSignRecord per pending register, with 0 as the third argument and the
        // register's own type. Three pending registers make three records in one presenter call.
        List<VitalSignRecord> records = new ArrayList<>();

        for (HealthRegister register : pendingRegisters) {

            VitalSignRecord record = new VitalSignRecord(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                    SessionStore.getSessionUser().getPersonalInformation().getIdType(), 0);

            record.setSignType(register.getType());
            record.getRecords().add(register);

            records.add(record);
        }

        ((HealthRecordMenuPresenter) presenter).syncRegisters(records, SessionStore.getLoggedUser().getUserCode());
    }

    // Flow

    public final void showBloodPressure() {
        openChartType(VitalSignType.BLOOD_PRESSURE);
    }

    public final void showWeight() {
        openChartType(VitalSignType.WEIGHT);
    }

    public final void showHeight() {
        openChartType(VitalSignType.HEIGHT);
    }

    public final void showBodyTemperature() {
        openChartType(VitalSignType.BODY_TEMPERATURE);
    }

    public final void showOxygenSaturation() {
        openChartType(VitalSignType.OXYGEN_SATURATION);
    }

    public final void showGlycemia() {
        openChartType(VitalSignType.GLYCEMIA);
    }

    public final void showInr() {
        openChartType(VitalSignType.INR);
    }

    public final void showHeartRate() {
        openChartType(VitalSignType.HEART_RATE);
    }

    public final void openChartType(VitalSignType type) {
        // Stores the config as JSON under "healthSignConf", the same extra name the list and
        // detail screens read.
        HealthSignConfig healthSignCfg = HealthSignConfigFactory.create(type);
        String sign = JsonUtils.toJson(healthSignCfg);

        Intent intent = new Intent(this, HealthRecordChartTypeActivity.class);
        intent.putExtra("healthSignConf", sign);
        startActivity(intent);
    }

    // Misc

    public final void requestGoogleSignIn() {
        // Asks Google Sign-In for the permissions in the helper's options for the account tied to
        // them; the result returns to onActivityResult with code 4097.
        com.google.android.gms.auth.api.signin.GoogleSignIn.requestPermissions(this, 4097, com.google.android.gms.auth.api.signin.GoogleSignIn.getAccountForExtension(this, GoogleSignInHelper.getSignInOptions()), GoogleSignInHelper.getSignInOptions());
    }

    /**
     * Called from the anonymous PermissionCallback in requestSignIn with the outer activity
     * instance.
     */
    private static void runSignIn(HealthRecordMenuActivity activity) {
        activity.requestGoogleSignIn();
    }
}
