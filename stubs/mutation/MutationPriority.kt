// Stand-in for Compose foundation's MutatePriority (AAR-only): the priorities a mutation claims the guard with.
package mutation

enum class MutationPriority {
    Default,
    UserInput,
    PreventUserInput,
}
