package litert.runner

import android.content.Context
import android.util.Log
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.ModelSource
import java.io.File

/**
 * Loads a [ZenreVelModel] and detects the crop size it expects.
 */
class ZenreVelModelLoader {
    /**
     * Load the lip-sync model from a [ModelSource].
     *
     * @param context Android context
     * @param source Source of the model file
     * @param policy With AUTO, NPU, GPU and CPU are tried in that order; otherwise no accelerator
     *   list is passed
     */
    suspend operator fun invoke(context: Context, source: ModelSource, policy: AcceleratorPolicy): ZenreVelModel {
        val prepare = prepareModel(
            context,
            source,
            policy,
            if (policy == AcceleratorPolicy.AUTO) {
                // With AUTO, NPU, GPU and CPU are tried in that order. Any other policy passes no
                // list.
                listOf(Accelerator.NPU, Accelerator.GPU, Accelerator.CPU)
            } else {
                null
            },
            File(context.cacheDir, "liteavatar_models"),
        )

        // Detect expected crop size from model input tensor shape
        // Look for the image input by name, falling back to the first input
        val cropSpec = prepare.tensorSpecs["image_crop"] ?: prepare.tensorSpecs["serving_default_args_0:0"] ?: prepare.getTensorSpecs().firstOrNull()
        val cropSize = cropSpec?.shape?.let {
            // Accepts only equal, positive values in dimensions 2 and 3. For example, [1, 3, 256,
            // 256] gives 256. Any other shape, or no spec at all, falls back to 224.
            if (it.size >= 4 && it[2] == it[3] && it[2] > 0) it[2] else null
        } ?: 224
        android.util.Log.i("LA ZenreVelModel", "Detected model crop size: ${cropSize}x$cropSize")

        return ZenreVelModel(
            session = prepare,
            size = cropSize,
        )
    }
}
