package handles;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Wraps a local object as a binder, so it can travel as a ModuleHandle. */
public class ModuleHandleStub extends Binder implements ModuleHandle {
    static final String DESCRIPTOR = "handles.ModuleHandle";

    public final Object wrapped;

    public ModuleHandleStub(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The handle behind a binder read from a reply: the local wrapper, or a proxy for a remote one. */
    public static ModuleHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ModuleHandle) {
            return (ModuleHandle) local;
        }
        return () -> binder;
    }
}
