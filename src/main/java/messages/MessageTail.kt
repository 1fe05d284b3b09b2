package messages

/** Ends an error message with a number and reports it. */
object MessageTail {
    @JvmStatic
    fun finish(number: Short, builder: StringBuilder) {
        builder.append(number.toInt())
        throw IllegalArgumentException(builder.toString())
    }
}
