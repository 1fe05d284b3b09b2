package presentation

import rules.Condition

/** A rule whose properties have been read: they apply when every condition holds. */
data class RuleEntry(val conditions: List<Condition>, val value: ComponentProperties)

/** The window size class a paywall is laid out for, smallest first. */
enum class WindowSize { COMPACT, MEDIUM, EXPANDED }

/** Whether a component's package is the selected one. */
enum class ItemState { DEFAULT, SELECTED }
