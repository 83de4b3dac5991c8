package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovio.expedienteunico.activities.CytologyListActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.LaboratoryTestListActivity;
import com.branovio.expedienteunico.activities.LaunchActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.MedicalImageListActivity;
import com.branovio.expedienteunico.activities.MedicalImagesDetailActivity;
import com.branovio.expedienteunico.activities.ReferenceListActivity;
import com.branovio.expedienteunico.activities.SurgeryDetailActivity;
import com.branovio.expedienteunico.activities.SurgeryHealthCenterListActivity;
import com.branovio.expedienteunico.activities.SurgeryListActivity;
import com.google.android.material.tabs.TabLayout;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import unnamed.ListItem;
import unnamed.WarningCellModel;

/** The surgery waiting list and its health centers, medical images, laboratory tests, cytologies and references. */
@RunWith(RobolectricTestRunner.class)
public class StudiesJobsTest {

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

    boolean shows(String text) {
        return TestApp.find(app.front().getWindow().getDecorView(), text) != null;
    }

    String screen() {
        StringBuilder out = new StringBuilder(app.front().getClass().getSimpleName());
        texts(app.front().getWindow().getDecorView(), out);
        return out.toString();
    }

    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    void sees(String text) throws InterruptedException {
        if (!app.runUntil(10000, () -> shows(text))) {
            fail("No \"" + text + "\" on " + screen());
        }
    }

    void waitFor(Class<?> screen) throws InterruptedException {
        if (!app.runUntil(10000, () -> screen.isInstance(app.front()))) {
            fail("No " + screen.getSimpleName() + " but " + screen());
        }
    }

    /** Scrolls the home menu to the cell, taps it and waits for its screen. */
    void openCell(int title, Class<?> screen) throws InterruptedException {
        String text = home.getString(title);
        List<ListItem> cells = home.moreFragment.adapter.getItems();
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i) instanceof WarningCellModel && ((WarningCellModel) cells.get(i)).getTitle().equals(text)) {
                home.moreFragment.recyclerView.scrollToPosition(i);
            }
        }
        app.runUntil(300, () -> false);
        app.tapRow(text);
        waitFor(screen);
    }

    /** Confirms the download on offer, waits for the server to hand out the report and returns the saved file. */
    File download(String path) throws InterruptedException {
        assertTrue(app.runUntil(5000, () -> TestApp.shownDialog() != null));
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        String done = app.front().getString(R.string.download_complete_message).replace("%s", "");
        assertTrue(screen(), app.runUntil(10000, () -> TestApp.shownDialog() != null
                && TestApp.message(TestApp.shownDialog()).startsWith(done)));
        assertTrue(server.studyReports.size() == 1 && path.equals(server.studyReports.get(0).get("reporte")));
        String name = TestApp.message(TestApp.shownDialog()).substring(done.length());
        File file = new File(new unnamed.FileDownloader(app.front()).getDownloadDirectory(), name);
        assertTrue(file.getPath(), file.exists());
        return file;
    }

    /** Taps the tab of the screen in front that shows the title. */
    void tapTab(int title) throws InterruptedException {
        View view = TestApp.find(app.front().getWindow().getDecorView(), app.front().getString(title));
        while (!(view instanceof TabLayout.TabView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.runUntil(300, () -> false);
    }

    @Test
    public void surgeriesAreSplitIntoScheduledAndPendingAndOneOpensWithItsPosition() throws Exception {
        openCell(R.string.surgery_item_title, SurgeryListActivity.class);
        sees("Reemplazo total de rodilla");
        assertFalse(shows("Facoemulsificación de catarata"));
        tapTab(R.string.surgery_pending_tab);
        sees("Facoemulsificación de catarata");
        app.tapRow("Facoemulsificación de catarata");
        waitFor(SurgeryDetailActivity.class);
        sees("22/08/2026");
        sees("178");
    }

    @Test
    public void theSurgeryInfoOpensTheHealthCentersList() throws Exception {
        openCell(R.string.surgery_item_title, SurgeryListActivity.class);
        sees("Reemplazo total de rodilla");
        shadowOf(app.front()).clickMenuItem(R.id.info_item);
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(SurgeryHealthCenterListActivity.class);
        sees("Hospital San Rafael de Alajuela");
        assertTrue(server.requests.contains("GET svc-patient/surgery/health-centers"));
    }

    @Test
    public void medicalImagesListTheStudiesAndOneShowsItsImages() throws Exception {
        openCell(R.string.medical_images_item_title, MedicalImageListActivity.class);
        sees("Tomografía de tórax");
        sees("Radiografía de rodilla");
        app.tapRow("Tomografía de tórax");
        waitFor(MedicalImagesDetailActivity.class);
        sees("Corte axial");
        sees("18/09/2026");
        app.tapRow("Corte axial");
        File file = download("svc-medimg/medical-images/report");
        assertEquals("1.2.840.5501.1.1", server.studyReports.get(0).get("objectId"));
        assertTrue(file.getName().endsWith(".jpeg") && file.length() > 0);
    }

    @Test
    public void laboratoryTestsListAndOneOffersItsReport() throws Exception {
        openCell(R.string.laboratory_exams_item_title, LaboratoryTestListActivity.class);
        sees("Perfil de lípidos");
        sees("Hemograma completo");
        app.tapRow("Perfil de lípidos");
        File file = download("svc-labtest/laboratory/report");
        assertEquals("LAB-90311", server.studyReports.get(0).get("idExamen"));
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("LAB-90311: Perfil de lipidos"));
    }

    @Test
    public void cytologiesListTheExams() throws Exception {
        openCell(R.string.cytology_item_title, CytologyListActivity.class);
        sees("Citología cervicovaginal: negativa por lesión intraepitelial");
        assertTrue(server.requests.contains("GET svc-cytology/cytology/list"));
        app.tapRow("Citología cervicovaginal: negativa por lesión intraepitelial");
        File file = download("svc-cytology/cytology/report");
        assertEquals("CIT-2207", server.studyReports.get(0).get("idExamen"));
        assertTrue(file.getName().endsWith(".pdf") && file.length() > 0);
    }

    @Test
    public void referencesListTheReferralsWithTheirDestination() throws Exception {
        // The home menu builds no cell for references; its handler opens this screen.
        app.start(new android.content.Intent(home, ReferenceListActivity.class));
        sees("Cardiología - Primera vez");
        sees("Hospital México");
    }
}
