package metadata

/** Visits the elements of an array argument of an annotation, then the end. */
interface ArrayArgumentVisitor {
    fun visit(value: Any?)

    fun visitEnd()
}
