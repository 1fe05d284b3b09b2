package app.navigation

/** An argument holding a constant of the enum [type]; it can't be null. */
class EnumType(type: Class<*>) : SerializableType(type)
