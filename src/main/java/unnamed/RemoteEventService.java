/*
 * Binder interface for logging a sourced, timestamped event with parameters and for reading the
 * service version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventService extends IInterface {

    void logEvent(String source, String eventName, Bundle params, long timestamp) throws RemoteException;

    int getVersion() throws RemoteException;
}
