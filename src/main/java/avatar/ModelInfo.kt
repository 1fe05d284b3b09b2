/*
 * Holds a model's filename, short name, and optional crop size and quantization type.
 */
package avatar

data class ModelInfo(
  val filename: String,
  val shortName: String,
  val cropSize: Int?,
  val quantizationType: String?,
)
