package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import com.branovio.expedienteunico.activities.ClinicalHistoryActivity;
import com.branovio.expedienteunico.activities.EditRiskConditionsActivity;
import com.branovio.expedienteunico.activities.HealthRecordAddActivity;
import com.branovio.expedienteunico.activities.HealthRecordChartTypeActivity;
import com.branovio.expedienteunico.activities.HealthRecordDetailActivity;
import com.branovio.expedienteunico.activities.HealthRecordListActivity;
import com.branovio.expedienteunico.activities.HealthRecordMenuActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.LaunchActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.ShareMenuActivity;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import unnamed.HealthRegister;

/** The vital-sign record (add, list and detail, menu, chart), risk conditions and the clinical history code. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordJobsTest {

    StubServer server;
    TestApp app;
    HomeActivity home;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        app = TestApp.launch(LaunchActivity.class);
        assertTrue(app.runUntil(20000, () -> app.front() instanceof LoginActivity));
        app.type(R.id.editTextUserIdNumber, "101110111");
        app.type(R.id.editTextUserPassword, "Secret123");
        app.tap(R.id.buttonLogin);
        assertTrue(app.runUntil(20000, () -> app.front() instanceof HomeActivity));
        app.runUntil(500, () -> false);
        home = (HomeActivity) app.front();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The person's active readings on the server. */
    List<Object> readings() {
        List<Object> active = new java.util.ArrayList<>();
        for (Object item : server.vitalSigns(101110111)) {
            if (Boolean.TRUE.equals(StubServer.Json.object(item).get("activo"))) {
                active.add(item);
            }
        }
        return active;
    }

    /** Opens the chart of a sign from the health record menu and waits for its records. */
    HealthRecordChartTypeActivity openChart(int card) throws InterruptedException {
        app.openCell(R.string.health_record_item_title, HealthRecordMenuActivity.class);
        app.tap(card);
        app.waitFor(HealthRecordChartTypeActivity.class);
        HealthRecordChartTypeActivity chart = (HealthRecordChartTypeActivity) app.front();
        if (!app.runUntil(10000, () -> chart.records != null)) {
            fail("No records on " + app.screen());
        }
        return chart;
    }

    @Test
    public void addingAWeightSavesItOnTheServerAndTheChartReloads() throws Exception {
        HealthRecordChartTypeActivity chart = openChart(R.id.weight_selection_card);
        int before = chart.records.size();
        app.tap(R.id.fab_new_taking);
        app.waitFor(HealthRecordAddActivity.class);
        HealthRecordAddActivity add = (HealthRecordAddActivity) app.front();
        app.type(R.id.edit_text_value, "72.5");
        assertTrue(app.runUntil(3000, () -> add.addActionView.isEnabled()));
        add.addActionView.performClick();
        assertTrue(app.runUntil(10000, () -> app.front() == chart && chart.records != null
                && chart.records.size() == before + 1));
        Map<String, Object> saved = StubServer.Json.object(readings().get(readings().size() - 1));
        assertEquals(8L, saved.get("codSignoVital"));
        assertEquals(72.5, ((Number) saved.get("valor")).doubleValue(), 0.001);
    }

    @Test
    public void theListOpensAReadingWhoseDetailDeletesItOnTheServer() throws Exception {
        openChart(R.id.weight_selection_card);
        app.tap(R.id.btn_show_whole_registers);
        app.waitFor(HealthRecordListActivity.class);
        app.sees("68.4");
        app.tapRow("67.9");
        app.waitFor(HealthRecordDetailActivity.class);
        app.sees("67.9 kg");
        shadowOf(app.front()).clickMenuItem(R.id.delete);
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(HealthRecordListActivity.class);
        assertTrue(app.runUntil(10000, () -> !app.shows("67.9")));
        app.sees("68.4");
        for (Object reading : server.vitalSigns(101110111)) {
            Map<String, Object> json = StubServer.Json.object(reading);
            assertEquals(json.get("idToma").equals(802L) ? Boolean.FALSE : Boolean.TRUE, json.get("activo"));
        }
    }

    /** Epoch milliseconds of a wall-clock time some days ago, as the server's data file dates readings. */
    static long daysAgo(int days, int hour) {
        return java.time.LocalDate.now().minusDays(days).atTime(hour, 0)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void theMenuSyncsTheGoogleFitReadingsTheServerLacks() throws Exception {
        app.openCell(R.string.health_record_item_title, HealthRecordMenuActivity.class);
        HealthRecordMenuActivity menu = (HealthRecordMenuActivity) app.front();
        // What Google Fit hands the menu once the user signed in: one reading the server holds, one new.
        List<HealthRegister> fit = new java.util.ArrayList<>();
        fit.add(new HealthRegister(0, 1, daysAgo(3, 21), 36.6, 2));
        fit.add(new HealthRegister(0, 3, daysAgo(1, 7), 72, 2));
        menu.onRegistersLoaded(fit);
        assertTrue(app.runUntil(10000, () -> menu.pendingSignsCard.getVisibility() == View.VISIBLE));
        assertEquals(1, menu.pendingRegisters.size());
        app.tap(R.id.synchronized_data_edus_text);
        assertTrue(app.runUntil(10000, () -> TestApp.shownDialog() != null));
        assertEquals(menu.getString(R.string.sync_up_signs_success), TestApp.message(TestApp.shownDialog()));
        assertEquals(View.GONE, menu.pendingSignsCard.getVisibility());
        Map<String, Object> synced = StubServer.Json.object(readings().get(readings().size() - 1));
        assertEquals(3L, synced.get("codSignoVital"));
        assertEquals(72.0, ((Number) synced.get("valor")).doubleValue(), 0.001);
    }

    @Test
    public void theWeekChartOfASignShowsTodaysReading() throws Exception {
        HealthRecordChartTypeActivity screen = openChart(R.id.heart_rate_bpm_selection_card);
        screen.tabLayout.getTabAt(2).select();
        if (!app.runUntil(5000, () -> app.screen().contains("74 lpm"))) {
            fail("No reading on " + app.screen());
        }
    }

    @Test
    public void riskConditionsShowTheSavedOnesAndSaveANewChoice() throws Exception {
        app.openCell(R.string.risk_conditions_item_title, EditRiskConditionsActivity.class);
        app.sees("Dictamen cardiológico 2024");
        EditRiskConditionsActivity screen = (EditRiskConditionsActivity) app.front();
        assertTrue(app.runUntil(5000, () -> screen.riskConditions != null && screen.riskConditions.get(2).isSelected()));
        app.tapRow("Diabetes");
        app.tap(R.id.btn_update);
        List<Object> codes = StubServer.Json.array(server.riskConditions(101110111).get("condiciones"));
        assertTrue(app.runUntil(10000, () -> codes.size() == 2));
        assertTrue(codes.contains(1L) && codes.contains(2L));
    }

    @Test
    public void sharingTheClinicalHistoryShowsTheCodeTheServerIssued() throws Exception {
        app.openCell(R.string.share_item_title, ShareMenuActivity.class);
        app.tap(R.id.cardViewClinicalHistory);
        app.waitFor(ClinicalHistoryActivity.class);
        app.tap(R.id.buttonGenerateCode);
        assertTrue(app.runUntil(10000, () -> server.clinicalHistoryCodes.containsKey(101110111L)));
        app.sees(server.clinicalHistoryCodes.get(101110111L));
        app.sees("Entregue este código al profesional de salud para que consulte su historia clínica.");
    }
}
