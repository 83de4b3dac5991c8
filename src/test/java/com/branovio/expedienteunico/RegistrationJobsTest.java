/*
 * Drives personal data editing, account self-registration and pre-registration under Robolectric
 * against a stub server, with the login screen launched before each test. The tests check what the
 * screens show and what the server kept: its request log, stored patients, sent mails and
 * pre-registrations. validateId starts both registration paths, fillPersonalInfo builds on it for
 * pre-registration, and pick waits for each selector list before choosing a row.
 */
package com.branovio.expedienteunico;

import static com.branovio.expedienteunico.TestApp.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import com.branovio.expedienteunico.activities.EditPersonalInformationActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.PersonalInformationMenuActivity;
import com.branovio.expedienteunico.activities.PreRegisterBeginActivity;
import com.branovio.expedienteunico.activities.PreRegisterEndActivity;
import com.branovio.expedienteunico.activities.PreRegisterPersonalInfoActivity;
import com.branovio.expedienteunico.activities.PreRegisterRiskConditionsActivity;
import com.branovio.expedienteunico.activities.SelfRegisterEmailSelectionActivity;
import com.branovio.expedienteunico.activities.SelfRegisterSuccessfulActivity;
import com.branovio.expedienteunico.activities.SelfRegisterValidationActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableCantonTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableCivilStatusTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableDistrictTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableHealthCenterTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableNationalityTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableProvinceTypeListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableTownTypeListActivity;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Personal data, self-registration of an account and pre-registration of a new patient. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    StubServer server;
    TestApp app;

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
        // Unlike the pension tests, every test here starts at a freshly launched login screen.
        app = TestApp.launch(LoginActivity.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the current text of a view on the front screen, so it must be called while the
     * expected screen is in front.
     */
    String field(int id) {
        return ((TextView) app.front().findViewById(id)).getText().toString();
    }

    /** From the login screen's "Registrarse" link, the national id typed into the validation screen is sent. */
    void validateId(String idNumber) throws InterruptedException {
        app.tap(R.id.textViewSelfRegister);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof SelfRegisterValidationActivity));
        // The id type is picked by clicking the first entry of the dialog list; the click passes a
        // null view with position and id 0.
        app.tap(R.id.editTextUserIdType);
        shownDialog().getListView().performItemClick(null, 0, 0);
        app.type(R.id.editTextUserIdNumber, idNumber);
        // Validation then runs on the service, and each caller waits for its own next screen or
        // dialog.
        app.tap(R.id.buttonValidateRegister);
    }

    /** Picks the row of the selector that opens next, once its list has loaded. */
    void pick(Class<?> selector, String row) throws InterruptedException {
        // Selector lists load from the service, so both the screen and the row must be present
        // before the tap.
        assertTrue(app.runUntil(5000, () -> selector.isInstance(app.front()) && app.shows(row)));
        app.tapRow(row);
    }

    @Test
    public void personalDataChangeReachesTheServerAndIsShownAgain() throws Exception {
        app.logIn("101110111", "Secret123");
        app.tapRow(app.front().getString(R.string.personal_data_item_title));
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PersonalInformationMenuActivity));
        app.tap(R.id.btn_edit_personal_information);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof EditPersonalInformationActivity));
        // Precondition: the stub record for this person starts as "Casado(a)".
        assertEquals("Casado(a)", field(R.id.civil_status_edit_text));

        app.tap(R.id.civil_status_edit_text);
        pick(SelectableCivilStatusTypeListActivity.class, "Viudo(a)");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof EditPersonalInformationActivity));
        // Saving asks for confirmation, which the positive button gives.
        app.tap(R.id.btn_save_personal_information);
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The condition needs the update POST and at least two reads of the record, so it holds
        // only once the record has been fetched again after the first time.
        assertTrue(app.runUntil(10000, () -> server.requests.contains("POST svc-assign/personal-data/update")
                && server.requests.stream().filter(r -> r.equals("GET svc-assign/personal-data/get")).count() >= 2));
        // The server's record now carries the code of the picked status, and the saved field is
        // read back from the stored patient.
        assertEquals("V", StubServer.Json.object(server.patient(101110111L).get("estadoCivil")).get("codigo"));
        // Pause so the editor finishes what it does after saving before back is pressed.
        app.runUntil(500, () -> false);
        app.front().onBackPressed();
        // Back to the personal information menu without reopening the editor.
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PersonalInformationMenuActivity));
        // Changed elsewhere since: the editor opens with the record as the service has it now.
        server.patient(101110111L).put("estadoCivil", StubServer.Json.parse("{\"codigo\":\"S\",\"nombre\":\"Soltero(a)\"}"));
        // onEditClicked loads the record again for each opening, so the editor must show
        // "Soltero(a)" and not the "Viudo(a)" saved before.
        app.tap(R.id.btn_edit_personal_information);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof EditPersonalInformationActivity
                && "Soltero(a)".equals(field(R.id.civil_status_edit_text))));
    }

    @Test
    public void selfRegistrationCreatesTheAccountWithTheChosenEmail() throws Exception {
        validateId("115550777");
        // The email selection screen lists the addresses on record once validation has answered.
        assertTrue(app.runUntil(10000, () -> app.front() instanceof SelfRegisterEmailSelectionActivity
                && app.shows("sofia.mora@example.com")));
        app.tapRow("sofia.mora@example.com");
        ((android.widget.CheckBox) app.front().findViewById(R.id.checkbox_accept_terms)).setChecked(true);
        app.tap(R.id.btn_send_email);
        assertTrue(app.runUntil(10000, () -> app.front() instanceof SelfRegisterSuccessfulActivity));
        Map<String, Object> patient = server.patient(115550777L);
        // The new account must be flagged to change its clave, and the first mail goes to the
        // chosen address with the stored clave in its text.
        assertEquals(true, patient.get("cambiarClave"));
        assertEquals("sofia.mora@example.com", server.mails.get(0).get("para"));
        assertTrue(String.valueOf(server.mails.get(0).get("texto")).contains((String) patient.get("clave")));
    }

    /** From the login screen to the pre-registration's personal information, filled with an address and contact. */
    void fillPersonalInfo(String idNumber, String email) throws InterruptedException {
        validateId(idNumber);
        // An id without an account gets a dialog, and its positive button leads to
        // pre-registration.
        assertTrue(app.runUntil(10000, () -> shownDialog() != null));
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PreRegisterBeginActivity));
        app.tap(R.id.btn_start_preregister);
        assertTrue(app.runUntil(10000, () -> app.front() instanceof PreRegisterPersonalInfoActivity));
        // The record's nationality is Costa Rica; the user picks another.
        app.tap(R.id.nationality_edit_text);
        pick(SelectableNationalityTypeListActivity.class, "Nicaragua");
        // One tap on the province opens each selector after it in turn (canton, district, town,
        // health center), so the picks follow one another with no taps between them.
        app.tap(R.id.province_edit_text);
        pick(SelectableProvinceTypeListActivity.class, "San José");
        pick(SelectableCantonTypeListActivity.class, "San José");
        pick(SelectableDistrictTypeListActivity.class, "Merced");
        pick(SelectableTownTypeListActivity.class, "México");
        pick(SelectableHealthCenterTypeListActivity.class, "Hospital México");
        // The selection chain is complete once the health center field shows the last pick.
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PreRegisterPersonalInfoActivity
                && "Hospital México".equals(field(R.id.health_center_edit_text))));
        app.type(R.id.direction_description_edit_text, "Costado norte del parque");
        app.type(R.id.phone_edit_text, "87654321");
        app.type(R.id.mail_edit_text, email);
        app.type(R.id.mail_confirmation_edit_text, email);
        // The screen after Next depends on the person: risk conditions for the first test's id,
        // the end screen for the minor's.
        app.tap(R.id.btn_next_preregister);
    }

    @Test
    public void unknownIdIsPreRegisteredWithItsAddressContactAndRiskConditions() throws Exception {
        fillPersonalInfo("116660888", "marta.solano@example.com");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PreRegisterRiskConditionsActivity && app.shows("Obesidad")));
        app.tapRow("Diabetes");
        app.tapRow("Obesidad");
        app.type(R.id.edit_medical_opinion, "Dictamen endocrinológico 2025");
        // The medical opinion is added with its own button before the update button moves on.
        app.tap(R.id.btn_medical_opinion);
        app.tap(R.id.btn_update);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PreRegisterEndActivity));
        app.tap(R.id.btn_send_preregister);

        // The wait ends when the server has stored a pre-registration under this id.
        assertTrue(app.runUntil(10000, () -> server.preRegistrations().containsKey("116660888")));
        Map<String, Object> stored = StubServer.Json.object(server.preRegistrations().get("116660888"));
        // The pin the server stored must appear in the result text on the end screen.
        assertTrue(app.runUntil(5000, () -> field(R.id.text_preregister_result).contains((String) stored.get("pin"))));
        assertEquals("Marta", stored.get("nombre"));
        // JSON numbers reach the map as Long values, and assertEquals on objects needs Long
        // literals to match them.
        assertEquals(2104L, stored.get("codigoCentroSalud"));
        assertEquals(558L, stored.get("codigoNacionalidad"));
        assertEquals("marta.solano@example.com", stored.get("correoElectronico"));
        // Compared as the string form of a list of maps, so the order of the entries and of the
        // keys inside each must match exactly.
        assertEquals("[{codigo=1, indicadorOperacion=1}, {codigo=4, indicadorOperacion=1}]", String.valueOf(stored.get("condicionesRiesgo")));
        assertEquals("[{identificador=Dictamen endocrinológico 2025, indicadorOperacion=1}]", String.valueOf(stored.get("dictamenesMedicos")));
    }

    @Test
    public void minorGoesFromPersonalInfoStraightToTheEnd() throws Exception {
        fillPersonalInfo("117770999", "tomas.solano@example.com");
        // For this person, Next on the personal information screen must skip risk conditions and
        // open the end screen directly.
        assertTrue(app.runUntil(5000, () -> app.front() instanceof PreRegisterEndActivity));
    }
}
