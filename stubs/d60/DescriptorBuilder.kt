// Stand-in for kotlinx.serialization's descriptor-building blocks under the name d60.DescriptorBuilder: kind 0 builds a
// sealed class's descriptor, whose elements are the "type" (the subclass's serial name) and the "value".
package d60

class DescriptorBuilder(@JvmField val serializer: SealedSerializer, @JvmField val kind: Int) : (f60.a_2) -> Unit {
    override fun invoke(builder: f60.a_2) {
        if (kind == 0) {
            builder.c.add("type")
            builder.c.add("value")
        }
    }
}
