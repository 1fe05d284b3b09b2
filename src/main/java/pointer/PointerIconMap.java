/*
 * A raw HashMap subclass whose fixed serialVersionUID keeps its serialized form compatible when
 * the class is recompiled.
 */
package pointer;

import java.util.HashMap;

public final class PointerIconMap extends HashMap {
    private static final long serialVersionUID = 1;
}
