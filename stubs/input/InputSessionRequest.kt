// Stand-in for Compose UI's text input session request under the name input.InputSessionRequest (AAR-only).
package input

class InputSessionRequest(@JvmField val value: Any?)
