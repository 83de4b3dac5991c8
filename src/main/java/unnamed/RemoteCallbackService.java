/*
 * Binder interface with three calls: register or unregister a sensor request with a status
 * callback, and request data with a data callback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackService extends IInterface {

    void onRegister(SensorServiceRequest request, StatusCallback statusCallback) throws RemoteException;

    void onUnregister(SensorRemoveRequest request, StatusCallback statusCallback) throws RemoteException;

    void onDataRequest(DataRequest request, DataCallback dataCallback) throws RemoteException;
}
