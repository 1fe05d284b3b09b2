package inference

/** A model tensor's element type; the quantized ones are UINT8, INT8 and INT16. */
enum class TensorDataType { FLOAT32, INT32, INT64, BOOL, UINT8, INT8, INT16 }

/** One input or output tensor of a quantized model: name, element type, quantization (zero point, scale) and shape. */
class TensorSpec(
    @JvmField val name: String,
    @JvmField val dataType: TensorDataType,
    @JvmField val zeroPoint: Int,
    @JvmField val scale: Float,
    @JvmField val shape: IntArray,
)
