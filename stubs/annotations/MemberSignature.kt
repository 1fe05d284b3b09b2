// Stand-in for Kotlin reflection's internal member signature (kotlin-reflect internals under the name the code calls): a member's name and
// JVM descriptor as one string, e.g. "foo(I)V"; equal by that text.
package annotations

data class MemberSignature(@JvmField val signature: String)
