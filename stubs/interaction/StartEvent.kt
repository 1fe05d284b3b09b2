// Stand-in for Compose foundation's drag interactions under the names interaction.StartEvent and StopEvent
// (AAR-only): a drag that started, and its end (naming the start it ends).
package interaction

class StartEvent

class StopEvent(@JvmField val start: StartEvent)
