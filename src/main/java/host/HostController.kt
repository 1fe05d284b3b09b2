package host

/** Finds the host an element is shown in when first asked. */
fun interface HostController {
    fun resolve(): Any?
}
