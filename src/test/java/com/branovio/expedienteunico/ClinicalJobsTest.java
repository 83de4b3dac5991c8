/*
 * Robolectric tests that launch from LaunchActivity, wait for the login screen and log in against
 * a fresh StubServer. They then walk home's menu cells, the QR reader and the help list, checking
 * the texts shown and the server's records. openCell scrolls home's moreFragment to a cell before
 * tapping it, so the cell's row view exists, and openRow taps a row and waits for the expected
 * screen class. The QR tests start the reader with openReader, which needs CameraX initialization
 * to finish. show then feeds one hand-made frame per scan straight into the analyzer the
 * controller holds, and the result reaches the server, whose requests and documentLogs the
 * assertions read.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.view.CameraController;

import com.branovio.expedienteunico.activities.AllergyDetailActivity;
import com.branovio.expedienteunico.activities.AllergyListActivity;
import com.branovio.expedienteunico.activities.AttentionDetailActivity;
import com.branovio.expedienteunico.activities.AttentionListActivity;
import com.branovio.expedienteunico.activities.DiagnosticDetailActivity;
import com.branovio.expedienteunico.activities.DiagnosticListActivity;
import com.branovio.expedienteunico.activities.HelpListActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.LaunchActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.VaccineDetailActivity;
import com.branovio.expedienteunico.activities.VaccineDoseActivity;
import com.branovio.expedienteunico.activities.BarcodeReaderActivity;
import com.branovio.expedienteunico.activities.BarcodeReaderInfoActivity;
import com.branovio.expedienteunico.activities.CitizenInfoDetailActivity;
import com.branovio.expedienteunico.activities.DigitalDocumentDataActivity;
import com.branovio.expedienteunico.activities.VaccineListActivity;

import backend.StubServer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ListItem;
import unnamed.WarningCellModel;

/** The clinical record from home: allergies, diagnoses, vaccines, attentions; and the help list. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalJobsTest {

    /**
     * Each test's own server; the QR tests read its requests and documentLogs.
     */
    StubServer server;
    TestApp app;
    /**
     * The home screen the login returns; openCell reads its menu fragment directly.
     */
    HomeActivity home;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        app = TestApp.launch(LaunchActivity.class);
        // LaunchActivity moves on to LoginActivity by itself; this wait allows 20000, longer than
        // any other wait in these tests.
        assertTrue(app.runUntil(20000, () -> app.front() instanceof LoginActivity));
        home = app.logIn("101110111", "Secret123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Scrolls the home menu to the cell, taps it and waits for its screen. */
    void openCell(int title, Class<?> screen) throws InterruptedException {
        // Cells are matched on their shown title, the string resource resolved through home, which
        // is the same text tapRow later searches for.
        String text = home.getString(title);
        List<ListItem> cells = home.moreFragment.adapter.getItems();
        for (int i = 0; i < cells.size(); i++) {
            // Only WarningCellModel items have a title to compare. When several cells match, the
            // last one ends up scrolled to; when none matches, nothing scrolls and the tap relies
            // on the row already being in view.
            if (cells.get(i) instanceof WarningCellModel && ((WarningCellModel) cells.get(i)).getTitle().equals(text)) {
                home.moreFragment.recyclerView.scrollToPosition(i);
            }
        }
        // Always false, so the app simply runs out the 300 limit, which lets the RecyclerView bind
        // the row scrolled to.
        app.runUntil(300, () -> false);
        app.tapRow(text);
        // isInstance also accepts subclasses of the expected screen; the wait ends as soon as a
        // match is in front.
        assertTrue(app.runUntil(5000, () -> screen.isInstance(app.front())));
    }

    /** Taps the row and waits for the detail screen. */
    void openRow(String text, Class<?> screen) throws InterruptedException {
        app.tapRow(text);
        assertTrue(app.runUntil(5000, () -> screen.isInstance(app.front())));
    }

    @Test
    public void allergiesListTheirProductsAndOneOpensWithItsObservation() throws Exception {
        openCell(R.string.allergy_item_title, AllergyListActivity.class);
        // Both allergy products come from the server data; Penicilina's detail then shows its
        // reaction text and its date.
        app.sees("Penicilina");
        app.sees("Maní");
        openRow("Penicilina", AllergyDetailActivity.class);
        app.sees("Urticaria generalizada");
        app.sees("14/08/2019");
    }

    @Test
    public void diagnosesAreSplitIntoFollowUpAndNewTabs() throws Exception {
        openCell(R.string.diagnostic_item_title, DiagnosticListActivity.class);
        app.sees("Hipertensión esencial (primaria)");
        // At first only the follow-up tab's diagnoses show; the new ones appear once the
        // new_diagnostics tab is selected.
        assertFalse(app.shows("Faringitis aguda"));
        app.tapTab(R.string.new_diagnostics);
        app.sees("Faringitis aguda");
        openRow("Faringitis aguda", DiagnosticDetailActivity.class);
        app.sees("Resuelto");
        // The doctor's name lies below the fold of the diagnosis detail.
        app.scrollToEnd();
        app.sees("Dr. Pablo Araya Soto");
    }

    @Test
    public void vaccinesListAndOneShowsItsNextDoseAndDoses() throws Exception {
        openCell(R.string.vaccinations_item_title, VaccineListActivity.class);
        app.sees("Influenza");
        app.sees("Hepatitis B");
        openRow("Influenza", VaccineDetailActivity.class);
        app.sees("Vacuna contra la influenza estacional");
        app.sees("12/05/2026");
        // The doses are listed at the bottom of the vaccine detail, below the next-dose date
        // 12/05/2026.
        app.scrollToEnd();
        app.sees("Dosis anual 2024");
        app.sees("Dosis anual 2025");
    }

    @Test
    public void aVaccineDoseOpensWithItsLotMakerAndHealthCenter() throws Exception {
        openCell(R.string.vaccinations_item_title, VaccineListActivity.class);
        openRow("Influenza", VaccineDetailActivity.class);
        app.scrollToEnd();
        app.sees("Dosis anual 2024");
        // A dose row opens its own screen with the date, lot FLU24-118 and maker; the health
        // center appears after scrolling.
        openRow("Dosis anual 2024", VaccineDoseActivity.class);
        app.sees("Vacuna contra la influenza estacional");
        app.sees("10/05/2024");
        app.sees("FLU24-118");
        app.sees("Sanofi Pasteur");
        app.scrollToEnd();
        app.sees("Clínica Central");
    }

    /** Home's QR icon, its info screen, continue, the camera allowed: the reader waits for frames. */
    BarcodeReaderActivity openReader() throws Exception {
        // Order matters: the info screen's confirm button opens the reader, and only then is the
        // camera permission that the reader asked for granted.
        app.tap(R.id.imageViewReadQRCodes);
        app.waitFor(BarcodeReaderInfoActivity.class);
        app.tap(R.id.confirm_button);
        app.waitFor(BarcodeReaderActivity.class);
        BarcodeReaderActivity reader = (BarcodeReaderActivity) app.front();
        app.allowAskedPermission(Manifest.permission.CAMERA);
        // CameraX starts; with no camera on this host the screen stays open, its preview on the
        // controller, the flash item disabled.
        assertTrue(app.runUntil(10000, () -> reader.scanController.getInitializationFuture().isDone()));
        assertSame(reader, app.front());
        assertSame(reader.scanController, reader.previewView.getController());
        Toolbar bar = reader.findViewById(androidx.appcompat.R.id.action_bar);
        assertFalse(bar.getMenu().findItem(R.id.action_flash).isEnabled());
        assertEquals(null, TestApp.shownDialog());
        return reader;
    }

    /** Shows the reader's camera a QR code made here: a grey-scale frame to the analyzer setUpScanner set. */
    void show(BarcodeReaderActivity reader, String code) throws Exception {
        // ZXing's QRCodeWriter draws the code into a 320 by 240 bit matrix, the same size as the
        // frame handed to the analyzer.
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 320, 240);
        // One byte per pixel, 320 × 240 = 76800 bytes, which matches a row stride of 320 and a
        // pixel stride of 1.
        ByteBuffer grey = ByteBuffer.allocateDirect(320 * 240);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // Dark modules become 0 and light ones 255, giving a black code on white; rows are
                // written from top to bottom with x varying fastest, as the row stride expects.
                grey.put((byte) (qr.get(x, y) ? 0 : 255));
            }
        }
        // The puts left the position at the end; rewinding lets the analyzer read all 76800 bytes
        // from the start.
        grey.rewind();
        // The frame supplies a single plane, the grey values written above.
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            public int getRowStride() { return 320; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return grey; }
        };
        // The analyzer sits in CameraController's private mAnalysisAnalyzer field, so it is
        // reached through getDeclaredField and setAccessible; if the field name differs in the
        // CameraX library in use, getDeclaredField throws NoSuchFieldException.
        Field analyzer = CameraController.class.getDeclaredField("mAnalysisAnalyzer");
        analyzer.setAccessible(true);
        ((ImageAnalysis.Analyzer) analyzer.get(reader.scanController)).analyze(new ImageProxy() {
            // close does nothing, so the analyzer can close the frame without side effects.
            public void close() { }
            public Rect getCropRect() { return new Rect(0, 0, 320, 240); }
            public void setCropRect(Rect rect) { }
            // Reported as YUV_420_888 with a crop rectangle that covers the whole 320 by 240
            // frame.
            public int getFormat() { return ImageFormat.YUV_420_888; }
            public int getHeight() { return 240; }
            public int getWidth() { return 320; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[]{plane}; }
            // Image info with an empty tag bundle, timestamp 1 and rotation 0, so the frame is
            // read upright; getImage returns null because there is no media Image behind the
            // frame.
            public ImageInfo getImageInfo() { return ImmutableImageInfo.create(TagBundle.emptyBundle(), 1L, 0, new Matrix(), 0); }
            public Image getImage() { return null; }
        });
    }

    @Test
    public void aScannedVaccineCertificateOpensWithTheServersDocument() throws Exception {
        // The server log must record the URL's identificador query parameter, while contenido
        // holds the whole scanned text.
        String code = "https://edus.example.cr/documento?identificador=DDV-7731-INF";
        show(openReader(), code);
        app.waitFor(DigitalDocumentDataActivity.class);
        app.sees("Influenza");
        app.sees("Dosis anual 2025");
        // The document data is fetched with a GET. The document log is polled for exactly one
        // entry, because it may arrive after the screen has opened.
        assertTrue(server.requests.contains("GET svc-utils/digital-document/data"));
        assertTrue(app.runUntil(5000, () -> server.documentLogs.size() == 1));
        assertEquals("DDV-7731-INF", server.documentLogs.get(0).get("identificadorDocumentoDigital"));
        assertEquals(code, server.documentLogs.get(0).get("contenido"));
    }

    @Test
    public void aScannedNationalIdShowsThePersonAndACodeNotAllowedIsInvalid() throws Exception {
        BarcodeReaderActivity reader = openReader();
        // The same reader instance takes both scans: once the person's screen is finished the
        // reader is in front again, and its analyzer is then fed a URL the app does not accept.
        show(reader, "CID-202220222");
        app.waitFor(CitizenInfoDetailActivity.class);
        app.sees("Carlos Jiménez Mora");
        app.front().finish();
        app.waitFor(BarcodeReaderActivity.class);
        show(reader, "https://otro.example.com/pagina");
        assertTrue(app.runUntil(5000, () -> TestApp.shownDialog() != null));
        // The rejection shows as a dialog whose message is the invalid_barcode_data string.
        assertEquals(reader.getString(R.string.invalid_barcode_data), TestApp.message(TestApp.shownDialog()));
    }

    @Test
    public void aScanAfterTheProcessIsRebuiltFromStorageStillReadsTheCode() throws Exception {
        // The process restarted in the background: memory is empty and storage holds no parameter
        // list, which login's session reset removed.
        TestApp.clearStatics(unnamed.SessionStore.class);
        // After the statics are cleared, the whole reader flow, from home's QR icon onward, must
        // still reach the person's screen.
        show(openReader(), "CID-202220222");
        app.waitFor(CitizenInfoDetailActivity.class);
        app.sees("Carlos Jiménez Mora");
    }

    @Test
    public void attentionsAreListedByTypeAndAnUrgencyOpensWithItsOutcome() throws Exception {
        openCell(R.string.attentions_item_title, AttentionListActivity.class);
        // The default tab shows only one hospital's attention; the other appears under the
        // urgencies tab.
        app.sees("Hospital México");
        assertFalse(app.shows("Hospital San Juan de Dios"));
        app.tapTab(R.string.urgencies_title_tab);
        app.sees("Hospital San Juan de Dios");
        openRow("Hospital San Juan de Dios", AttentionDetailActivity.class);
        // The urgency's detail shows the age at the top and the outcome further down.
        app.sees("39 años");
        app.scrollToEnd();
        app.sees("Estable, a su domicilio");
    }

    @Test
    public void helpListsTheVersionChecksEntriesAndCallsTheChosenNumber() throws Exception {
        app.tap(R.id.imageViewHelp);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof HelpListActivity));
        // The help list offers a call entry for the number 2539-0000.
        app.sees("Llamar");
        app.sees("2539-0000");
        // The user allows calls and the device can place them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // An activity is registered for exactly the ACTION_CALL intent with data tel:2539-0000, so
        // the package manager resolves the intent the row sends.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:2539-0000")), dialer);
        View row = TestApp.find(app.front().getWindow().getDecorView(), "Llamar");
        // The text view itself has no click listener; the walk climbs to the first ancestor that
        // has one, and clicks that.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Robolectric records the intent the app started, so its action and tel: data can be
        // checked without a dialer running.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:2539-0000", call.getDataString());
    }
}
