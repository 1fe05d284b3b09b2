// Stand-in for Play services' Binder proxy base class (AAR-only): K() starts a request parcel with the
// interface token, I() sends it under a transaction code and returns the reply; i() and F() the same start and a
// one-way send (no reply); G() and H() the same pair again.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class m5_2 implements IInterface {
    public final IBinder a;
    public final String b;

    public m5_2(IBinder impl, String descriptor, int transactionBase) {
        this.a = impl;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public final Parcel K() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    public final Parcel G() {
        return K();
    }

    public final void H(Parcel data, int code) throws RemoteException {
        F(data, code);
    }

    public final Parcel i() {
        return K();
    }

    /** Sends data (recycled here) one way: the answer comes through a callback binder. */
    public final void F(Parcel data, int code) throws RemoteException {
        try {
            a.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** Sends data (recycled here) and returns the reply once its exception header has been read. */
    public final Parcel I(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
