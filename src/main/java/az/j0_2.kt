package az

// Semantics blocks by kind; kind 1 reads a field's label and its description out together ("label, description").
class j0_2(@JvmField val label: String?, @JvmField val description: String?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        if (kind != 1) throw IllegalStateException("Unknown semantics kind $kind")
        h3.x_2.b(receiver as h3.z_2, listOfNotNull(label, description).joinToString(", "))
    }
}
