// Stand-in for Compose runtime's State under the name app.runtime.StateSnapshot (AAR-only): the value read.
package app.runtime

class StateSnapshot(@JvmField var value: Any?)
