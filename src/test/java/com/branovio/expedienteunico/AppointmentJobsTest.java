/*
 * Robolectric tests that start a StubServer, log in as 101110111 and open AppointmentListActivity
 * from home, then drive the appointment screens as a user would. Each test checks both what the
 * screen shows and the appointments JSON the server keeps. Every test runs after openAppointments
 * and before stopServer, so each one gets its own server and its own app. The helpers poll instead
 * of sleeping: rows waits on the pager's fragment for a tab, and shows searches the front window's
 * views for a text. scrollToEnd moves the first visible RecyclerView to its last row, so that rows
 * below the fold get views that tapRow and shows can find.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.activities.AppointmentCancelActivity;
import com.branovio.expedienteunico.activities.AppointmentCanceledActivity;
import com.branovio.expedienteunico.activities.AppointmentConfirmActivity;
import com.branovio.expedienteunico.activities.AppointmentDetailActivity;
import com.branovio.expedienteunico.activities.AppointmentListActivity;
import com.branovio.expedienteunico.activities.AppointmentReservationCompletedActivity;
import com.branovio.expedienteunico.activities.AppointmentReviewActivity;
import com.branovio.expedienteunico.activities.AvailableAppointmentListActivity;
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

/** The appointment lists (pending / historic), booking, and an appointment's detail, cancel and review. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {

    /**
     * Started fresh for each test; the assertions read its stored appointments back through
     * appointments(101110111).
     */
    StubServer server;
    TestApp app;
    /**
     * The list screen reached in setup; tests compare app.front() with this instance to know a
     * flow has come back to the same list.
     */
    AppointmentListActivity list;

    @Before
    public void openAppointments() throws Exception {
        // The server is started before the app is launched, because Backend.start is what records
        // the server address the app is pointed at.
        server = Backend.start();
        app = TestApp.launch(LoginActivity.class);
        app.logIn("101110111", "Secret123");
        // Tapping the home row titled appointment_item_title must bring AppointmentListActivity to
        // the front within the 5000 wait.
        app.tapRow(app.front().getString(R.string.appointment_item_title));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentListActivity));
        list = (AppointmentListActivity) app.front();
    }

    @After
    public void stopServer() {
        // Stops this test's server so its port is released before the next test.
        server.stop();
    }

    /** Whether the tab comes to show that many rows. */
    boolean rows(int tab, int count) throws InterruptedException {
        // The fragment and its adapter are null until the pager and the fragment have built them,
        // so both are checked before the count is read. The condition is retried until it holds or
        // the 5000 limit passes; in that case false comes back, and callers turn it into an
        // assertion failure.
        return app.runUntil(5000, () -> tabFragment(tab) != null && tabFragment(tab).adapter != null
                && tabFragment(tab).adapter.getItems().size() == count);
    }

    AppointmentListFragment tabFragment(int tab) {
        // Returns the fragment the pager adapter holds at this index; these tests use tab 0 for
        // pending appointments and tab 1 for historic ones.
        return (AppointmentListFragment) list.pagerAdapter.getFragment(tab);
    }

    /** Scrolls the list of the screen in front to its last row. */
    void scrollToEnd() throws InterruptedException {
        // The search starts from the decor view, so it works on whatever screen is in front, not
        // only on the appointment list.
        RecyclerView rows = shownList(app.front().getWindow().getDecorView());
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // The condition never holds, so this only lets the app run out the 200 limit, which gives
        // the scroll time to lay out the last rows.
        app.runUntil(200, () -> false);
    }

    /**
     * Depth-first search for the first RecyclerView that is shown, checking a view before its
     * children; returns null when the tree holds no shown list.
     */
    static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    boolean shows(String text) {
        // True only if some view under the front window carries this text right now; it does not
        // wait, so callers wrap it in runUntil wherever the text may still be loading.
        return TestApp.find(app.front().getWindow().getDecorView(), text) != null;
    }

    @Test
    public void listsPendingAndHistoricAppointments() throws Exception {
        // The account starts with two pending appointments in tab 0 and three historic ones in tab
        // 1; selecting tab 1 makes its fragment load.
        assertTrue(rows(0, 2));
        assertTrue(app.runUntil(2000, () -> shows("Odontología")));
        list.tabLayout.getTabAt(1).select();
        assertTrue(rows(1, 3));
        assertTrue(app.runUntil(2000, () -> shows("Ginecología")));
    }

    /** From the pending list's new-appointment button, through Consulta Externa and the specialty, to its free slots. */
    void openFreeSlots(String specialty, String firstSlot) throws InterruptedException {
        // Waits for the pending list to load before pressing the floating button. Each later step
        // checks both the screen class and the expected row text before the row is tapped.
        assertTrue(rows(0, 2));
        app.tap(R.id.fab_new_appointment);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof SelectableServiceTypeListActivity
                && shows("Consulta Externa")));
        app.tapRow("Consulta Externa");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof SelectableSpecialtyTypeListActivity
                && shows(specialty)));
        app.tapRow(specialty);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AvailableAppointmentListActivity
                && shows(firstSlot)));
    }

    @Test
    public void bookingAnAppointmentAddsItToThePendingList() throws Exception {
        openFreeSlots("Medicina General", "09:20 A.M.");
        app.tapRow("09:20 A.M.");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentConfirmActivity));
        app.tap(R.id.confirm_btn);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentReservationCompletedActivity));
        // The completed screen's dialog is dismissed with its negative button before close_btn is
        // tapped.
        app.tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        app.tap(R.id.close_btn);

        // Closing returns to the same list instance built in setup, which must reload: its pending
        // tab goes from 2 rows to 3.
        assertTrue(app.runUntil(5000, () -> app.front() == list));
        assertTrue(rows(0, 3));
        assertTrue(app.runUntil(2000, () -> shows("Lunes 11 de enero 2027")));
        // The booking is also checked on the server: the new entry is the last element of
        // pendientes. Its fecha reads 11/01/2027 09:20 a.m. for the 09:20 A.M. slot that the list
        // dates Lunes 11 de enero 2027.
        List<Object> pending = StubServer.Json.array(server.appointments(101110111).get("pendientes"));
        Map<String, Object> booked = StubServer.Json.object(pending.get(pending.size() - 1));
        assertEquals("11/01/2027 09:20 a.m.", booked.get("fecha"));
        assertEquals("Dra. Laura Méndez Castro", booked.get("funcionario"));
    }

    @Test
    public void aFirstMonthWithOneDayStillOffersTheNextMonth() throws Exception {
        // The first Ginecología slot is 07:30 A.M. The month button's dialog is accepted with its
        // positive button, after which the slot 08:30 A.M. must show.
        openFreeSlots("Ginecología", "07:30 A.M.");
        app.tap(R.id.month_button);
        assertTrue(app.runUntil(2000, () -> TestApp.shownDialog() != null));
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.runUntil(2000, () -> shows("08:30 A.M.")));
    }

    @Test
    public void showsAnAppointmentsDetail() throws Exception {
        // The Odontología appointment is in the pending tab, which the list shows first.
        assertTrue(app.runUntil(5000, () -> shows("Odontología")));
        app.tapRow("Odontología");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentDetailActivity
                && shows("Dr. Mauricio Arce Rojas")));
        // The specialty texts and the cancel button lie below the fold of the detail screen, so
        // the screen is scrolled before they are looked for.
        scrollToEnd();
        assertTrue(shows("Odontología 2"));
        assertTrue(shows("Odontología General"));
        assertTrue(shows(app.front().getString(R.string.cancel_citas_button_text)));
    }

    @Test
    public void cancelingAPendingAppointmentTakesItOffThePendingList() throws Exception {
        assertTrue(app.runUntil(5000, () -> shows("Odontología")));
        app.tapRow("Odontología");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentDetailActivity
                && shows("Dr. Mauricio Arce Rojas")));
        scrollToEnd();
        app.tapRow(app.front().getString(R.string.cancel_citas_button_text));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentCancelActivity));
        app.type(R.id.cancel_reason, "Viaje de trabajo");
        // btn_cancel asks for confirmation in a dialog; its positive button sends the cancellation
        // with the typed reason.
        app.tap(R.id.btn_cancel);
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentCanceledActivity));
        app.tap(R.id.btn_close);

        assertTrue(app.runUntil(5000, () -> app.front() == list));
        // The pending tab of the same list instance drops from 2 rows to 1.
        assertTrue(rows(0, 1));
        Map<String, Object> appointments = server.appointments(101110111);
        // Searching the text form of the whole pendientes value checks that no entry with conCupo
        // 700102 is left, without parsing each entry.
        assertFalse(String.valueOf(appointments.get("pendientes")).contains("700102"));
        // The canceled appointment is found in historicas by conCupo 700102; get() throws
        // NoSuchElementException if it never moved there. Its dscMotivo must hold the reason that
        // was typed.
        Map<String, Object> canceled = StubServer.Json.object(StubServer.Json.array(appointments.get("historicas"))
                .stream().filter(item -> "700102".equals(StubServer.Json.object(item).get("conCupo"))).findFirst().get());
        assertEquals("Viaje de trabajo", canceled.get("dscMotivo"));
    }

    @Test
    public void reviewingAnAttendedAppointmentSavesTheRating() throws Exception {
        // Historic appointments are in tab 1; the attended Ginecología appointment opens a detail
        // screen with the rating row.
        list.tabLayout.getTabAt(1).select();
        assertTrue(app.runUntil(5000, () -> shows("Ginecología")));
        app.tapRow("Ginecología");
        String rate = app.front().getString(R.string.review_attention_title_text);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentDetailActivity && shows(rate)));
        app.tapRow(rate);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentReviewActivity));
        AppointmentReviewActivity review = (AppointmentReviewActivity) app.front();
        // The rating is set directly on the activity's RatingBar field instead of by touch; then
        // the comment is typed and the review button pressed.
        review.ratingBar.setRating(4);
        app.type(R.id.editText_appointment_review, "Atención puntual y amable");
        app.tap(R.id.button_appointment_review);

        String yours = review.getString(R.string.you_review_title_text);
        // After saving, the app returns to a detail screen that shows the user's own review title.
        // The server entry with conCupo 680310 must hold 4 as conCalificacion and the typed text
        // as observacionCalificacion.
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AppointmentDetailActivity && shows(yours)));
        Map<String, Object> rated = StubServer.Json.object(StubServer.Json.array(server.appointments(101110111)
                .get("historicas")).stream().filter(item -> "680310".equals(StubServer.Json.object(item).get("conCupo")))
                .findFirst().get());
        // Compared through Number, so the check holds whatever boxed integral type the JSON reader
        // produced.
        assertEquals(4, ((Number) rated.get("conCalificacion")).intValue());
        assertEquals("Atención puntual y amable", rated.get("observacionCalificacion"));
    }
}
