package handles;

import android.os.IInterface;

/** An object handed across the module boundary as a binder. */
public interface ModuleHandle extends IInterface {
}
