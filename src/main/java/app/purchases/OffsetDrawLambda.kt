package app.purchases

class OffsetDrawLambda(val layer: x2.g1_2, val offset: Long, val size: Long, val brush: a0.j_2) : Function1<x2.f1_2, Unit> {
    /**
     * The two packed pairs are summed per half, e.g. offset (3, 4) and size (10, 20) give (13,
     * 24).
     */
    override fun invoke(placementScope: x2.f1_2) {
        // Both longs pack x in the high 32 bits and y in the low 32 bits.
        placementScope.p(
            layer,
            (offset shr 32).toInt() + (size shr 32).toInt(),
            (offset and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt(),
            0f,
            brush,
        )
    }
}
