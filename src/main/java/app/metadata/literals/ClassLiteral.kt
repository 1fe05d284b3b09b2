package app.metadata.literals

import app.metadata.names.SymbolId

/** A class literal read from an annotation argument: the class and how many array levels wrap it. */
class ClassLiteral(@JvmField val classId: SymbolId, @JvmField val arrayDimensions: Int)
