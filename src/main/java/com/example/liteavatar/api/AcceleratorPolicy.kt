/*
 * Names four accelerator policies: AUTO, plus one value for each single backend (NPU, GPU and
 * CPU).
 */
package com.example.liteavatar.api

enum class AcceleratorPolicy {
    AUTO,
    NPU_ONLY,
    GPU_ONLY,
    CPU_ONLY
}
