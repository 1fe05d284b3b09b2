// Stand-in for a value converter (outside code, in no file): hands the value through its conversion function.
package converters

class ValueConverter(private val conversion: (Any) -> Any?) {
    companion object {
        @JvmStatic
        fun convert(converter: ValueConverter, value: Any): Any? = converter.conversion(value)
    }
}
