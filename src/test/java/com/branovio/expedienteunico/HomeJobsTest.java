/*
 * Drives the home screen after a real login against a stub backend. logIn gives each test a
 * running server and the home activity, and stopServer stops that server afterwards. The helpers
 * badge and cellActive read the bell's unread count and the enabled state of menu cells straight
 * from the activity's views and adapter, so assertions follow what the user sees. Tests navigate
 * through TestApp taps and polling and check the requests the server logged. They also switch
 * profiles, drop connectivity through a Robolectric shadow, and feed push messages to the
 * messaging service and to the Parse push broadcast.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.LoginActivity;
import com.branovio.expedienteunico.activities.NotificationDetailActivity;
import com.branovio.expedienteunico.activities.NotificationListActivity;
import com.branovio.expedienteunico.activities.PersonalInformationMenuActivity;
import com.branovio.expedienteunico.activities.UserSelectActivity;
import com.branovio.expedienteunico.utils.FirebaseMessagingServiceEdus;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ListItem;
import unnamed.NotificationBadgeDrawable;
import unnamed.WarningCellModel;

/** Home menu and badge, switching the profile, notifications and push messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Reassigned before every test by logIn and stopped in stopServer.
     */
    StubServer server;
    TestApp app;
    HomeActivity home;

    /**
     * The server has to be up before the login screen launches, because logIn talks to it; the
     * home activity it returns is what every helper reads.
     */
    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        app = TestApp.launch(LoginActivity.class);
        home = app.logIn("101110111", "Secret123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the count from the bell layout's foreground drawable. A missing foreground means no
     * badge, so it returns 0 instead of casting null, and any foreground other than
     * NotificationBadgeDrawable throws ClassCastException.
     */
    int badge() {
        FrameLayout bell = home.findViewById(R.id.notificationLayout);
        return bell.getForeground() == null ? 0 : ((NotificationBadgeDrawable) bell.getForeground()).getNumber();
    }

    /**
     * Scans the settings fragment's adapter for the WarningCellModel whose title matches exactly
     * and returns its active flag; rows of other types are skipped. A missing title fails through
     * AssertionError instead of returning false, so a renamed cell cannot pass as an inactive one.
     */
    boolean cellActive(String title) {
        for (ListItem item : home.moreFragment.adapter.getItems()) {
            if (item instanceof WarningCellModel && ((WarningCellModel) item).getTitle().equals(title)) {
                return ((WarningCellModel) item).isActive();
            }
        }
        throw new AssertionError("No cell " + title);
    }

    @Test
    public void homeShowsTheProfilesCellsAndTheUnreadBadge() {
        // Right after login the stub backend is expected to give two unread messages, and the
        // logged person has both the personal data and the validate rights cells enabled.
        assertEquals(2, badge());
        assertTrue(cellActive(home.getString(R.string.personal_data_item_title)));
        assertTrue(cellActive(home.getString(R.string.validate_rights_activity_name)));
    }

    @Test
    public void openingAMessageMarksItReadAndTheBadgeDrops() throws Exception {
        app.tap(R.id.imageViewNotifications);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof NotificationListActivity));
        // The condition never holds, so this only lets the list load for half a second; its result
        // is ignored.
        app.runUntil(500, () -> false);
        assertNotNull(TestApp.find(app.front().getWindow().getDecorView(), "Resultados de laboratorio"));
        app.tapRow("Cita confirmada");
        assertTrue(app.runUntil(5000, () -> app.front() instanceof NotificationDetailActivity));
        // Opening the detail must send mark-read to the server before the badge can drop.
        assertTrue(app.runUntil(5000, () -> server.requests.contains("POST svc-utils/messages/mark-read")));
        // Two finishes with time between them close the detail and then the list, so home comes
        // back to the front with the badge down from 2 to 1.
        app.front().finish();
        app.runUntil(300, () -> false);
        app.front().finish();
        assertTrue(app.runUntil(5000, () -> app.front() == home && badge() == 1));
    }

    @Test
    public void switchingToTheAuthorizedPersonShowsTheirMenu() throws Exception {
        app.tap(R.id.layoutCurrentUser);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof UserSelectActivity));
        // Rows appear only after the selector has loaded, hence the polling before the row is
        // tapped.
        assertTrue(app.runUntil(5000, () -> TestApp.find(app.front().getWindow().getDecorView(),
                "Diego Rodríguez Vargas") != null));
        app.tapRow("Diego Rodríguez Vargas");
        app.tap(R.id.btn_confirm);
        // Home must show the other profile's title, and that profile has the validate rights cell
        // disabled, unlike the logged person.
        assertTrue(app.runUntil(10000, () -> app.front() == home
                && "4-0444-0444".equals(((TextView) home.findViewById(R.id.textViewTitle)).getText().toString())));
        assertFalse(cellActive(home.getString(R.string.validate_rights_activity_name)));
        // The first row is the logged person, by name; choosing it brings their menu back.
        app.tap(R.id.layoutCurrentUser);
        assertTrue(app.runUntil(5000, () -> app.front() instanceof UserSelectActivity));
        assertTrue(app.runUntil(5000, () -> app.shows("Ana María Rodríguez Solís")));
        app.tapRow("Ana María Rodríguez Solís");
        app.tap(R.id.btn_confirm);
        assertTrue(app.runUntil(10000, () -> app.front() == home
                && "1-0111-0111".equals(((TextView) home.findViewById(R.id.textViewTitle)).getText().toString())));
        assertTrue(cellActive(home.getString(R.string.validate_rights_activity_name)));
    }

    @Test
    public void theHomeTabShowsItsMenuAgainAfterTheSettingsTab() throws Exception {
        // Going to the settings tab and back must rebuild the home menu: the bell view exists
        // again, it still counts 2, and the personal data cell still opens its screen.
        BottomNavigationView tabs = home.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.navigation_more);
        app.runUntil(300, () -> false);
        tabs.setSelectedItemId(R.id.navigation_home);
        assertTrue(app.runUntil(3000, () -> home.findViewById(R.id.notificationLayout) != null && badge() == 2));
        app.openCell(R.string.personal_data_item_title, PersonalInformationMenuActivity.class);
    }

    @Test
    public void losingTheConnectionIsToldOnTheScreen() throws Exception {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes connectivity checks report no network; the broadcast then
        // lets the app's receiver react and show the short no-connection message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        String message = home.getString(R.string.no_internet_connection_short_message);
        assertTrue(app.runUntil(3000, () -> TestApp.find(home.getWindow().getDecorView(), message) != null));
    }

    @Test
    public void pushMessageShowsANotificationWhoseTapOpensIt() throws Exception {
        FirebaseMessagingServiceEdus service = Robolectric.setupService(FirebaseMessagingServiceEdus.class);
        // The payload is JSON in a single data entry. A notification titled with its titulo value
        // is expected, and its content intent, started through the app, must open the detail
        // screen.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("data",
                "{\"identificador\":5002,\"titulo\":\"Resultados de laboratorio\",\"descripcion\":\"Listos\","
                        + "\"destinatario\":2,\"accion\":1}").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws IndexOutOfBoundsException if the service posted nothing, so that case
        // fails with an exception rather than an assertion.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Resultados de laboratorio", shadowOf(shown).getContentTitle().toString());
        app.start(shadowOf(shown.contentIntent).getSavedIntent());
        assertTrue(app.runUntil(5000, () -> app.front() instanceof NotificationDetailActivity));
    }

    @Test
    public void aParsePushWithoutPayloadPostsNothing() {
        // The broadcast carries no extras, so there is no push payload. Idling the main looper
        // lets any receiver run, and still no notification may have been posted.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.parse.push.intent.RECEIVE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
