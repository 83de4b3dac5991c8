/*
 * Keeps the local RMHealthSign rows and their sync states in step with the upload cycle. saveSigns
 * stores newly read readings as PENDING_SYNC, moves changed synced ones to PENDING_UPDATE and
 * records the newest date in RMLastSync. After sending, updateCaptureIds, markDetailsSynced and
 * markAllSynced move rows to SYNCED. Every method opens and closes its own Realm, and all writes
 * run inside executeTransaction, which state needs when it must create a missing sync-state row.
 * Rows are matched by user, type id, register date and detail id, so that tuple is what identifies
 * one reading.
 */
package unnamed;

import com.branovio.expedienteunico.models.MVitalSign;
import com.branovio.expedienteunico.models.MVitalSignList;
import com.branovio.expedienteunico.models.database.RMHealthSign;
import com.branovio.expedienteunico.models.database.RMHealthSignSyncState;
import com.branovio.expedienteunico.models.database.RMHealthSignType;
import com.branovio.expedienteunico.models.database.RMLastSync;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.branovio.expedienteunico.models.enums.SyncState;

import java.util.Date;
import java.util.List;

import io.realm.Realm;

/**
 * Writes of the locally stored health signs (Realm) around the background upload: the signs read
 * from Google Fit, the capture ids the server gave, and their sync states. A sign is one reading of
 * a user, identified by its type, register date and detail.
 */
public final class HealthSignStore {

    private HealthSignStore() {
    }

    /** The app's Realm; the caller closes it. */
    static Realm realm() {
        // Realm.init runs on every call with the context from ContextHelper, so this works even
        // before anything else has set Realm up.
        Realm.init(ContextHelper.getContext());
        return Realm.getDefaultInstance();
    }

    /**
     * Stores the user's signs read from Google Fit. A new sign is pending to be sent, with a local
     * capture id (negative, so it never matches a server's) when it has none. A sign stored before
     * whose value changed takes the new value; if the server already has it, it is sent again as
     * a changed detail. Signs deleted here stay deleted. The newest register date becomes the
     * user's last sync, where the next read starts.
     */
    public static void saveSigns(final List<RMHealthSign> signs, final long userId) {
        // An empty or null list leaves RMLastSync untouched, so the next read starts from the same
        // date.
        if (signs == null || signs.isEmpty()) {
            return;
        }
        try (Realm realm = realm()) {
            realm.executeTransaction(r -> {
                // Computed once per transaction, then decremented for each new sign. Example: if
                // the lowest stored capture id is -3, new signs without one get -4, -5 and so on.
                // With no negative id stored they start at -1.
                long localCaptureId = lowestCaptureId(r) - 1;
                Date newest = null;
                for (RMHealthSign sign : signs) {
                    // Signs without type or date are skipped entirely and don't count toward the
                    // newest date.
                    if (sign.getSignType() == null || sign.getRegisterDate() == null) {
                        continue;
                    }
                    // Inserts or updates the type row by its primary key, so the sign links to a
                    // managed type instead of adding a second copy.
                    RMHealthSignType type = r.copyToRealmOrUpdate(sign.getSignType());
                    RMHealthSign stored = r.where(RMHealthSign.class)
                            .equalTo("userId", userId)
                            .equalTo("signType.id", type.getId())
                            .equalTo("registerDate", sign.getRegisterDate())
                            .equalTo("detailId", sign.getDetailId())
                            .findFirst();
                    // For a new reading, the passed object is set to userId, the managed type and
                    // the PENDING_SYNC row, then copied in; the object itself stays unmanaged.
                    if (stored == null) {
                        sign.setUserId(userId);
                        sign.setSignType(type);
                        sign.setSyncState(state(r, SyncState.PENDING_SYNC));
                        if (sign.getCaptureId() == 0) {
                            sign.setCaptureId(localCaptureId--);
                        }
                        r.copyToRealm(sign);
                    } else if (stored.getValue() != sign.getValue() && !is(stored, SyncState.PENDING_DELETE)) {
                        stored.setValue(sign.getValue());
                        // A PENDING_SYNC row keeps its state, because its whole record is still to
                        // be sent and will carry the new value.
                        if (is(stored, SyncState.SYNCED)) {
                            stored.setSyncState(state(r, SyncState.PENDING_UPDATE));
                        }
                    }
                    // Every valid sign of the batch counts, including one already stored. The
                    // stored last sync date is then set to this batch's newest date, whatever it
                    // held before.
                    if (newest == null || sign.getRegisterDate().after(newest)) {
                        newest = sign.getRegisterDate();
                    }
                }
                if (newest != null) {
                    RMLastSync lastSync = r.where(RMLastSync.class).equalTo("userId", userId).findFirst();
                    if (lastSync == null) {
                        lastSync = new RMLastSync();
                        lastSync.setUserId(userId);
                        lastSync = r.copyToRealm(lastSync);
                    }
                    lastSync.setDate(newest);
                    // Bumped once per save that had at least one valid sign, starting from
                    // whatever a new RMLastSync holds.
                    lastSync.setLastSyncId(lastSync.getLastSyncId() + 1);
                }
            });
        }
    }

