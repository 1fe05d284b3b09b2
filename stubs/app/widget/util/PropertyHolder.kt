// Stand-in for kotlin-reflect's property implementation under the name app.widget.util.PropertyHolder (the library
// has no public class to point at): the property whose lazily computed parts IntercomUtils.invokeSupplier reads.
package app.widget.util

interface PropertyHolder
