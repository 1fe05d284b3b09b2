// Stand-in for AndroidX DataStore's corruption handler (handlers.ScopeParent, AAR-only): what a store falls back to
// when its file can't be read.
package handlers

class ScopeParent(@JvmField val produceNewData: (Throwable) -> Any?)
