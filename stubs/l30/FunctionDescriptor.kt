// Stand-in for kotlin-reflect's caller of a function under its obfuscated name l30.FunctionDescriptor (the library has
// no public class to point at): parameters gives the types of the arguments it takes.
package l30

interface FunctionDescriptor {
    fun parameters(): List<java.lang.reflect.Type>
}
