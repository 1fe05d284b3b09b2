package app.coroutine2

/** How strongly a mutation claims a guard: a claim of the same or a higher priority cancels the running one. */
enum class MutationPriority {
    Default,
    UserInput,
    PreventUserInput,
}
