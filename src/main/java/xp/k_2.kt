package xp

/** What the archive plug-in does with one item, as the Dart side answers: keep it, skip it, or stop. */
enum class k_2 {
    INCLUDE_ITEM,
    SKIP_ITEM,
    CANCEL,
}
