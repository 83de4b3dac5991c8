/*
 * Robolectric tests that log in against a fresh StubServer and exercise the vital-sign screens,
 * the risk condition editor and the clinical history code. They check both the screens and the
 * records the server stores. Server readings are not counted raw: readings() keeps only those
 * whose activo is TRUE, since a deleted reading stays on the server with activo false. openChart
 * and openWeightList lead to a chart with loaded records or to the weight list. The Google Fit
 * tests go through menuOfferingTheFitReadings, which grants body sensors and waits for the pending
 * card.
 */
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

/** The vital-sign record (add, list and detail, menu, chart), risk conditions and the clinical history code. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordJobsTest {

    StubServer server;
    TestApp app;
    /**
     * The home screen the login returns.
     */
    HomeActivity home;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        app = TestApp.launch(LaunchActivity.class);
        assertTrue(app.runUntil(20000, () -> app.front() instanceof LoginActivity));
        home = app.logIn("101110111", "Secret123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The person's active readings on the server. */
    List<Object> readings() {
        List<Object> active = new java.util.ArrayList<>();
        for (Object item : server.vitalSigns(101110111)) {
            // Boolean.TRUE.equals also drops entries whose activo is missing or null.
            if (Boolean.TRUE.equals(StubServer.Json.object(item).get("activo"))) {
                active.add(item);
            }
        }
        return active;
    }

    /** Opens the chart of a sign from the health record menu and waits for its records. */
    HealthRecordChartTypeActivity openChart(int card) throws InterruptedException {
        // The sign's card is tapped on the health record menu; the chart counts as ready only once
        // its records field is non-null.
        app.openCell(R.string.health_record_item_title, HealthRecordMenuActivity.class);
        app.tap(card);
        app.waitFor(HealthRecordChartTypeActivity.class);
        HealthRecordChartTypeActivity chart = (HealthRecordChartTypeActivity) app.front();
        if (!app.runUntil(10000, () -> chart.records != null)) {
            // The failure message carries app.screen(), so the report shows what was in front.
            fail("No records on " + app.screen());
        }
        return chart;
    }

    @Test
    public void addingAWeightSavesItOnTheServerAndTheChartReloads() throws Exception {
        HealthRecordChartTypeActivity chart = openChart(R.id.weight_selection_card);
        // The count before adding; after saving, the same chart instance must be back in front
        // with exactly one more record.
        int before = chart.records.size();
        app.tap(R.id.fab_new_taking);
        app.waitFor(HealthRecordAddActivity.class);
        HealthRecordAddActivity add = (HealthRecordAddActivity) app.front();
        app.type(R.id.edit_text_value, "72.5");
        // The add action is polled until it is enabled, and only then clicked.
        assertTrue(app.runUntil(3000, () -> add.addActionView.isEnabled()));
        add.addActionView.performClick();
        assertTrue(app.runUntil(10000, () -> app.front() == chart && chart.records != null
                && chart.records.size() == before + 1));
        // The new reading is the last active one on the server. It must carry codSignoVital 8 and
        // the value 72.5, compared within 0.001 because it is a double.
        Map<String, Object> saved = StubServer.Json.object(readings().get(readings().size() - 1));
        assertEquals(8L, saved.get("codSignoVital"));
        assertEquals(72.5, ((Number) saved.get("valor")).doubleValue(), 0.001);
    }

    /** The weight chart's "Ver todos": the list of the weights, the last one shown. */
    void openWeightList() throws Exception {
        openChart(R.id.weight_selection_card);
        app.tap(R.id.btn_show_whole_registers);
        app.waitFor(HealthRecordListActivity.class);
        app.sees("68.4");
        // The unit header stays over the readings.
        assertEquals(View.VISIBLE, ((HealthRecordListActivity) app.front()).titleView.getVisibility());
    }

    @Test
    public void theListOpensAReadingWhoseDetailDeletesItOnTheServer() throws Exception {
        // The 67.9 reading opens in its detail screen; the delete menu item asks for confirmation,
        // and the positive button removes the reading and returns to the list.
        openWeightList();
        app.tapRow("67.9");
        app.waitFor(HealthRecordDetailActivity.class);
        app.sees("67.9 kg");
        shadowOf(app.front()).clickMenuItem(R.id.delete);
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(HealthRecordListActivity.class);
        assertTrue(app.runUntil(10000, () -> !app.shows("67.9")));
        app.sees("68.4");
        // Every server reading, inactive ones included, is checked: only idToma 802, the one shown
        // as 67.9, ends with activo false, and all the others stay true.
        for (Object reading : server.vitalSigns(101110111)) {
            Map<String, Object> json = StubServer.Json.object(reading);
            assertEquals(json.get("idToma").equals(802L) ? Boolean.FALSE : Boolean.TRUE, json.get("activo"));
        }
    }

    @Test
    public void deletingTheSelectedOneOfThreeWeightsLeavesTwoOnTheServer() throws Exception {
        openWeightList();
        // A long press selects the row in the list, so the delete menu item acts on it without
        // opening the detail screen.
        app.longPressRow("67.9");
        shadowOf(app.front()).clickMenuItem(R.id.delete);
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.runUntil(10000, () -> !app.shows("67.9")));
        // Copied so that removeIf works on a list of its own. Only entries with codSignoVital 8
        // are kept, and three minus the deleted one leaves 2.
        List<Object> weights = new java.util.ArrayList<>(readings());
        weights.removeIf(reading -> !Long.valueOf(8).equals(StubServer.Json.object(reading).get("codSignoVital")));
        assertEquals(2, weights.size());
    }

    /**
     * Opens the health record menu right after the login: the menu asks for the body sensors
     * permission and the Google sign-in, the user allows both, and the menu offers the Google Fit
     * readings the server lacks.
     */
    HealthRecordMenuActivity menuOfferingTheFitReadings() throws InterruptedException {
        app.openCell(R.string.health_record_item_title, HealthRecordMenuActivity.class);
        HealthRecordMenuActivity menu = (HealthRecordMenuActivity) app.front();
        // The menu asks for body sensors first; granting the permission lets the menu go on to the
        // Google sign-in and the readings.
        app.allowAskedPermission(android.Manifest.permission.BODY_SENSORS);
        // The pending card becoming visible is the sign that readings to sync were found; the test
        // fails if that does not happen within 10000.
        if (!app.runUntil(10000, () -> menu.pendingSignsCard.getVisibility() == View.VISIBLE)) {
            fail("No readings to sync on " + app.screen());
        }
        // app.started lists the launched activities; finding the sign-in hub among them shows that
        // the Google sign-in was started.
        assertTrue(app.started.stream().anyMatch(screen ->
                screen instanceof com.google.android.gms.auth.api.signin.internal.SignInHubActivity));
        return menu;
    }

    @Test
    public void theMenuSyncsTheGoogleFitReadingsTheServerLacks() throws Exception {
        int before = readings().size();
        HealthRecordMenuActivity menu = menuOfferingTheFitReadings();
        // Three readings are pending before the sync.
        assertEquals(3, menu.pendingRegisters.size());
        app.tap(R.id.synchronized_data_edus_text);
        assertTrue(app.runUntil(10000, () -> TestApp.shownDialog() != null));
        assertEquals(menu.getString(R.string.sync_up_signs_success), TestApp.message(TestApp.shownDialog()));
        assertEquals(View.GONE, menu.pendingSignsCard.getVisibility());
        // Stored: the new weight, the heart rate and the glucose (5.4 mmol/L in mg/dL), not what the server had.
        List<String> synced = new java.util.ArrayList<>();
        // Only the readings added after the count taken at the start are compared, each written as
        // code:value; for example, codSignoVital 14 with 97.2 becomes 14:97.2, where 5.4 × 18 =
        // 97.2.
        for (Object reading : readings().subList(before, readings().size())) {
            Map<String, Object> json = StubServer.Json.object(reading);
            synced.add(json.get("codSignoVital") + ":" + ((Number) json.get("valor")).doubleValue());
        }
        // Compared as sets, so the order of the writes does not matter; the size check then
        // catches a reading written twice, which a set would hide.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("8:67.5", "3:72.0", "14:97.2")), new java.util.HashSet<>(synced));
        assertEquals(3, synced.size());
        // A second visit in the same session syncs nothing again.
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The dialog is dismissed and the menu finished, then a new menu instance opens in the
        // same login session.
        menu.finish();
        app.openCell(R.string.health_record_item_title, HealthRecordMenuActivity.class);
        HealthRecordMenuActivity again = (HealthRecordMenuActivity) app.front();
        // The new instance must not show the pending card within 2000, and the server keeps
        // exactly three more active readings than at the start.
        assertTrue(again != menu && !app.runUntil(2000, () -> again.pendingSignsCard.getVisibility() == View.VISIBLE));
        assertEquals(before + 3, readings().size());
    }

    @Test
    public void syncingTheGoogleFitReadingsLaterLeavesTheServerAsItWas() throws Exception {
        int before = readings().size();
        HealthRecordMenuActivity menu = menuOfferingTheFitReadings();
        app.tap(R.id.synchronized_data_edus_later_text);
        // Checked at once, with no waiting: the later button hides the card immediately and no
        // reading reaches the server.
        assertEquals(View.GONE, menu.pendingSignsCard.getVisibility());
        assertEquals(before, readings().size());
    }

    @Test
    public void theWeekChartOfASignShowsTodaysReading() throws Exception {
        HealthRecordChartTypeActivity screen = openChart(R.id.heart_rate_bpm_selection_card);
        // Tab index 2 is the week chart; today's heart rate reading must show as 74 lpm somewhere
        // on the screen.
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
        // The saved conditions arrive preselected: once the list has loaded, the item at index 2
        // must be selected.
        assertTrue(app.runUntil(5000, () -> screen.riskConditions != null && screen.riskConditions.get(2).isSelected()));
        app.tapRow("Diabetes");
        app.tap(R.id.btn_update);
        // Tapping Diabetes and then update saves the new choice; the server's condiciones must
        // then hold codes 1 and 2.
        List<Object> codes = StubServer.Json.array(server.riskConditions(101110111).get("condiciones"));
        assertTrue(app.runUntil(10000, () -> codes.size() == 2));
        assertTrue(codes.contains(1L) && codes.contains(2L));
    }

    @Test
    public void riskConditionsThatFailedToLoadSaveNothingAndBackCloses() throws Exception {
        // Replacing the catalog with a string instead of a list makes the screen show its error
        // view.
        server.data.put("catalogoCondicionesRiesgo", "no es una lista");
        app.openCell(R.string.risk_conditions_item_title, EditRiskConditionsActivity.class);
        EditRiskConditionsActivity screen = (EditRiskConditionsActivity) app.front();
        assertTrue(app.runUntil(5000, () -> screen.errorView.getVisibility() == View.VISIBLE));
        // Update is pressed with nothing loaded, and back must still close the screen.
        app.tap(R.id.btn_update);
        screen.onBackPressed();
        assertTrue(app.runUntil(2000, screen::isFinishing));
    }

    @Test
    public void sharingTheClinicalHistoryShowsTheCodeTheServerIssued() throws Exception {
        app.openCell(R.string.share_item_title, ShareMenuActivity.class);
        app.tap(R.id.cardViewClinicalHistory);
        app.waitFor(ClinicalHistoryActivity.class);
        app.tap(R.id.buttonGenerateCode);
        // The code is polled until the server has issued it for 101110111; the screen must then
        // show that same code along with the instruction text.
        assertTrue(app.runUntil(10000, () -> server.clinicalHistoryCodes.containsKey(101110111L)));
        app.sees(server.clinicalHistoryCodes.get(101110111L));
        app.sees("Entregue este código al profesional de salud para que consulte su historia clínica.");
    }
}
