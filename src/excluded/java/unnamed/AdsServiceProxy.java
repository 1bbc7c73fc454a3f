/*
 * Gives callers four typed ad requests over one binder. Each method follows the same path:
 * obtainParcel supplies the request, the arguments are written in a fixed order, transact sends it
 * with that method's code, and RemoteHandles.fromReply turns the reply into a RemoteHandle. The
 * remote side reads fields by position, so the write order and types here must match it exactly.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy that marshals each call into a {@link Parcel} and transacts it
 * with a fixed code.
 */
public final class AdsServiceProxy extends RemoteProxy {

    public final RemoteHandle requestBanner(RemoteObject context, String adUnitId, int browserId) throws RemoteException {
        Parcel arg = obtainParcel();
        ParcelWriter.writeInterface(arg, context);
        arg.writeString(adUnitId);
        arg.writeInt(browserId);
        // The four request methods use different codes (2, 8, 4 and 7), and the code is what tells
        // the calls apart.
        Parcel result = transact(2, arg);
        return RemoteHandles.fromReply(result);
    }

    public final RemoteHandle requestInterstitial(RemoteObject context, String adUnitId, int browserId, RemoteObject extra) throws RemoteException {
        Parcel arg = obtainParcel();
        ParcelWriter.writeInterface(arg, context);
        arg.writeString(adUnitId);
        arg.writeInt(browserId);
        ParcelWriter.writeInterface(arg, extra);

        Parcel result = transact(8, arg);
        return RemoteHandles.fromReply(result);
    }

    public final RemoteHandle requestNative(RemoteObject context, String adUnitId, int browserId) throws RemoteException {
        Parcel arg = obtainParcel();
        ParcelWriter.writeInterface(arg, context);
        arg.writeString(adUnitId);
        arg.writeInt(browserId);
        Parcel result = transact(4, arg);
        return RemoteHandles.fromReply(result);
    }

    public final RemoteHandle requestTimed(RemoteObject context, String adUnitId, boolean timed, long time) throws RemoteException{
        Parcel p = obtainParcel();
        ParcelWriter.writeInterface(p,context);
        p.writeString(adUnitId);
        // The boolean travels as an int: true is written as 1 and false as 0.
        p.writeInt((timed)?1:0);
        p.writeLong(time);
        Parcel r = transact(7,p);
        return RemoteHandles.fromReply(r);
    }



    public AdsServiceProxy(IBinder impl, String descr, int code) {
        super(impl, descr, code);
    }
}
