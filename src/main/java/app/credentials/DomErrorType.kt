package app.credentials

// A credential error kind, known by the DOM exception name that it stands for.
open class DomErrorType(val typeName: String)
