/*
 * Client-side proxy that marshals module-load requests into a parcel and turns the reply's strong
 * binder into a ModuleHandle. Both methods write the same argument layout, a context binder, the
 * module name, the version and a second context binder, and they differ only in the transaction
 * code passed to I, 2 or 3. The write order must match the order the receiving side reads.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.m5_2;

import handles.ModuleHandle;
import handles.ModuleHandleStub;

import parcels.ParcelUtils;

public final class LocalModuleStub extends m5_2 {
    public LocalModuleStub(IBinder impl, String descriptor, int transactionBase) {
        super(impl, descriptor, transactionBase);
    }

    public final ModuleHandle loadModuleFallback(ModuleHandleStub context, String moduleName, int moduleVersion, ModuleHandleStub localContext) throws RemoteException {
        // Arguments are written in a fixed order: context binder, name, version, then the local
        // context binder.
        Parcel data = K();
        ParcelUtils.writeBinder(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        ParcelUtils.writeBinder(data, localContext);
        Parcel reply = I(data, 2);
        // The reply's strong binder is converted with ModuleHandleStub.asInterface, and the reply
        // is recycled after the read.
        ModuleHandle result = ModuleHandleStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ModuleHandle loadModuleAlt(ModuleHandleStub context, String moduleName, int moduleVersion, ModuleHandleStub localContext) throws RemoteException {
        Parcel data = K();
        ParcelUtils.writeBinder(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        ParcelUtils.writeBinder(data, localContext);
        // The same layout as loadModuleFallback, sent with transaction code 3 instead of 2.
        Parcel reply = I(data, 3);
        ModuleHandle result = ModuleHandleStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
