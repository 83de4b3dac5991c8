/*
 * Robolectric tests that log in from a cold app start and open the surgery, medical image,
 * laboratory, cytology and reference screens against a stub backend, checking what they list.
 * Study reports go through download(), which accepts the offered download, waits for the
 * completion dialog, checks that the stub served exactly one report request to the expected path,
 * and returns the saved file. Tests then check the request parameters the stub recorded and the
 * file's name, size or content, so each test may download only once.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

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

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The surgery waiting list and its health centers, medical images, laboratory tests, cytologies and references. */
@RunWith(RobolectricTestRunner.class)
public class StudiesJobsTest {

    StubServer server;
    TestApp app;
    HomeActivity home;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        // Starting at LaunchActivity rather than at the login screen lets the launch checks run;
        // up to 20 seconds are allowed before the login screen appears.
        app = TestApp.launch(LaunchActivity.class);
        assertTrue(app.runUntil(20000, () -> app.front() instanceof LoginActivity));
        home = app.logIn("101110111", "Secret123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Confirms the download on offer, waits for the server to hand out the report and returns the saved file. */
    File download(String path) throws InterruptedException {
        assertTrue(app.runUntil(5000, () -> TestApp.shownDialog() != null));
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The completion message format with "%s" removed leaves its fixed prefix; for example, if
        // the format were "Saved %s", the shown "Saved a.pdf" passes the check and yields the file
        // name "a.pdf".
        String done = app.front().getString(R.string.download_complete_message).replace("%s", "");
        assertTrue(app.screen(), app.runUntil(10000, () -> TestApp.shownDialog() != null
                && TestApp.message(TestApp.shownDialog()).startsWith(done)));
        // Exactly one report request must be recorded, and its "reporte" field must equal the
        // service path this test expects.
        assertTrue(server.studyReports.size() == 1 && path.equals(server.studyReports.get(0).get("reporte")));
        String name = TestApp.message(TestApp.shownDialog()).substring(done.length());
        // The file is looked up in FileDownloader's download directory under the name taken from
        // the dialog.
        File file = new File(new unnamed.FileDownloader(app.front()).getDownloadDirectory(), name);
        assertTrue(file.getPath(), file.exists());
        return file;
    }

    @Test
    public void surgeriesAreSplitIntoScheduledAndPendingAndOneOpensWithItsPosition() throws Exception {
        app.openCell(R.string.surgery_item_title, SurgeryListActivity.class);
        app.sees("Reemplazo total de rodilla");
        // The default tab lists only scheduled surgeries; the pending one appears only after its
        // tab is tapped.
        assertFalse(app.shows("Facoemulsificación de catarata"));
        app.tapTab(R.string.surgery_pending_tab);
        app.sees("Facoemulsificación de catarata");
        app.tapRow("Facoemulsificación de catarata");
        app.waitFor(SurgeryDetailActivity.class);
        // Two values from the stub's pending-surgery data must appear on the detail screen.
        app.sees("22/08/2026");
        app.sees("178");
    }

    @Test
    public void theSurgeryInfoOpensTheHealthCentersList() throws Exception {
        app.openCell(R.string.surgery_item_title, SurgeryListActivity.class);
        app.sees("Reemplazo total de rodilla");
        shadowOf(app.front()).clickMenuItem(R.id.info_item);
        // The info menu item shows a dialog first; its positive button opens the health center
        // list, which is fetched from the server.
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitFor(SurgeryHealthCenterListActivity.class);
        app.sees("Hospital San Rafael de Alajuela");
        assertTrue(server.requests.contains("GET svc-patient/surgery/health-centers"));
    }

    @Test
    public void medicalImagesListTheStudiesAndOneShowsItsImages() throws Exception {
        app.openCell(R.string.medical_images_item_title, MedicalImageListActivity.class);
        app.sees("Tomografía de tórax");
        app.sees("Radiografía de rodilla");
        app.tapRow("Tomografía de tórax");
        app.waitFor(MedicalImagesDetailActivity.class);
        app.sees("Corte axial");
        app.sees("18/09/2026");
        app.tapRow("Corte axial");
        File file = download("svc-medimg/medical-images/report");
        // The object id of the tapped image is the one sent with the report request, and the saved
        // file must be a non-empty JPEG.
        assertEquals("1.2.840.5501.1.1", server.studyReports.get(0).get("objectId"));
        assertTrue(file.getName().endsWith(".jpeg") && file.length() > 0);
    }

    @Test
    public void laboratoryTestsListAndOneOffersItsReport() throws Exception {
        app.openCell(R.string.laboratory_exams_item_title, LaboratoryTestListActivity.class);
        app.sees("Perfil de lípidos");
        app.sees("Hemograma completo");
        app.tapRow("Perfil de lípidos");
        File file = download("svc-labtest/laboratory/report");
        assertEquals("LAB-90311", server.studyReports.get(0).get("idExamen"));
        // The report bytes are decoded as ISO-8859-1 and must contain the exam id and name.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("LAB-90311: Perfil de lipidos"));
    }

    @Test
    public void cytologiesListTheExams() throws Exception {
        app.openCell(R.string.cytology_item_title, CytologyListActivity.class);
        app.sees("Citología cervicovaginal: negativa por lesión intraepitelial");
        assertTrue(server.requests.contains("GET svc-cytology/cytology/list"));
        app.tapRow("Citología cervicovaginal: negativa por lesión intraepitelial");
        File file = download("svc-cytology/cytology/report");
        // The cytology report is sent with the exam id and saved as a non-empty PDF.
        assertEquals("CIT-2207", server.studyReports.get(0).get("idExamen"));
        assertTrue(file.getName().endsWith(".pdf") && file.length() > 0);
    }

    @Test
    public void referencesListTheReferralsWithTheirDestination() throws Exception {
        // The home menu builds no cell for references; its handler opens this screen.
        app.start(new android.content.Intent(home, ReferenceListActivity.class));
        // The referral's specialty and its destination center must both be listed.
        app.sees("Cardiología - Primera vez");
        app.sees("Hospital México");
    }
}
