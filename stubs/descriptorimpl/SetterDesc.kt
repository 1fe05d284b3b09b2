// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a property setter.
package descriptorimpl

interface SetterDesc : AccessorDesc
