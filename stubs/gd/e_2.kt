// Stand-in for the monitoring SDK's window gesture target finders (obfuscated name gd.e_2, AAR-only): a gives, for a
// logger, the view attribute providers to use (none here).
package gd

object e_2 {
    @JvmField
    val a: Lazy<(Any?) -> Any?> = lazy { { _: Any? -> emptyList<Any?>() } }
}
