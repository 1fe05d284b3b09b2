// Stand-in for a reflected class reference (outside code, in no file).
package reflection

class ClassRef(@JvmField val type: Class<*>)
