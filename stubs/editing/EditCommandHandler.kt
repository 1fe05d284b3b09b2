// Stand-in for Compose foundation's edit command callback under the name editing.EditCommandHandler (AAR-only, kind
// 28): the edit processor, the value-change callback and the session holder it applies the keyboard's commands with.
// Plain: no keyboard sends commands here.
package editing

class EditCommandHandler(
    @JvmField val processor: Any?,
    @JvmField val onValueChange: Any?,
    @JvmField val session: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(commands: Any?): Any? = Unit
}
