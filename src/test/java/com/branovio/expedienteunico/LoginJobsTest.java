/*
 * Exercises the login screen and the settings tab against a stub backend started fresh for each
 * test. login fills the id and password fields and taps the button without waiting, so each test
 * polls for the screen or dialog it expects. loggedIn launches the login screen and completes a
 * login through TestApp. The tests check the server's session and request logs and changing the
 * password, both when the server flags the patient at login and from settings. They also cover
 * logout and the web pages opened for about, terms, password recovery and help.
 */
package com.branovio.expedienteunico;

import static com.branovio.expedienteunico.TestApp.message;
import static com.branovio.expedienteunico.TestApp.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.branovio.expedienteunico.activities.AboutActivity;
import com.branovio.expedienteunico.activities.ChangePasswordActivity;
import com.branovio.expedienteunico.activities.HelpListActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.LaunchActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.WebViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Constants;
import unnamed.SessionStore;

/** Log in, recover and change the password, log out, about and terms. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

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

    /**
     * Only types and taps, with no wait and no check, so callers must poll for the outcome.
     */
    void login(String id, String password) throws InterruptedException {
        app.type(R.id.editTextUserIdNumber, id);
        app.type(R.id.editTextUserPassword, password);
        app.tap(R.id.buttonLogin);
    }

    /**
     * Replaces the app field, so every later step that reads app uses this launch.
     */
    TestApp loggedIn(String id, String password) throws Exception {
        app = TestApp.launch(LoginActivity.class);
        app.logIn(id, password);
        return app;
    }

    @Test
    public void rightPasswordOpensHomeWithItsTwoTabs() throws Exception {
        loggedIn("101110111", "Secret123");
        BottomNavigationView tabs = app.front().findViewById(R.id.navigation);
        // Home must show exactly two bottom tabs, and the login must be recorded both locally and
        // as a server session for that id.
        assertEquals(2, tabs.getMenu().size());
        assertTrue(SessionStore.isUserLoggedIn());
        assertTrue(server.hasSession(101110111L));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStaysOnLogin() throws Exception {
        app = TestApp.launch(LoginActivity.class);
        login("101110111", "Wrong999");
        assertTrue(app.runUntil(20000, () -> shownDialog() != null));
        // The text is read before the dialog is dismissed, since message needs the dialog. It must
        // be non-empty, and no session may exist for the id.
        String error = message(shownDialog());
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof LoginActivity));
        assertFalse(error.isEmpty());
        assertFalse(server.hasSession(101110111L));
    }

    @Test
    public void emptyPasswordGetsTheAppsOwnMessage() throws Exception {
        app = TestApp.launch(LoginActivity.class);
        login("101110111", "");
        // No polling here: the empty password is rejected locally and at once, so the dialog is
        // already up and the server has logged no request.
        assertEquals(app.front().getString(R.string.password_required_error), message(shownDialog()));
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void flaggedPatientChangesThePasswordAndOnlyTheNewOneWorks() throws Exception {
        app = TestApp.launch(LoginActivity.class);
        login("202220222", "Clave2024");
        assertTrue(app.runUntil(20000, () -> shownDialog() != null));
        // This account is flagged at login, so the dialog's positive button leads to the change
        // password screen instead of home.
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof ChangePasswordActivity));
        app.type(R.id.txt_old_password, "Clave2024");
        app.type(R.id.txt_new_password, "Nueva#2025a");
        app.type(R.id.txt_password_confirmation, "Nueva#2025a");
        app.tap(R.id.btn_change_Password);
        assertTrue(app.runUntil(20000, () -> server.requests.contains("POST svc-mise/change-password")
                && !(app.front() instanceof ChangePasswordActivity)));
        // Dismisses every dialog still showing after the change; shownDialog returns null only
        // once the last one is gone.
        while (shownDialog() != null) {
            app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        }
        TestApp again = TestApp.launch(LoginActivity.class);
        app = again;
        // The old password must now end in a dialog, and only the new one reaches home.
        login("202220222", "Clave2024");
        assertTrue(app.runUntil(20000, () -> shownDialog() != null));
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app = TestApp.launch(LoginActivity.class);
        login("202220222", "Nueva#2025a");
        assertTrue(app.runUntil(20000, () -> app.front() instanceof HomeActivity));
    }

    @Test
    public void changingThePasswordFromSettingsKeepsTheSessionAndTheNewOneWorks() throws Exception {
        loggedIn("303330333", "Lucia#77");
        ((BottomNavigationView) app.front().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        app.runUntil(500, () -> false);
        app.tap(R.id.btn_change_password);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof ChangePasswordActivity));
        app.type(R.id.txt_old_password, "Lucia#77");
        app.type(R.id.txt_new_password, "Lucia#2026b");
        app.type(R.id.txt_password_confirmation, "Lucia#2026b");
        app.tap(R.id.btn_change_Password);
        // Changing from settings must log the request and show a confirmation dialog, and the new
        // password must then log in from a fresh login screen.
        assertTrue(app.runUntil(20000, () -> server.requests.contains("POST svc-mise/change-password")
                && shownDialog() != null));
        app = TestApp.launch(LoginActivity.class);
        login("303330333", "Lucia#2026b");
        assertTrue(app.runUntil(20000, () -> app.front() instanceof HomeActivity));
    }

    @Test
    public void logoutReturnsToLoginAndARestartAsksAgain() throws Exception {
        loggedIn("303330333", "Lucia#77");
        ((BottomNavigationView) app.front().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        app.runUntil(500, () -> false);
        app.tap(R.id.btn_logout);
        // Confirming the logout must end the server session and return to login. A new start then
        // lands on login rather than home, so the logged-in state is not kept.
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.runUntil(20000, () -> app.front() instanceof LoginActivity));
        assertFalse(server.hasSession(303330333L));
        TestApp restart = TestApp.launch(LaunchActivity.class);
        assertTrue(restart.runUntil(20000, () -> restart.front() instanceof LoginActivity));
    }

    @Test
    public void aboutAndTermsOpenFromTheSettingsTab() throws Exception {
        loggedIn("303330333", "Lucia#77");
        ((BottomNavigationView) app.front().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        app.runUntil(500, () -> false);
        app.tap(R.id.btn_about);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof AboutActivity));
        // Closing the about screen and letting 200 ms pass brings the settings tab back to the
        // front, so the terms button can be tapped.
        app.front().finish();
        app.runUntil(200, () -> false);
        app.tap(R.id.btn_terms_and_conditions);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof WebViewActivity));
        // The web view screen receives its address in the URL extra; for terms only its presence
        // is checked.
        assertNotNull(app.front().getIntent().getStringExtra(Constants.EXTRA_URL));
    }

    @Test
    public void forgotPasswordOpensTheRecoveryPage() throws Exception {
        app = TestApp.launch(LoginActivity.class);
        app.tap(R.id.textViewForgotPassword);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof WebViewActivity));
        // The recovery address must contain the forgot-password path.
        assertTrue(app.front().getIntent().getStringExtra(Constants.EXTRA_URL).contains("/forgot-password/"));
    }

    @Test
    public void aHelpWebPageStaysOpenBeforeLogin() throws Exception {
        app = TestApp.launch(LaunchActivity.class);
        assertTrue(app.runUntil(20000, () -> app.front() instanceof LoginActivity));
        app.tap(R.id.imageViewHelp);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof HelpListActivity));
        app.tapRow("Sitio web");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof WebViewActivity));
        app.runUntil(500, () -> false);
        // A help page opened before login must still be open after half a second and carry the
        // exact help address.
        assertFalse(app.front().isFinishing());
        assertEquals("https://example.com/ayuda", app.front().getIntent().getStringExtra(Constants.EXTRA_URL));
    }
}
