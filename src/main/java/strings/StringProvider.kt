package strings

// Gives the app's strings by resource id.
interface StringProvider {
    fun getString(resId: Int, vararg formatArgs: Any?): String
}
