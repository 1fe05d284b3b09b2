package registry;

/** Companion object of an enum; kind tells which enum it belongs to. */
public final class EnumCompanion {
    public final int kind;

    public EnumCompanion(int kind) {
        this.kind = kind;
    }
}
