// Stand-in for Compose foundation's draggable state holder (obfuscated name f0.o_2, AAR-only): d whether a drag runs, c
// the scroll scope drags run in, b the drag settings.
package f0;

public class o_2 {
    public final k1.h1_2 d = new k1.h1_2(Boolean.FALSE, null);
    public Object c;
    public Object b;
}
