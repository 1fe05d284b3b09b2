// Stand-in for the app-events SDK's object input stream that reads its persisted events (obfuscated name ii.g_2,
// AAR-only); the int picks the kind of stream and is kept only.
package ii;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class g_2 extends ObjectInputStream {
    public final int kind;

    public g_2(InputStream in, int kind) throws IOException {
        super(in);
        this.kind = kind;
    }
}
