/*
 * Client side of a Binder interface. Each call writes the interface token and its arguments into a
 * pooled Parcel, sends a blocking transaction with its own code over the held binder, and decodes
 * the reply. The binder field must be set before any call, since every method and asBinder go
 * through it.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackProxy implements CallbackInterface {
    /**
     * Remote endpoint that every transaction goes to; it is public and assigned from outside.
     */
    public IBinder binder;

    public final boolean notifyPermissionChanged(PermissionInfo permissionInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token goes first so the receiving side can check the interface, and the
            // arguments follow in the order the remote side reads them.
            data.writeInterfaceToken(CallbackInterface.DESCRIPTOR);
            data.writeStrongInterface(permissionInfo);
            // Code 3 selects the remote method, and flag 0 makes the call wait until the reply is
            // filled.
            this.binder.transact(3, data, reply, 0);
            // Rethrows any exception recorded by the remote side before a result is read.
            reply.readException();
            // Booleans travel as ints, so any nonzero value reads as true.
            return reply.readInt() != 0;
        } finally {
            // Both parcels return to the pool in finally, even when the transaction or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public final int sendCommand(Listener listener, String commandName, Bundle args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CallbackInterface.DESCRIPTOR);
            data.writeStrongInterface(listener);
            data.writeString(commandName);
            LogUtils.writeParcelable(data, args);
            this.binder.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final boolean handleUri(Listener listener, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CallbackInterface.DESCRIPTOR);
            data.writeStrongInterface(listener);
            LogUtils.writeParcelable(data, uri);
            this.binder.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean handleUriWithExtras(Listener listener, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CallbackInterface.DESCRIPTOR);
            data.writeStrongInterface(listener);
            LogUtils.writeParcelable(data, uri);
            LogUtils.writeParcelable(data, bundle);
            this.binder.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean pingService() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CallbackInterface.DESCRIPTOR);
            // The only payload is a fixed long argument of 0.
            data.writeLong(0L);
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
