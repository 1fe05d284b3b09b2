// Stand-in for Compose UI's single-job slot (obfuscated name c1.i_2, AAR-only): b holds the running job, if any.
package c1;

import java.util.concurrent.atomic.AtomicReference;

public class i_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
}
