/*
 * Gathers string elements and trace records into one list. When end is called, only the strings
 * are passed on to emit, in the order they arrived. findMatch searches a SourceGroup tree
 * depth-first for the entry equal to o. On the way back up it adds one record for each group on
 * the path, innermost first.
 */
package tracing

import constants.ClassReference
import diagnostics.Checks
import names.BindingKey
import names.SimpleName
import sourceinfo.SourceEntry
import sourceinfo.SourceGroup
import state.ComposerCompanion
import trace.TraceEntry
import visitors.ArgumentVisitor
import visitors.ArrayArgumentVisitor

abstract class SourceTraceCollector(kind: Int) : ArrayArgumentVisitor {
    val collected = ArrayList<Any?>()

    override fun end() {
        // TraceEntry records are dropped at this point.
        emit(collected.filterIsInstance<String>().toTypedArray())
    }

    override fun classValue(value: ClassReference?) {}

    /** Records the path to the child equal to [o]; a group without children matches at once. */
    open fun findMatch(i: Int, source: SourceGroup, o: Any?): Boolean {
        val children = source.children
        if (children == null) {
            addRecord(i, source, null)
            return true
        }
        for (child in children) {
            when (child) {
                is SourceEntry -> if (child == o) {
                    // Groups on the path are recorded with index 0; only a group that has no
                    // children records the caller's i.
                    addRecord(0, source, child)
                    return true
                }
                is SourceGroup -> if (findMatch(i, child, o)) {
                    addRecord(0, source, child)
                    return true
                }
                else -> {
                    // A child that is neither an entry nor a group is reported to Checks.fail, and
                    // the search stops with false.
                    Checks.fail(child, "Unexpected child source info ")
                    return false
                }
            }
        }
        return false
    }
    open fun addRecord(i: Int, source: SourceGroup?, o: Any?) {
        // source and o are ignored, so each record holds only the index.
        collected.add(TraceEntry(i, null, null))
    }

    override fun element(o: Any?) {
        if (o !is String) return
        collected.add(o)
    }

    override fun annotation(key: BindingKey?): ArgumentVisitor? = null

    override fun enumEntry(key: BindingKey?, name: SimpleName?) {}

    open fun addIfEqual(i: Int, o: Any?, source: SourceGroup?, o1: Any?) {
        // A record is added only when o equals ComposerCompanion.empty.
        if (o != ComposerCompanion.empty) return
        addRecord(i, source, null)
    }

    abstract fun emit(strings: Array<String>)
}
