package result

/**
 * Covariant in T, so any Result<X> is usable where Result<Any?> is expected. The conversation
 * screen keeps its last network result as its network state.
 */
sealed class Result<out T> : app.chat.state.ConnectionState2
