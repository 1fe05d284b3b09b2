/*
 * Tensor element types; AcceleratorSwitchMap's fixed table positions follow this declaration
 * order.
 */
package litert.runner;

public enum TensorType {
    FLOAT32,
    FLOAT16,
    INT32,
    INT64,
    UINT8,
    INT8,
    INT16;

    private TensorType() {
    }
}
