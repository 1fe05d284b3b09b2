package app.lambdas

import androidx.compose.runtime.State

/** Reads a state's value; kind 3 reads it as it is. */
class StateReader(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
