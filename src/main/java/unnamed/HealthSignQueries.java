/*
 * Runs read queries and one bulk delete over RMHealthSign rows. Each method opens its own Realm
 * through HealthSignStore.realm and closes it with try-with-resources. Results are detached with
 * copyFromRealm before the Realm closes, so callers get plain objects they can keep and change
 * outside a transaction. The three state lookups share byState, which filters by user and sync
 * state and sorts by register date, oldest first.
 */
package unnamed;

import com.branovio.expedienteunico.models.database.RMHealthSign;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.branovio.expedienteunico.models.enums.SyncState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

/**
 * Reads of the locally stored health signs (Realm) that the background upload sends, and the
 * removal of the signs the server inactivated.
 */
public final class HealthSignQueries {

    private HealthSignQueries() {
    }

    /** The user's signs deleted here and not yet inactivated on the server. */
    public static List<RMHealthSign> getDeletedSigns(long userId) {
        return byState(userId, SyncState.PENDING_DELETE);
    }

    /** The user's new signs, not yet sent, oldest first. */
    public static List<RMHealthSign> getPendingSigns(long userId) {
        return byState(userId, SyncState.PENDING_SYNC);
    }

    /** The user's signs already on the server whose detail or value changed here. */
    public static List<RMHealthSign> getPendingDetails(long userId) {
        return byState(userId, SyncState.PENDING_UPDATE);
    }

    /**
     * The partner of a sign of type signType registered at that instant: the sign of type
     * pairType in the given state with the same register date (a blood pressure reading is stored
     * as a systolic and a diastolic sign). Null when there is none, or when both types are the same.
     */
    public static RMHealthSign findPairedSign(Date registerDate, ResourceType signType, SyncState state, ResourceType pairType) {
        // A null date can't match anything, and equal types would look up a sign of the same type.
        // Both cases end early, before a Realm is opened.
        if (registerDate == null || signType == pairType) {
            return null;
        }
        try (Realm realm = HealthSignStore.realm()) {
            // Matches the exact register date, pair type and state; the user isn't filtered, and
            // signType is used only in the check above.
            RMHealthSign sign = realm.where(RMHealthSign.class)
                    .equalTo("registerDate", registerDate)
                    .equalTo("signType.id", pairType.getValue())
                    .equalTo("syncState.id", state.getId())
                    .findFirst();
            // Returns a detached copy, since the managed object is unusable once the Realm closes.
            return sign == null ? null : realm.copyFromRealm(sign);
        }
    }

    /** Every sign of one capture (the readings taken together), oldest first. */
    public static List<RMHealthSign> getSignsByCapture(long captureId) {
        try (Realm realm = HealthSignStore.realm()) {
            // Detached and wrapped in an ArrayList, so the caller gets a plain, changeable list.
            return new ArrayList<>(realm.copyFromRealm(realm.where(RMHealthSign.class)
                    .equalTo("captureId", captureId)
                    .sort("registerDate")
                    .findAll()));
        }
    }

    /** Removes the signs of the captures that the server inactivated. */
    public static void deleteByCaptureIds(final Long[] captureIds) {
        // Null or empty input returns before any Realm is opened or any transaction starts.
        if (captureIds == null || captureIds.length == 0) {
            return;
        }
        try (Realm realm = HealthSignStore.realm()) {
            // Deleting managed rows needs a write transaction, so the query runs on the
            // transaction's Realm r.
            realm.executeTransaction(r -> r.where(RMHealthSign.class)
                    .in("captureId", captureIds)
                    .findAll()
                    .deleteAllFromRealm());
        }
    }

    /**
     * Serves the three public state lookups; the rows come back detached, oldest first.
     */
    static List<RMHealthSign> byState(long userId, SyncState state) {
        try (Realm realm = HealthSignStore.realm()) {
            return new ArrayList<>(realm.copyFromRealm(realm.where(RMHealthSign.class)
                    .equalTo("userId", userId)
                    .equalTo("syncState.id", state.getId())
                    .sort("registerDate")
                    .findAll()));
        }
    }
}
