/*
 * Wraps a remote IBinder with its interface descriptor so callers can build request parcels and
 * send them either one-way or as blocking transactions. Each request starts with the descriptor as
 * its interface token. Both send methods recycle the data parcel, so a parcel must not be used
 * after it is passed in.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }


    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final void transactOneWay(int transactCode, Parcel data) throws RemoteException {
        try {
            this.remote.transact(transactCode, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public final void transactForResult(int transactCode, Parcel data) throws RemoteException {
        Parcel result = Parcel.obtain();
        try {
            this.remote.transact(transactCode, data, result, 0);
            // readException rethrows an exception that the remote side wrote into the reply; the
            // rest of the reply is then dropped.
            result.readException();
        } finally {
            data.recycle();
            result.recycle();
        }
    }
}
