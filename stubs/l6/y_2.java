// Stand-in for Glance's remote-views list session starter (obfuscated name l6.y_2, AAR-only): a starts the session
// for the list items with the continuation passed by hand; plain, there is no widget host, so it only counts the start.
package l6;

public class y_2 {
    public int starts;

    public static Object a(y_2 starter, Object continuation) {
        starter.starts++;
        return kotlin.Unit.INSTANCE;
    }
}
