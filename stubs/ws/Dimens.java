// Stand-in for Material 3 list item spacing under the name ws.Dimens (AAR-only): small is the gap between a row's items,
// in dp.
package ws;

public final class Dimens {
    public static final float small = 8f;

    private Dimens() {
    }
}
