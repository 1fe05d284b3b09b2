package units

import app.util5.RangeUtils
import kotlin.jvm.internal.n_2

/** Mode 0 clamps before the encoding transfer, otherwise the decoded value is clamped. */
class UnitConverter(val owner: PrepareModelCall, val mode: Int) : n_2(1), Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = (it as Number).toDouble().let {
        // In mode 0 only the transfer's input is bounded, so its output may fall outside
        // minValue..maxValue.
        when(mode) { 0 -> owner.encodingTransfer.transform(RangeUtils.clamp(it, owner.minValue, owner.maxValue)); else -> RangeUtils.clamp(owner.decodingTransfer.transform(it), owner.minValue, owner.maxValue) }
    }
}
