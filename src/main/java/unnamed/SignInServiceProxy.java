/*
 * Client-side proxy that sends sign-in requests over a binder to the interface named in the
 * constructor. Each call gets a parcel from obtainParcel, writes the callback and then the
 * options, and transacts. signIn and revokeAccess differ only in the code they send, 102 or 103.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends BinderProxyBase {
    public SignInServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signIn(SignInCallbacks request, GoogleSignInOptions options) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The callback goes in before the options, the order in which the receiving side must read
        // them.
        ParcelCodec.writeStrongInterface(obtainAndWriteInterfaceToken, request);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, options);
        transact(102, obtainAndWriteInterfaceToken);
    }

    public final void revokeAccess(SignInCallbacks request, GoogleSignInOptions options) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelCodec.writeStrongInterface(obtainAndWriteInterfaceToken, request);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, options);
        transact(103, obtainAndWriteInterfaceToken);
    }
}
