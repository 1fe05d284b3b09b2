package app.ui4

/** Works out the colour an expandable element is drawn in, from whether it shows in full, animates and is expanded. */
fun interface SizeCalculator {
    fun resolve(showFull: Boolean, animate: Boolean, isExpanded: Boolean): Long
}
