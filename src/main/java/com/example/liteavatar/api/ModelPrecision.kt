/*
 * Model precisions; the suffix goes just before ".tflite" in generated asset file names.
 */
package com.example.liteavatar.api

enum class ModelPrecision(val suffix: String) {
    FP16("fp16"),
    FP32("fp32")
}
