/*
 * Defines two record types with 16-bit codes 0 and 1, and builds at class load a map from each
 * code, wrapped in UShort, back to its constant.
 */
package tlv;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import app.result2.UShort;

public enum TlvType {
    VERSION_CODE((short) 0),
    DATA((short) 1);

    public static final LinkedHashMap<UShort, TlvType> byCode;
    public final short code;

    TlvType(short code) {
        this.code = code;
    }

    static {
        TlvType[] types = values();
        int capacity = MapsKt.mapCapacity(types.length);
        // The initial capacity never drops below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap<UShort, TlvType> map = new LinkedHashMap<>(initialCapacity);
        for (TlvType tlvType : types) {
            short code = tlvType.code;
            map.put(new UShort(code), tlvType);
        }
        byCode = map;
    }
}
