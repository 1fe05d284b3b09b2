// Stand-in for the Flutter engine's Brightness (platform channel): fromValue reads the name Dart sends (1 light,
// 2 dark); any other name throws.
package fw;

public final class Brightness {
    private Brightness() {
    }

    public static int fromValue(String name) throws NoSuchFieldException {
        if ("Brightness.light".equals(name)) return 1;
        if ("Brightness.dark".equals(name)) return 2;
        throw new NoSuchFieldException("No such Brightness: " + name);
    }
}
