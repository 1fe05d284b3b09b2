package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.m5_2;

import handles.ModuleHandle;
import handles.ModuleHandleStub;

import parcels.ParcelUtils;

public final class ModuleLoaderStub extends m5_2 {
    public ModuleLoaderStub(IBinder impl, String descriptor, int transactionBase) {
        super(impl, descriptor, transactionBase);
    }

    public final ModuleHandle loadModule(ModuleHandleStub context, String moduleName, int moduleVersion) throws RemoteException {
        Parcel data = K();
        ParcelUtils.writeBinder(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        // Transaction code 2 carries a context binder, a name and a version.
        Parcel reply = I(data, 2);
        ModuleHandle newModule = ModuleHandleStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return newModule;
    }

    public final ModuleHandle loadModuleAlt(ModuleHandleStub context, String moduleName, int moduleVersion) throws RemoteException {
        Parcel data = K();
        ParcelUtils.writeBinder(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        // The same layout as loadModule, sent with code 4.
        Parcel reply = I(data, 4);
        ModuleHandle result = ModuleHandleStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ModuleHandle loadRemoteModule(ModuleHandleStub context, String moduleName, boolean needsUpdate, long measurementTimeout) throws RemoteException {
        Parcel data = K();
        ParcelUtils.writeBinder(data, context);
        data.writeString(moduleName);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long timeout.
        data.writeInt(needsUpdate ? 1 : 0);
        data.writeLong(measurementTimeout);
        Parcel reply = I(data, 7);
        ModuleHandle result = ModuleHandleStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ModuleHandle loadModuleWithFallback(ModuleHandleStub localContext, String moduleName, int moduleVersion, ModuleHandleStub remoteContext) throws RemoteException {
        Parcel data = K();
        ParcelUtils.writeBinder(data, localContext);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        ParcelUtils.writeBinder(data, remoteContext);
        // Code 8 adds a second context binder after the version.
        Parcel reply = I(data, 8);
        ModuleHandle result = ModuleHandleStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
