package app.layout

// How children are placed along a stack's main axis.
enum class Placement { START, END, CENTER, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY }
