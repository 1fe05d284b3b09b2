package litert.runner

/**
 * Looks up a tensor spec of a lip-sync model: the audio input (0), the image input (1)
 * or the output (any other value). Each lookup tries the known tensor names before
 * falling back to the tensor's position.
 */
class ZenreVelModelLazyValue(
    private val zenreVelModel: ZenreVelModel,
    private val kind: Int,
) : () -> TensorInfo? {

    override fun invoke(): TensorInfo? = when (kind) {
        0 -> {
            val model = zenreVelModel.session
            val tensors = model.tensorSpecs
            // Audio falls back to the second input by position, and the image input falls back to
            // the first.
            tensors["audio_features"] ?: tensors["serving_default_args_1:0"] ?: model.getTensorSpecs().getOrNull(1)
        }
        1 -> {
            val model = zenreVelModel.session
            val tensors = model.tensorSpecs
            tensors["image_crop"] ?: tensors["serving_default_args_0:0"] ?: model.getTensorSpecs().firstOrNull()
        }
        else -> {
            val model = zenreVelModel.session
            val outputs = model.extraMap
            // The last fallback is the first output in the map's iteration order. This is null
            // when there are no outputs.
            outputs["generated_crop"] ?: outputs["StatefulPartitionedCall:0"] ?: outputs.values.toList().firstOrNull()
        }
    }
}
