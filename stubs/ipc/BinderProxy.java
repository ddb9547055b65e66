// Stand-in for Play services' BaseProxy (renamed): the caller's side of a binder interface.
package ipc;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy {
    /** The interface token. */
    public final String descriptor;

    protected BinderProxy(String descriptor) {
        this.descriptor = descriptor;
    }

    /** Carries out the call, recycles the request and gives the reply, read from its start. */
    public abstract Parcel transact(Parcel data, int code) throws RemoteException;
}
