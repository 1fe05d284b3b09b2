package mz;

/** How a chat bubble is drawn: a its shape, b its border and c its background colour (ARGB bits). */
public final class i1_2 {
    public final Object a;
    public final Object b;
    public final long c;

    public i1_2(Object shape, Object border, long background) {
        this.a = shape;
        this.b = border;
        this.c = background;
    }
}
