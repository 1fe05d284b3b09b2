/*
 * Holds the outcome of a model discovery run, with the working and failed accelerators and an
 * error message for each failure.
 */
package avatar

import com.example.liteavatar.api.Accelerator

data class ValidationResult(
  val modelFilename: String,
  val workingAccelerators: Set<Accelerator>,
  val failedAccelerators: Set<Accelerator>,
  val errors: Map<Accelerator, String>,
)