    /**
     * The server took the captures: each sent sign still pending takes the capture id (toma) the
     * server gave its capture and counts as synced.
     */
    public static void updateCaptureIds(final List<MVitalSignList> captures, final long userId) {
        try (Realm realm = realm()) {
            realm.executeTransaction(r -> {
                // The SYNCED row is fetched or created once, before the loops, and shared by every
                // sign updated below.
                RMHealthSignSyncState synced = state(r, SyncState.SYNCED);
                for (MVitalSignList capture : captures) {
                    for (MVitalSign sent : capture.getVitalSignList()) {
                        if (sent.getDate() == null) {
                            continue;
                        }
                        // Only PENDING_SYNC rows match, so a sign already synced keeps its state.
                        // The date is rebuilt as a java.util.Date from its milliseconds, so the
                        // comparison is on the instant alone.
                        RMHealthSign stored = r.where(RMHealthSign.class)
                                .equalTo("userId", userId)
                                .equalTo("syncState.id", SyncState.PENDING_SYNC.getId())
                                .equalTo("signType.id", sent.getCodSignoVital())
                                .equalTo("registerDate", new Date(sent.getDate().getTime()))
                                .equalTo("detailId", sent.getDetalle())
                                .findFirst();
                        if (stored != null) {
                            // Replaces the local negative capture id with the server's toma.
                            // markDetailsSynced and deleteByCaptureIds find the row by that id
                            // later.
                            stored.setCaptureId(sent.getToma());
                            stored.setSyncState(synced);
                        }
                    }
                }
            });
        }
    }

    /** The server took the changed details: the signs of those captures with those details are synced. */
    public static void markDetailsSynced(final List<MVitalSignList> captures) {
        try (Realm realm = realm()) {
            realm.executeTransaction(r -> {
                RMHealthSignSyncState synced = state(r, SyncState.SYNCED);
                for (MVitalSignList capture : captures) {
                    for (MVitalSign sent : capture.getVitalSignList()) {
                        // Matches on capture and detail only, not on user or type, and marks every
                        // matching PENDING_UPDATE row, not just the first.
                        for (RMHealthSign stored : r.where(RMHealthSign.class)
                                .equalTo("captureId", capture.getCaptureId())
                                .equalTo("syncState.id", SyncState.PENDING_UPDATE.getId())
                                .equalTo("detailId", sent.getDetalle())
                                .findAll()) {
                            stored.setSyncState(synced);
                        }
                    }
                }
            });
        }
    }

    /**
     * A whole upload went through: the user's signs still pending (those that can't travel alone,
     * like half of a blood pressure pair) count as synced too. Signs deleted here stay pending.
     */
    public static void markAllSynced(final long userId) {
        try (Realm realm = realm()) {
            realm.executeTransaction(r -> {
                RMHealthSignSyncState synced = state(r, SyncState.SYNCED);
                // Goes through all of the user's rows and filters in memory; PENDING_DELETE and
                // SYNCED rows keep their state.
                for (RMHealthSign stored : r.where(RMHealthSign.class).equalTo("userId", userId).findAll()) {
                    if (is(stored, SyncState.PENDING_SYNC) || is(stored, SyncState.PENDING_UPDATE)) {
                        stored.setSyncState(synced);
                    }
                }
            });
        }
    }

    /** Register date of the user's last stored Google Fit reading, or null before the first. */
    public static Date getLastSyncDate(long userId) {
        try (Realm realm = realm()) {
            RMLastSync lastSync = realm.where(RMLastSync.class).equalTo("userId", userId).findFirst();
            return lastSync != null ? lastSync.getDate() : null;
        }
    }

    /** Register date of the user's newest stored sign of the type, or null when there is none. */
    public static Date getLastSignDate(long userId, ResourceType type) {
        try (Realm realm = realm()) {
            List<RMHealthSign> signs = realm.where(RMHealthSign.class)
                    .equalTo("userId", userId)
                    .equalTo("signType.id", type.getValue())
                    .sort("registerDate")
                    .findAll();
            // Sorted ascending, so the last element is the newest; an empty result gives null.
            return signs.isEmpty() ? null : signs.get(signs.size() - 1).getRegisterDate();
        }
    }

    /** The stored row of the state, created the first time. */
    static RMHealthSignSyncState state(Realm realm, SyncState state) {
        // Creating the row with copyToRealm needs an open write transaction, which every caller
        // here has through executeTransaction.
        RMHealthSignSyncState stored = realm.where(RMHealthSignSyncState.class).equalTo("id", state.getId()).findFirst();
        if (stored == null) {
            stored = new RMHealthSignSyncState();
            stored.setId(state.getId());
            // The enum's name is stored as the row's detail text.
            stored.setDetail(state.name());
            stored = realm.copyToRealm(stored);
        }
        return stored;
    }

    static boolean is(RMHealthSign sign, SyncState state) {
        // A sign without a state row counts as being in no state.
        return sign.getSyncState() != null && sign.getSyncState().getId() == state.getId();
    }

    /** The lowest capture id stored, 0 when none is negative. */
    static long lowestCaptureId(Realm realm) {
        // Starting at 0 caps the result at 0, so positive server ids never raise it. Example:
        // stored ids 15, -2 and -7 give -7. It scans the rows of every user, not just one.
        long lowest = 0;
        for (RMHealthSign sign : realm.where(RMHealthSign.class).findAll()) {
            lowest = Math.min(lowest, sign.getCaptureId());
        }
        return lowest;
    }
}
