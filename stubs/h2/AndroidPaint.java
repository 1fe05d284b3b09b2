// Stand-in for Compose UI graphics' AndroidPaint (AAR-only): a the android.graphics.Paint it wraps; e sets its colour
// (ARGB bits in a long, as h2.v keeps them).
package h2;

public final class AndroidPaint {
    public final android.graphics.Paint a = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public void e(long color) {
        a.setColor((int) color);
    }
}
