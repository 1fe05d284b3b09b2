package upgrades

import store.ReplacementMode

/**
 * The replacement modes used when a subscription moves to a longer (upgrade) or to an equal or
 * shorter (downgrade) period.
 */
class ReplacementModes(
    @JvmField val upgradeMode: ReplacementMode,
    @JvmField val downgradeMode: ReplacementMode,
)
