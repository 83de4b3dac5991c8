/*
 * Robolectric tests that log a fixed user in against a stub backend and walk the insurance-rights,
 * prescription, medicine and certificate screens as a user would, tapping rows and buttons and
 * waiting on the front activity. Each test starts from the home screen reached in the @Before
 * method; the stub server is stopped in @After. Outcomes are checked in two ways: against what the
 * screen shows, through shows(), and against what the stub server stored or logged, through its
 * data map and request list. openPrescription() is the shared route into one prescription's detail
 * screen and must run before the detail taps of the tests that use it.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.branovio.expedienteunico.activities.CertificatesMenuActivity;
import com.branovio.expedienteunico.activities.DigitalDocumentBarcodeActivity;
import com.branovio.expedienteunico.activities.DispatchedMedicineDetailActivity;
import com.branovio.expedienteunico.activities.DispatchedMedicineListActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionActivationActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionActivationSuccessActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionHistoricPaymentListActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionMedicineListActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationDetailActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationInfoActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationListActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationMoreOptionsActivity;
import com.branovio.expedienteunico.activities.MedicalPrescriptionTrackingActivity;
import com.branovio.expedienteunico.activities.MedicinesMenuActivity;
import com.branovio.expedienteunico.activities.PrescribedMedicineListActivity;
import com.branovio.expedienteunico.activities.ValidateRightsActivity;
import com.branovio.expedienteunico.activities.ValidateRightsDetailActivity;

import backend.StubServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Insurance rights, prescriptions and their preparation, medicines and certificates. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the detail lists lay out all their rows.
@Config(qualifiers = "h1600dp")
public class PrescriptionJobsTest {

    /**
     * Stub backend for this test; its data and requests are read back in assertions, and it must
     * be stopped after each test so the next one can start its own.
     */
    StubServer server;
    TestApp app;
    HomeActivity home;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        app = TestApp.launch(LoginActivity.class);
        // logIn returns the home activity, kept so string resources can be resolved for the row
        // labels tapped from it.
        home = app.logIn("101110111", "Secret123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * True when a view showing exactly or containing this text, as TestApp.find matches it, exists
     * in the front activity's window; used inside runUntil so rows that load asynchronously are
     * polled rather than expected at once.
     */
    boolean shows(String text) {
        return TestApp.find(app.front().getWindow().getDecorView(), text) != null;
    }

    @Test
    public void validatingRightsShowsTheInsuranceStatusAndTheQrCodeIssuedForThePerson() throws Exception {
        app.tapRow(home.getString(R.string.validate_rights_activity_name));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof ValidateRightsActivity));
        app.tap(R.id.btn_validate_rights);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof ValidateRightsDetailActivity));
        // The status text comes from the stub server's rights data for this user, so a change to
        // that data or to this string breaks the test.
        assertEquals("Asegurada directa, con derecho a los servicios de salud.",
                ((TextView) app.front().findViewById(R.id.validate_rights_text)).getText().toString());
        app.tap(R.id.lbl_show_qr);
        app.waitFor(DigitalDocumentBarcodeActivity.class);
        DigitalDocumentBarcodeActivity qr = (DigitalDocumentBarcodeActivity) app.front();
        // The code text is filled after the screen opens, so the test polls for up to 10 seconds
        // until it is non-empty before reading it.
        assertTrue(app.runUntil(10000, () -> qr.documentCodeTextView.getText().length() > 0));
        // Reads the stub's stored digital documents: the map keyed by the user's id holds an
        // array, and index 1 is the document expected here, the one with tipo 2.
        Map<String, Object> issued = StubServer.Json.object(StubServer.Json.array(StubServer.Json.object(
                server.data.get("documentosDigitales")).get("101110111")).get(1));
        assertEquals(2L, issued.get("tipo"));
        assertEquals(issued.get("identificador"), qr.documentCodeTextView.getText().toString());
        // The QR bitmap is read back pixel by pixel and decoded with ZXing, so the assertion
        // proves the image encodes the same identifier that is printed beside it, not only that
        // some image was set.
        android.graphics.Bitmap image = ((android.graphics.drawable.BitmapDrawable) qr.qrCodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertEquals(issued.get("identificador"), new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());
    }

    /** Opens the prescriptions cell, past the first-time info screen, and the prescription of that specialty. */
    void openPrescription(int tab, String specialty) throws Exception {
        app.tapRow(home.getString(R.string.medical_prescription_preparation_list_activity_name));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionPreparationInfoActivity));
        // The info screen sits on top of the list the first time; finishing it directly reveals
        // the list without depending on its buttons.
        app.front().finish();
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionPreparationListActivity));
        ((MedicalPrescriptionPreparationListActivity) app.front()).tabLayout.getTabAt(tab).select();
        assertTrue(app.runUntil(5000, () -> shows(specialty)));
        app.tapRow(specialty);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionPreparationDetailActivity));
    }

    @Test
    public void aPrescriptionListsItsMedicines() throws Exception {
        openPrescription(0, "Medicina General");
        app.tapRow(home.getString(R.string.medicine_list));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionMedicineListActivity));
        assertTrue(app.runUntil(5000, () -> shows("ENALAPRIL 20 MG TABLETAS")
                && shows("HIDROCLOROTIAZIDA 25 MG TABLETAS")));
    }

    @Test
    public void requestingPharmacyPickupMovesThePrescriptionIntoPreparation() throws Exception {
        openPrescription(0, "Medicina General");
        app.tap(R.id.confirm_button);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionActivationActivity));
        app.tap(R.id.confirm_selection_button);
        // Requesting the pickup asks for confirmation in a dialog; without the positive tap the
        // success screen never opens.
        app.tapDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionActivationSuccessActivity));
        // The first pharmacy prescription of the user in the stub's data must now carry
        // indPreparacionAnticipada 1; the value goes through Number because the parsed JSON number
        // type is not fixed to Long here.
        Map<String, Object> prescription = StubServer.Json.object(StubServer.Json.array(StubServer.Json.object(
                server.data.get("recetasFarmacia")).get("101110111")).get(0));
        assertEquals(1L, ((Number) prescription.get("indPreparacionAnticipada")).longValue());
    }

    @Test
    public void aHomeDeliveryShowsItsPreparationAndPostalTracking() throws Exception {
        openPrescription(1, "Medicina Familiar");
        app.tapRow(home.getString(R.string.show_tracking));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionTrackingActivity));
        // Both the preparation step and the postal tracking step must appear, since the tracking
        // screen combines them.
        assertTrue(app.runUntil(5000, () -> shows("Enviada por Correos") && shows("En ruta de entrega")));
    }

    @Test
    public void theMoreOptionsMenuListsThePaidDeliveries() throws Exception {
        app.tapRow(home.getString(R.string.medical_prescription_preparation_list_activity_name));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionPreparationInfoActivity));
        app.front().finish();
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionPreparationListActivity));
        // The "more" entry lives in the options menu, so it is clicked through the Robolectric
        // shadow rather than through a view tap.
        org.robolectric.Shadows.shadowOf(app.front()).clickMenuItem(R.id.more_item);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionPreparationMoreOptionsActivity));
        app.tap(R.id.payment_record_container);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicalPrescriptionHistoricPaymentListActivity));
        // Both payment references must be listed, which shows that every paid delivery in the stub
        // data is rendered and not only the first.
        assertTrue(app.runUntil(5000, () -> shows("Referencia: CR000123456CR") && shows("Referencia: CR000098765CR")));
    }

    @Test
    public void aDispatchedMedicineShowsItsDispatch() throws Exception {
        app.tapRow(home.getString(R.string.prescription_item_title));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicinesMenuActivity));
        app.tap(R.id.layout_select_dispatched_medicines);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof DispatchedMedicineListActivity));
        assertTrue(app.runUntil(5000, () -> shows("Atorvastatina 20 mg tabletas")));
        app.tapRow("Atorvastatina 20 mg tabletas");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof DispatchedMedicineDetailActivity));
        // Both the dosage text and the dispatch state come from the dispatched medicine's detail
        // data.
        assertTrue(app.runUntil(5000, () -> shows("UNA TABLETA CADA NOCHE") && shows("ENTREGADO A DOMICILIO")));
    }

    @Test
    public void prescribedMedicinesAreListed() throws Exception {
        app.tapRow(home.getString(R.string.prescription_item_title));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof MedicinesMenuActivity));
        app.tap(R.id.layout_select_medicine_prescriptions);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PrescribedMedicineListActivity));
        // Both prescribed medicines must appear; their casing differs from the prescription's
        // medicine list because the two screens read different data.
        assertTrue(app.runUntil(5000, () -> shows("Enalapril 20 mg tabletas") && shows("Atorvastatina 20 mg tabletas")));
    }

    @Test
    public void theYellowFeverCertificateIsDownloaded() throws Exception {
        app.tapRow(home.getString(R.string.certificates_item_title));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof CertificatesMenuActivity));
        // Tapping the card asks for confirmation before anything is requested.
        app.tap(R.id.cardViewYellowFiver);
        app.tapDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // The download is judged only by the stub server recording the certificate request within
        // 5 seconds, not by a saved file.
        assertTrue(app.runUntil(5000, () -> server.requests.contains("GET minsa/yellow-fever-certificate")));
    }
}
