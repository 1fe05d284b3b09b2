package dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import handles.ModuleHandle;
import handles.ModuleHandleStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleLoaderStubTest {

    @Test
    public void loadModuleSendsItsArgumentsInOrderAndReadsTheHandle() throws Exception {
        ModuleHandleStub context = new ModuleHandleStub("context");
        ModuleHandleStub module = new ModuleHandleStub("module");
        List<Object> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("loader");
                received.add(code);
                received.add(ModuleHandleStub.asInterface(data.readStrongBinder()));
                received.add(data.readString());
                received.add(data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(module);
                return true;
            }
        };
        ModuleHandle result = new ModuleLoaderStub(remote, "loader", 0).loadModule(context, "maps", 7);
        assertSame(module, result);
        assertEquals(List.of(2, context, "maps", 7), received);
    }
}
