package app.actions

/** What a two-button prompt reports: its primary or secondary button, or a value picked in it. */
sealed interface UiAction

object PrimaryAction : UiAction

object SecondaryAction : UiAction

class ValueAction(@JvmField val value: Any?) : UiAction
