package unnamed;

import com.branovio.expedienteunico.models.database.RMRootUser;

import java.util.Date;

import io.realm.Realm;

/**
 * The user (identification number) who gave this app access to their Google Fit data on this
 * device. The background upload reads Google Fit only for that user.
 */
public final class FitnessLinkStore {

    private FitnessLinkStore() {
    }

    /** The linked user's identification number; 0 when nobody linked Google Fit. */
    public static long getLinkedIdNumber() {
        try (Realm realm = HealthSignStore.realm()) {
            RMRootUser root = realm.where(RMRootUser.class).findFirst();
            return root != null ? root.getRootUserId() : 0;
        }
    }

    /** Links Google Fit to the user, in place of whoever linked it before. */
    public static void link(final long idNumber) {
        try (Realm realm = HealthSignStore.realm()) {
            realm.executeTransaction(r -> {
                r.where(RMRootUser.class).findAll().deleteAllFromRealm();
                RMRootUser root = new RMRootUser();
                root.setRootUserId(idNumber);
                root.setDate(new Date());
                r.copyToRealm(root);
            });
        }
    }
}
