/*
 * A Binder that registers itself as its own local interface under the given descriptor and routes
 * incoming transactions to an overridable dispatchTransaction. High transaction codes get the
 * platform's default handling first, and low codes must carry a matching interface token before
 * dispatch.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface
{
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }
    @Override
    public IBinder asBinder() {
        return this;
    }
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean dispatchAtomTransaction;
        // Codes above 0x00FFFFFF are outside the user call range, so Binder's own handling is
        // tried first and its result ends the call when it succeeds.
        if (code > 0x00FFFFFF) {
            dispatchAtomTransaction = super.onTransact(code, data, reply, flags);
            if (dispatchAtomTransaction) {
                return true;
            }
        } else {
            // User call codes must start with this descriptor's interface token; enforceInterface
            // throws on a mismatch, so dispatch is never reached.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // This is reached for every user code and for any high code the base Binder declined.
        dispatchAtomTransaction = this.dispatchTransaction(code, data, reply, flags);
        return dispatchAtomTransaction;
    }

    // Subclasses handle the transaction; the base version only throws.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
