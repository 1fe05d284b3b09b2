/*
 * deepCopy walks a JSON element tree by recursion. Object entries are put in the order given by
 * n20.m_2.u0 with EntryComparator(17) and collected into a fresh LinkedHashMap that keeps that
 * order. Arrays are rebuilt into a fresh list, and every other element is passed through
 * unchanged.
 */
package purchases.internal.async;

import comparators.EntryComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Companion helpers of {@link ConfigMap}.
 */
public final class JsonDeepCopier {

    /**
     * Rebuilds JSON objects and arrays recursively; other elements are returned as they are.
     */
    public static i60.n_2 deepCopy(i60.n_2 element) {
        if (element instanceof i60.z_2) {
            Iterable iterable = n20.m_2.u0((Iterable) ((i60.z_2) element).a.entrySet(), new EntryComparator(17));
            int capacity = n20.a0_2.h(n20.n_2.e(iterable, 10));
            // The map always starts with a capacity of at least 16, whatever n20.a0_2.h gives for
            // the entry count.
            Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                JsonDeepCopier copier = ConfigMap.copier();
                i60.n_2 value = (i60.n_2) entry.getValue();
                // The copier fetched from ConfigMap is only null-checked; the recursive call goes
                // to the static deepCopy directly.
                copier.getClass();
                linkedHashMap.put(key, deepCopy(value));
            }
            return new i60.z_2(linkedHashMap);
        }
        if (element instanceof i60.e_2) {
            Iterable<i60.n_2> iterable2 = (Iterable) element;
            Collection arrayList = new ArrayList(n20.n_2.e(iterable2, 10));
            for (i60.n_2 item : iterable2) {
                JsonDeepCopier copier2 = ConfigMap.copier();
                copier2.getClass();
                arrayList.add(deepCopy(item));
            }
            return new i60.e_2(arrayList);
        }
        // Any element that is neither object nor array, such as a primitive, is shared between the
        // copy and the original.
        return element;
    }

    public final d60.a_2 serializer() {
        return ConfigMapSerializer.instance;
    }
}
