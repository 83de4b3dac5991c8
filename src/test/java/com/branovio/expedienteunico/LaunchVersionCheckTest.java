/*
 * Launches the start screen against a stub backend, or against none, and checks where its version
 * check leads. A current version goes straight to login, a minimum above the app blocks with an
 * update dialog, and a newer available version shows a dialog that can be skipped. With no server
 * the app offers retry or exit. shownDialog and message read the latest AppCompat dialog and its
 * text. Two more tests cover push token registration across a login and a restart, and the stop
 * when developer options are on.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.TextView;

import com.branovio.expedienteunico.activities.LaunchActivity;
import com.branovio.expedienteunico.activities.LoginActivity;

import backend.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start's version check against the backend and each of its outcomes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchVersionCheckTest {

    /**
     * Stays null in tests that never start a server, hence the null check in stopServer.
     */
    StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Returns the latest dialog only if it is an AppCompat AlertDialog that is still showing. A
     * dismissed or framework dialog yields null, so polling on this waits for a visible one.
     */
    static androidx.appcompat.app.AlertDialog shownDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()
                ? (androidx.appcompat.app.AlertDialog) dialog : null;
    }

    /**
     * Reads the dialog's standard message view; a dialog without one throws NullPointerException.
     */
    static String message(androidx.appcompat.app.AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void currentVersionGoesOnToTheLoginScreen() throws Exception {
        server = Backend.start();
        TestApp app = TestApp.launch(LaunchActivity.class);
        assertTrue(app.runUntil(20000, () -> app.front() instanceof LoginActivity));
        assertTrue(server.requests.contains("GET svc-utils/version-config"));
    }

    @Test
    public void minimumAboveTheAppBlocksWithTheUpdateDialog() throws Exception {
        server = Backend.start();
        // Raises the minimum in the server's Android version entry. The start must stop on a
        // dialog that names the app, shows only the store button with the negative button gone,
        // and keeps the start screen in front.
        Backend.androidVersion(server).put("versionMinima", "9.0.0");
        TestApp app = TestApp.launch(LaunchActivity.class);
        assertTrue(app.runUntil(20000, () -> shownDialog() != null));
        androidx.appcompat.app.AlertDialog dialog = shownDialog();
        assertTrue(message(dialog).contains(app.front().getString(R.string.app_name)));
        assertEquals(app.front().getString(R.string.app_version_go_store),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(app.front() instanceof LaunchActivity);
    }

    @Test
    public void availableAboveTheAppRecommendsAndCanContinue() throws Exception {
        server = Backend.start();
        // Only the available version is raised, so the dialog names 9.1.0 and its negative button
        // lets the start go on to login.
        Backend.androidVersion(server).put("versionDisponible", "9.1.0");
        TestApp app = TestApp.launch(LaunchActivity.class);
        assertTrue(app.runUntil(20000, () -> shownDialog() != null));
        androidx.appcompat.app.AlertDialog dialog = shownDialog();
        assertTrue(message(dialog).contains("9.1.0"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(app.runUntil(20000, () -> app.front() instanceof LoginActivity));
    }

    @Test
    public void noServerOffersRetryAndExit() throws Exception {
        // Sets the server address property to a local address where no stub was started, so the
        // version request cannot succeed.
        System.setProperty("expediente.server", "127.0.0.1:9");
        TestApp app = TestApp.launch(LaunchActivity.class);
        assertTrue(app.runUntil(30000, () -> shownDialog() != null));
        androidx.appcompat.app.AlertDialog dialog = shownDialog();
        assertEquals(app.front().getString(R.string.app_version_retry),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The dialog offers retry as its positive button, and its negative choice must finish the
        // first activity that was started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(app.runUntil(5000, () -> app.started.get(0).isFinishing()));
    }

    @Test
    public void pushTokenIsLinkedAtHomeAndRegisteredAgainAtTheNextStart() throws Exception {
        server = Backend.start();
        TestApp app = TestApp.launch(com.branovio.expedienteunico.activities.LoginActivity.class);
        // The token reaches the messaging service before login, so the login can link it: the
        // installation update must carry the logged person's id as a number.
        org.robolectric.Robolectric.setupService(com.branovio.expedienteunico.utils.FirebaseMessagingServiceEdus.class)
                .onNewToken("token-de-prueba");
        app.type(R.id.editTextUserIdNumber, "101110111");
        app.type(R.id.editTextUserPassword, "Secret123");
        app.tap(R.id.buttonLogin);
        assertTrue(app.runUntil(20000, () -> server.requests.contains("POST svc-utils/installation/update")));
        assertEquals(101110111L, ((Number) StubServer.Json.object(server.installations().get(0))
                .get("numeroIdentificacion")).longValue());
        // Waits until the token is marked as saved, then clears the logged-in flag so the next
        // start behaves as a fresh launch; that start must register the installation again through
        // save.
        app.runUntil(20000, () -> unnamed.SessionStore.isFcmTokenAlreadySaved());
        unnamed.SessionStore.setUserLoggedIn(false);
        TestApp restart = new TestApp();
        restart.start(new android.content.Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        assertTrue(restart.runUntil(20000, () -> server.requests.contains("POST svc-utils/installation/save")));
    }

    @Test
    public void developerOptionsStopTheStart() throws Exception {
        // With developer settings on, the start stops at once: the dialog is already showing right
        // after launch without any polling, and it carries the environment check message.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        TestApp app = TestApp.launch(LaunchActivity.class);
        androidx.appcompat.app.AlertDialog dialog = shownDialog();
        assertNotNull(dialog);
        assertEquals(app.front().getString(R.string.check_environment_mode), message(dialog));
    }
}
