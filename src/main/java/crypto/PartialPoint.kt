package crypto

import common.TripleHolder

/** A curve point in completed form: point holds X, Y and Z (limb arrays) and t the fourth coordinate. */
class PartialPoint(@JvmField val point: TripleHolder, @JvmField val t: LongArray)
