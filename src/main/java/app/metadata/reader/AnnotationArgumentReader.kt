package app.metadata.reader

import app.metadata.literals.ClassLiteral
import app.metadata.names.SymbolId
import app.metadata.names.SymbolName

/**
 * Reads an annotation's arguments as they are met: setField for a plain value, onBegin for a class literal,
 * onBeginArray for an enum entry (name, enum class, entry), createReader for a nested annotation and
 * createFieldVisitor for an array (null: skip it).
 */
interface AnnotationArgumentReader {
    fun setField(f: SymbolName, o: Any?)

    fun onBegin(f: SymbolName?, f1: ClassLiteral?)

    fun onBeginArray(f: SymbolName?, b: SymbolId?, f1: SymbolName?)

    fun createReader(b: SymbolId?, f: SymbolName?): AnnotationArgumentReader?

    fun createFieldVisitor(f: SymbolName): ArrayArgumentReader?
}
