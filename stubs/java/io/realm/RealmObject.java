// Stand-in for the missing Realm runtime (io.realm:realm-android-library, not usable here: native code for Android
// ABIs only, and its POM names jars that the registry lacks), with only what the app uses.
package io.realm;

/**
 * Base of the app's stored models. An object is managed once a Realm stored it (copyToRealm) or a
 * query returned it; a managed object can be deleted inside a write transaction.
 */
public abstract class RealmObject {

    /** Set by Realm; transient, so it is not stored with the object's fields. */
    transient boolean managed;

    public boolean isManaged() {
        return managed;
    }

    /** Managed objects stay valid until they are deleted; unmanaged ones are always valid. */
    public boolean isValid() {
        return !managed || Realm.contains(this);
    }

    /** Deletes this object from the Realm; only inside a write transaction. */
    public void deleteFromRealm() {
        if (!managed) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm.remove(this);
    }
}
