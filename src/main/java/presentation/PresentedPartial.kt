package presentation

/** A component's properties as a paywall state presents them; merge lays another one's set values over these. */
interface PresentedPartial {
    fun merge(other: PresentedPartial?): PresentedPartial
}
