package app.components

/** How a stack shares its free space between its children. */
enum class Distribution { START, END, CENTER, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY }
