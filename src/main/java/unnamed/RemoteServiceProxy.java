/*
 * Base for Binder proxies: it stamps outgoing Parcels with the interface descriptor and runs
 * transactions, recycling the request Parcel when each call ends. Build the request with
 * obtainInterfaceParcel, write the arguments, then pass it to one of the three transact methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainInterfaceParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Flag 0 makes the call wait for the reply. readException rethrows any exception the remote
     * side wrote. The reply is returned unrecycled, so the caller must recycle it; a
     * RuntimeException recycles it here first.
     */
    public final Parcel transactAndReadReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting and gets no reply
            // Parcel.
            this.binder.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * For calls whose reply carries no data: it still waits and rethrows remote exceptions, then
     * recycles both Parcels.
     */
    public final void transactWithCode(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
