// Stand-in for the purchases SDK's product-to-map conversion (obfuscated name vl.c0_2, AAR-only).
package vl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c0_2 {
    private c0_2() {
    }

    public static Map<String, Object> l(rq.f1_2.Product product) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("identifier", product.id);
        map.put("title", product.title);
        map.put("priceString", product.price);
        return map;
    }
}
