package app.launch

/** Click actions by kind: kind 24 runs onDismiss, then opens the picker through its launcher. */
class LaunchAction(@JvmField val kind: Int, @JvmField val first: Function0<*>, @JvmField val launcher: j.k_2) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> {
                first.invoke()
                launcher.launch(null)
            }
            else -> throw IllegalStateException("Unknown action kind $kind")
        }
    }
}
