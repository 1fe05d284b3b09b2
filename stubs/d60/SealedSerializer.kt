// Stand-in for kotlinx.serialization's SealedClassSerializer under the name d60.SealedSerializer (the code builds its
// descriptor through the app's own descriptor builder): the sealed class's serial name.
package d60

class SealedSerializer(@JvmField val serialName: String)
