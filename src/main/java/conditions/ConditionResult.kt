package conditions

import presentation.ComponentProperties

/** The window size class rules are evaluated for (the paywall's own WindowSize). */
typealias WindowSizeClass = presentation.WindowSize

/** Whether the component being evaluated is the selected one (the paywall's own ItemState). */
typealias ContentStyle = presentation.ItemState

/** What a component's rules decide: result, the merged properties of the rules that hold (null when none holds). */
class ConditionResult(@JvmField val result: MatchedProperties?)

/** The merged properties of the rules that hold; value is the visibility they set, null when they leave it. */
class MatchedProperties(@JvmField val properties: ComponentProperties) {
    val value: Boolean?
        get() = properties.values["visible"] as? Boolean
}
