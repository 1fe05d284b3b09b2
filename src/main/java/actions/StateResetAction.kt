package actions

/**
 * Puts a conversation screen state back as it starts, by kind: 12 the file-too-big dialog's state (hidden, no limit),
 * 13 the upload error's (none).
 */
class StateResetAction(@JvmField val state: k1.y0_2<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 12) Pair(false, "") else null
    }
}
