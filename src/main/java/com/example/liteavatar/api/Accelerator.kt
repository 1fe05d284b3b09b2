/*
 * Enumerates the accelerator choices NPU, GPU and CPU, with no data per entry.
 */
package com.example.liteavatar.api

/** 推理加速方式。 */
enum class Accelerator {
    NPU,
    GPU,
    CPU,
}
