// Stand-in for Material 3's default shape set under the name defaults.ShapeDefaults (AAR-only).
package defaults;

public final class ShapeDefaults {
    public static final ShapeDefaults INSTANCE = new ShapeDefaults();

    private ShapeDefaults() {
    }
}
