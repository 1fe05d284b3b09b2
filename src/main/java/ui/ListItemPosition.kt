package ui

// Where an item sits in a grouped list, which decides its corners.
enum class ListItemPosition { SINGLE, FIRST, MIDDLE, LAST }
