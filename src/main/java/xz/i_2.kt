package xz

// The messenger home's header colours: a the background colour and d its opacity, b the close icon's colour and c
// its colour in dark mode (null: the same as b). Colours are "#rrggbb" strings.
class i_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?, @JvmField val d: Float)
