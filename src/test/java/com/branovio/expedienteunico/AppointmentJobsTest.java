package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.branovio.expedienteunico.activities.AppointmentConfirmActivity;
import com.branovio.expedienteunico.activities.AppointmentListActivity;
import com.branovio.expedienteunico.activities.AppointmentReservationCompletedActivity;
import com.branovio.expedienteunico.activities.AvailableAppointmentListActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableServiceTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableSpecialtyTypeListActivity;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import unnamed.AppointmentListFragment;

/** The appointment lists (pending / historic) and booking a new appointment. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {

    StubServer server;
    TestApp app;
    AppointmentListActivity list;

    @Before
    public void openAppointments() throws Exception {
        server = Backend.start();
        app = TestApp.launch(LoginActivity.class);
        app.type(R.id.editTextUserIdNumber, "101110111");
        app.type(R.id.editTextUserPassword, "Secret123");
        app.tap(R.id.buttonLogin);
        assertTrue(app.runUntil(20000, () -> app.front() instanceof HomeActivity));
        app.runUntil(500, () -> false);
        app.tapRow(app.front().getString(R.string.appointment_item_title));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentListActivity));
        list = (AppointmentListActivity) app.front();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Whether the tab comes to show that many rows. */
    boolean rows(int tab, int count) throws InterruptedException {
        return app.runUntil(5000, () -> tabFragment(tab) != null && tabFragment(tab).adapter != null
                && tabFragment(tab).adapter.getItems().size() == count);
    }

    AppointmentListFragment tabFragment(int tab) {
        return (AppointmentListFragment) list.pagerAdapter.getFragment(tab);
    }

    boolean shows(String text) {
        return TestApp.find(app.front().getWindow().getDecorView(), text) != null;
    }

    @Test
    public void listsPendingAndHistoricAppointments() throws Exception {
        assertTrue(rows(0, 2));
        assertTrue(app.runUntil(2000, () -> shows("Odontología")));
        list.tabLayout.getTabAt(1).select();
        assertTrue(rows(1, 3));
        assertTrue(app.runUntil(2000, () -> shows("Ginecología")));
    }

    @Test
    public void bookingAnAppointmentAddsItToThePendingList() throws Exception {
        assertTrue(rows(0, 2));
        app.tap(R.id.fab_new_appointment);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof SelectableServiceTypeListActivity
                && shows("Consulta Externa")));
        app.tapRow("Consulta Externa");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof SelectableSpecialtyTypeListActivity
                && shows("Medicina General")));
        app.tapRow("Medicina General");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AvailableAppointmentListActivity
                && shows("09:20 A.M.")));
        app.tapRow("09:20 A.M.");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentConfirmActivity));
        app.tap(R.id.confirm_btn);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentReservationCompletedActivity));
        app.tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        app.tap(R.id.close_btn);

        assertTrue(app.runUntil(5000, () -> app.front() == list));
        assertTrue(rows(0, 3));
        assertTrue(app.runUntil(2000, () -> shows("Lunes 11 de enero 2027")));
        List<Object> pending = StubServer.Json.array(server.appointments(101110111).get("pendientes"));
        Map<String, Object> booked = StubServer.Json.object(pending.get(pending.size() - 1));
        assertEquals("11/01/2027 09:20 a.m.", booked.get("fecha"));
        assertEquals("Dra. Laura Méndez Castro", booked.get("funcionario"));
    }
}
