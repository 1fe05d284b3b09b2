/*
 * Packs the state for several cleanup routines into one class: owner, key and value are untyped
 * slots whose meaning depends on caseIndex, and dispose() casts them back for the chosen case. The
 * secondary constructor fills the slots in a fixed order for one of these cases.
 */
package app.purchases

import kotlin.jvm.internal.Ref

// Disposable-effect result; caseIndex selects which cleanup runs.
class DisposeAction(val owner: Any?, val key: Any?, val value: Any?,
                    val caseIndex: Int
) : k1.y_2 {

    /**
     * Reorders its arguments into owner=list, key=source, value=entry with index 6, which has no
     * branch of its own, so dispose() runs the else branch.
     */
    constructor(source: z9.m_2, entry: y9.h_2, list: y1.p_2<Any?>):this(
    list, source, entry,
        6
    )

    override fun dispose() {
        when (caseIndex) {
            0 -> {
                val list = owner as y1.p_2<Any?>
                val item = key

                // The item leaves the list before value.d.k is called with it.
                list.remove(item)
                value as a0.x_2
                value.d.k(item)
            }
            1 -> {
                (owner as () -> Any?).invoke()
                (key as androidx.lifecycle.y_2).lifecycle.d(value as androidx.lifecycle.m_2)
            }
            2 -> {
                (owner as androidx.lifecycle.r_2).d(key as androidx.lifecycle.m_2)
                (value as o7.e0_2).K()
            }
            3 -> {
                val current = (owner as k1.y0_2<*>).value as rt.n_2?

                if(current != null){
                    val position = current.b()
                    // Nothing is saved when the state holds null; otherwise a fresh rt.u_2 copies
                    // the two position fields and is put under the string key, replacing any
                    // earlier entry there.
                    val saved = rt.u_2(
                        position.a,
                        position.b
                    )

                    (key as MutableMap<String, rt.u_2>).put(
                        value as String,
                        saved
                    )
                }
            }
            4 -> {
                (owner as androidx.lifecycle.y_2).lifecycle.d(key as w6.a_2)
                val launcher = (value as Ref.ObjectRef<*>).element as j.e_2<*>?
                if (launcher != null) {
                    launcher.a()
                }
            }
            5 ->{
                val holder = owner as x1.c_2
                val registries = holder.b
                val stateKey = key
                val registry = registries.k(stateKey)
                val expected = value as x1.h_2

                // Identity check: states are written only if the registry now stored under the key
                // is the same object this action was created with, and an empty map removes the
                // key instead of storing an empty entry.
                if(registry === expected){
                    val states = holder.a
                    val map = expected.d()
                    if(map.isEmpty()){
                       states.remove(stateKey)
                    } else {
                        states.put(stateKey, map)
                    }
                }
            }
            else -> {
                val source = key as z9.m_2
                value as y9.h_2

                source.b().c(value)
                (owner as y1.p_2<Any?>).remove(value)
            }
        }
    }
}
