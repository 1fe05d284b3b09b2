// Stand-in for Compose UI's draw blocks by kind under a short name (ej.z_2, AAR-only): kind 7 strokes the shape's outline;
// the stand-in has no canvas, so a block is kept, not run.
package ej;

import kotlin.jvm.functions.Function1;

public final class z_2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public z_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (kind != 7) {
            throw new IllegalStateException("Unknown draw block " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
