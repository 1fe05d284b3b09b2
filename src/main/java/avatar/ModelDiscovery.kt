/*
 * Checks which of the requested accelerators can load a model source. For each one it prepares a
 * runner with a policy limited to that accelerator, checks that the runner reports tensor specs
 * and extra-map entries, and then closes it. Each accelerator goes into either the working set or
 * the failed set, and every failure gets one error message. Everything is returned as a
 * ValidationResult labelled with a name taken from the source.
 */
package avatar

import android.content.Context
import android.util.Log

import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.ModelSource

import litert.runner.prepareModel

class ModelDiscovery(
  private val context: Context,
  private val source: ModelSource,
  private val accelerators: List<Accelerator>,
) {

  suspend fun discover(): ValidationResult {
    val workingAccelerators = mutableSetOf<Accelerator>()
    val failedAccelerators = mutableSetOf<Accelerator>()
    val errors = mutableMapOf<Accelerator, String>()

    // A Bytes source has no path, so a fixed label is used as the filename in logs and in the
    // result.
    val modelFilename =
      when (source) {
        is ModelSource.Asset -> source.assetPath
        is ModelSource.File -> source.filePath
        is ModelSource.Bytes -> "bytes_model"
      }

    for (accelerator in accelerators) {
      // Each accelerator is tried on its own, so any failure is recorded against that accelerator
      // only.
      val policy =
        when (accelerator) {
          Accelerator.CPU -> AcceleratorPolicy.CPU_ONLY
          Accelerator.GPU -> AcceleratorPolicy.GPU_ONLY
          Accelerator.NPU -> AcceleratorPolicy.NPU_ONLY
        }

      try {
        val runner =
          prepareModel(
            context = context,
            source = source,
            policy = policy,
            cacheDirectory = context.cacheDir.resolve("liteavatar_models"),
          )

        val inputCount = runner.tensorSpecs.size
        val outputCount = runner.extraMap.size

        // A runner that prepares without error but reports zero tensor specs or zero extra-map
        // entries is still counted as failed.
        if (inputCount > 0 && outputCount > 0) {
          workingAccelerators.add(accelerator)
        } else {
          failedAccelerators.add(accelerator)
          errors[accelerator] = "Model has no inputs or outputs"
        }
        runner.close()
      } catch (e: Exception) {
        // Any exception, including one from prepareModel itself, marks the accelerator as failed.
        // A null message is stored as "Unknown error", while the log prints the raw message.
        failedAccelerators.add(accelerator)
        val errorMsg = e.message ?: "Unknown error"
        errors[accelerator] = errorMsg
        Log.w(TAG, "Model validation failed for $modelFilename on $accelerator: ${e.message}")
      }
    }

    return ValidationResult(modelFilename, workingAccelerators, failedAccelerators, errors)
  }

  companion object {
    private const val TAG = "LA ModelDiscovery"
  }
}
