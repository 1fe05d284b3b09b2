// Stand-in for Compose UI's view layer (obfuscated name a3.e2_2, AAR-only): d draws its content on a canvas and layer,
// null when there is nothing to draw.
package a3;

import kotlin.jvm.functions.Function2;

public class e2_2 {
    public Function2<Object, Object, Object> d;
}
