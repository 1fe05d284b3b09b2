// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// the use-site target an annotation is rendered with.
package annotations

enum class UseSiteTarget(@JvmField val renderName: String) {
    FIELD("field"),
    PROPERTY("property"),
    PROPERTY_GETTER("get"),
    PROPERTY_SETTER("set"),
    RECEIVER("receiver"),
    CONSTRUCTOR_PARAMETER("param"),
    SETTER_PARAMETER("setparam"),
    PROPERTY_DELEGATE_FIELD("delegate"),
}
