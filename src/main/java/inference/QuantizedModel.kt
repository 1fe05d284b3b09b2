package inference

import org.tensorflow.lite.Interpreter

/**
 * A quantized model and its tensors' specs by name, in the interpreter's order. runInference hands the inputs (in the
 * order of inputSpecs) and the output buffers (by the index of outputSpecs) to the interpreter.
 */
class QuantizedModel(
    @JvmField val interpreter: Interpreter,
    @JvmField val inputSpecs: Map<String, TensorSpec>,
    @JvmField val outputSpecs: Map<String, TensorSpec>,
) {
    companion object {
        @JvmStatic
        fun runInference(model: QuantizedModel, inputs: Map<String, Any?>, outputs: Map<String, Any?>) {
            val ordered = model.inputSpecs.keys.mapNotNull { inputs[it] }.ifEmpty { inputs.values.filterNotNull() }
            val buffers = HashMap<Int, Any>()
            model.outputSpecs.keys.forEachIndexed { index, name -> outputs[name]?.let { buffers[index] = it } }
            model.interpreter.runForMultipleInputsOutputs(ordered.toTypedArray(), buffers)
        }
    }
}
