/*
 * Drives the pension screens end to end under Robolectric, against a stub server that is started
 * before each test and stopped after it. Each test logs in as one of two people and passes through
 * the personal data menu to the pension menu that matches them. It then opens cards and list rows
 * and waits for the texts it expects; the download tests also check the report request that
 * reached the server. The helpers share the app field, which only openPensionMenu sets, so it must
 * run before open, openRow, sees or download.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.activities.EmployerDueListActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.MyPensionNotRetiredDetailActivity;
import com.branovio.expedienteunico.activities.MyPensionRetiredDetailActivity;
import com.branovio.expedienteunico.activities.NotRetiredMenuActivity;
import com.branovio.expedienteunico.activities.PaymentAndDeductionDetailActivity;
import com.branovio.expedienteunico.activities.PaymentAndDeductionListActivity;
import com.branovio.expedienteunico.activities.PersonalInformationMenuActivity;
import com.branovio.expedienteunico.activities.RetiredCreditDetailActivity;
import com.branovio.expedienteunico.activities.RetiredCreditListActivity;
import com.branovio.expedienteunico.activities.RetiredMenuActivity;
import com.branovio.expedienteunico.activities.RetiredPaymentHistoryListActivity;
import com.branovio.expedienteunico.activities.RetiredPendingFeeListActivity;
import com.branovio.expedienteunico.activities.SalaryDueListActivity;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Pension screens from home ("Datos personales" -> "Mi pensión"): a retired person (505550555)
 * sees her pension, payments and credits; a person still working (606660666) his projected
 * pension, reported salaries and employer dues.
 */
@RunWith(RobolectricTestRunner.class)
public class PensionJobsTest {

    /**
     * Each id is used with its own password, and each must be paired with its own menu class in
     * openPensionMenu. PersonalInformationMenuActivity chooses RetiredMenuActivity or
     * NotRetiredMenuActivity from the retired status the service gives.
     */
    static final String RETIRED = "505550555";
    static final String WORKING = "606660666";

