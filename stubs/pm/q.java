// Stand-in for a string splitter's strategy (obfuscated name pm.q): r gives the pieces of text the scanner finds.
package pm;

import java.util.Iterator;

public interface q {
    Iterator r(a20.a_2 scanner, CharSequence text);
}
