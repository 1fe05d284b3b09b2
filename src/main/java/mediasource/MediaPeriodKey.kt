package mediasource

/** Names one media period: its period uid and, for an ad, its group and index; for content, the next ad group (-1: none). */
data class MediaPeriodKey(
    val periodUid: Any,
    val adGroupIndex: Int,
    val adIndexInAdGroup: Int,
    val nextAdGroupIndex: Int
)
