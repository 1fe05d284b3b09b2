// Stand-in for Compose runtime's observer handle (obfuscated name rx.a_2, kind 9, AAR-only): c removes the apply
// observer from y1.l_2's registered ones.
package rx

class a_2(@JvmField val observer: Any?, @JvmField val kind: Int) {
    fun c() {
        synchronized(y1.l_2.c) {
            y1.l_2.h = (y1.l_2.h as List<*>).filter { it !== observer }
        }
    }
}
