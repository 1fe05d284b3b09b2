package ui.layout.align;

/** Carries one value to whoever reads it later. */
public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
