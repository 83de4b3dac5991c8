/*
 * Binder stub for a status callback. asInterface returns the local StatusCallback when the
 * binder's interface is in this process, and otherwise wraps the binder in a StatusCallbackProxy.
 * dispatchTransaction handles transaction code 1 by reading a Status from the parcel and passing
 * it to onResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends RemoteStub implements StatusCallback {
   public StatusCallbackStub() {
      super("com.google.android.gms.fitness.internal.IStatusCallback");
   }

   public static StatusCallback asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.fitness.internal.IStatusCallback");
         return localInterface instanceof StatusCallback ? (StatusCallback)localInterface : new StatusCallbackProxy(binder);
      }
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         onResult(ParcelUtils.readTypedObject(data, Status.CREATOR));
         return true;
      default:
         // Returning false marks any other code as not handled by this stub.
         return false;
      }
   }
}