    /**
     * Replaced in each test by startServer. The download helper reads its pensionReports, which
     * therefore only hold this test's requests.
     */
    StubServer server;
    TestApp app;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in, opens "Datos personales" and its pension entry, and waits for the pension menu. */
    void openPensionMenu(String id, String password, Class<?> menu) throws InterruptedException {
        app = TestApp.launch(LoginActivity.class);
        app.logIn(id, password);
        // The home row is found by the text of its string resource, so the tap follows whatever
        // the app shows for it.
        app.tapRow(app.front().getString(R.string.personal_data_item_title));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PersonalInformationMenuActivity));
        // The pension button only asks the presenter for the retired status, so the wait after it
        // lasts until the answer has started the menu.
        app.tap(R.id.btn_pension);
        assertTrue(app.runUntil(5000, () -> menu.isInstance(app.front())));
    }

    /** Taps a card (or row) of the screen in front and waits for the screen it opens. */
    void open(int viewId, Class<?> screen) throws InterruptedException {
        app.tap(viewId);
        assertTrue(app.runUntil(5000, () -> screen.isInstance(app.front())));
    }

    /** Scrolls the list in front to its end (where the detail screens keep their links), taps the row. */
    void openRow(String text, Class<?> screen) throws InterruptedException {
        RecyclerView list = list(app.front().getWindow().getDecorView());
        // A RecyclerView only lays out rows near its scroll position, so the list is moved to its
        // last item first. sees then waits for the row's text before it is tapped.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        sees(text);
        app.tapRow(text);
        assertTrue(app.runUntil(5000, () -> screen.isInstance(app.front())));
    }

    /**
     * A non-null result from TestApp.find over the front window means the text is on screen.
     */
    boolean shows(String text) {
        return TestApp.find(app.front().getWindow().getDecorView(), text) != null;
    }

    void sees(String text) throws InterruptedException {
        // Waits up to 10 s. On a timeout the failure names the front screen's class followed by
        // every visible text, each after " | ", so a wrong screen or a changed wording shows in
        // the message.
        if (!app.runUntil(10000, () -> shows(text))) {
            StringBuilder out = new StringBuilder(app.front().getClass().getSimpleName());
            texts(app.front().getWindow().getDecorView(), out);
            fail("No \"" + text + "\" on " + out);
        }
    }

    /**
     * Depth-first search that returns the first shown RecyclerView, skips hidden ones and returns
     * null when the tree has none.
     */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void texts(View view, StringBuilder out) {
        // isShown also checks the ancestors, so texts inside hidden groups are left out even
        // though the recursion still visits them.
        if (view instanceof TextView && view.isShown()) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Downloads the screen's report from its menu, confirming, and waits for the server to hand it out. */
    Map<String, String> download(String report) throws InterruptedException {
        // The Robolectric shadow fires the options item directly, without opening the menu.
        shadowOf(app.front()).clickMenuItem(R.id.download_item);
        // Used as a pause: the condition never holds, so the full 300 ms run and the false result
        // is ignored. This gives the confirmation dialog time to appear before its button is
        // tapped.
        app.runUntil(300, () -> false);
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Each entry of pensionReports is a map of the fields sent. The wait ends when one has
        // "reporte" equal to the report, and that first match is returned for the caller to check.
        assertTrue(app.runUntil(10000, () -> server.pensionReports.stream()
                .anyMatch(sent -> report.equals(sent.get("reporte")))));
        return server.pensionReports.stream().filter(sent -> report.equals(sent.get("reporte"))).findFirst().get();
    }

    @Test
    public void retiredPensionShowsItsAmountAndDownloadsTheIncomeLetter() throws Exception {
        openPensionMenu(RETIRED, "Rosa1957x", RetiredMenuActivity.class);
        open(R.id.layout_select_my_pension, MyPensionRetiredDetailActivity.class);
        // Amounts are matched with the colon sign and two decimals, so a change of format fails
        // the test.
        sees("₡412500.00");
        sees("Vejez");
        sees("Activa");
        Map<String, String> sent = download("income-letter");
        // The whole sent map is the failure message, so a wrong id shows every field that went
        // out.
        assertTrue(sent.toString(), RETIRED.equals(sent.get("numeroIdentificacion")) && "0".equals(sent.get("idPersona")));
    }

    @Test
    public void projectedPensionCountsTheRemainingFeesFromTheReportedSalaries() throws Exception {
        openPensionMenu(WORKING, "Jose1980x", NotRetiredMenuActivity.class);
        open(R.id.layout_select_my_pension, MyPensionNotRetiredDetailActivity.class);
        // The fee count and the amount follow from the stub's salary records for this person; the
        // screen must show both exactly.
        sees("296 Cuotas");
        sees("₡443625.00");
    }

    @Test
    public void latestPaymentShowsItsTotalsAndTheListTheEarlierOnes() throws Exception {
        openPensionMenu(RETIRED, "Rosa1957x", RetiredMenuActivity.class);
        open(R.id.layout_select_payment_and_deduction, PaymentAndDeductionDetailActivity.class);
        sees("15/12/2026");
        sees("₡825000.00");
        sees("₡96250.00");
        // The net equals the paid total less the deductions: 825000.00 − 96250.00 = 728750.00, as
        // PaymentRecord.getNetPayment computes.
        sees("₡728750.00");
        openRow(app.front().getString(R.string.payment_and_deduction_title), PaymentAndDeductionListActivity.class);
        sees("Pago: ₡412500.00");
        // List rows write the payment with the currency sign and the deduction without it, and the
        // match is on the exact substring.
        sees("Deducción: 75625.00");
    }

    @Test
    public void creditShowsItsBalanceAndItsPaidAndPendingFees() throws Exception {
        openPensionMenu(RETIRED, "Rosa1957x", RetiredMenuActivity.class);
        open(R.id.layout_select_credit_list, RetiredCreditListActivity.class);
        sees("Saldo: 110000.00");
        openRow("Crédito: CR-2024-00871", RetiredCreditDetailActivity.class);
        sees("8.5%");
        // The payment history is reached from the credit detail's list, which openRow scrolls to
        // its end.
        openRow(app.front().getString(R.string.payment_history_title), RetiredPaymentHistoryListActivity.class);
        sees("Pago: 15/09/2026");
        sees("Saldo: 275000.00");
        // Closing the history and pausing brings the credit detail back in front, so the next
        // openRow searches its list rather than the history.
        app.front().finish();
        app.runUntil(300, () -> false);
        openRow(app.front().getString(R.string.pending_fees), RetiredPendingFeeListActivity.class);
        sees("Vence: 15/02/2027");
        sees("Saldo: 0.00");
    }

    @Test
    public void salariesShowTheirIvmFeeAndTheReportGoesOutForThePerson() throws Exception {
        openPensionMenu(WORKING, "Jose1980x", NotRetiredMenuActivity.class);
        open(R.id.layout_select_salary_due_list, SalaryDueListActivity.class);
        sees("Salario: 910000.00");
        // Each reported salary row also shows its fee, and both must be present for the test to go
        // on to the download.
        sees("Cuota: 32526.00");
        Map<String, String> sent = download("accumulated-salary");
        assertTrue(sent.toString(), WORKING.equals(sent.get("numeroIdentificacion")));
    }

    @Test
    public void employerDuesAreConsolidatedByEmployerAndASelectedOneDownloadsItsPdf() throws Exception {
        openPensionMenu(WORKING, "Jose1980x", NotRetiredMenuActivity.class);
        open(R.id.layout_select_employer_due_list, EmployerDueListActivity.class);
        sees("Servicios Técnicos Umaña Ltda.");
        sees("Desde: 10/2026");
        sees("Distribuidora del Valle S.A.");
        sees("Hasta: 09/2026");
        // A long press marks one employer's row, so the menu download that follows refers to it.
        // Only the report name of the request is checked.
        app.longPressRow("Distribuidora del Valle S.A.");
        download("contribution-history");
    }
}
