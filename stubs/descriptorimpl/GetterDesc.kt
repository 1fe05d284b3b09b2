// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a property getter.
package descriptorimpl

interface GetterDesc : AccessorDesc
