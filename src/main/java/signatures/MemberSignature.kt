package signatures

// A member of a class by name and JVM descriptor.
sealed class MemberSignature(val name: String, val descriptor: String)

class MethodSignature(name: String, descriptor: String) : MemberSignature(name, descriptor)

class FieldSignature(name: String, descriptor: String) : MemberSignature(name, descriptor)
