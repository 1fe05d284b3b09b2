// Stand-in for Compose foundation's LazyListScope (obfuscated name l0.g_2, AAR-only): records the items a lazy list
// declares (q or item one item under a key, r or items count items with key and content-type functions, section count
// items with no key); nothing composes them here.
package l0;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /** One declaration: a single item (count 1) or a run of count items. */
    public static final class Declaration {
        public final int count;
        public final Object key;
        public final Object contentType;
        public final Object content;

        Declaration(int count, Object key, Object contentType, Object content) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
        }
    }

    public final List<Declaration> declarations = new ArrayList<>();

    /** One item under key; defaults is the argument mask of the original call. */
    public static void q(g_2 scope, Object key, Object content, int defaults) {
        scope.declarations.add(new Declaration(1, key, null, content));
    }

    /** count items; key and contentType map an index to the item's key and type, itemContent composes item i. */
    public void r(int count, Object key, Object contentType, Object itemContent) {
        declarations.add(new Declaration(count, key, contentType, itemContent));
    }

    /** One item under key, as q. */
    public static void item(g_2 scope, Object key, Object content, int defaults) {
        q(scope, key, content, defaults);
    }

    /** count items with no key or content type; content composes item i. */
    public static void section(g_2 scope, int count, Object content) {
        scope.declarations.add(new Declaration(count, null, null, content));
    }

    /** count items, as r. */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        r(count, key, contentType, itemContent);
    }
}
