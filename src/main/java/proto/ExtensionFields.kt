/*
 * Holds a message's extension values in a TreeMap keyed by descriptor, so they iterate in
 * ascending field number, the order ExtensionDescriptor.compareTo gives. writeElement writes one
 * value's payload without its tag: it casts the value to the Kotlin type its wire type expects and
 * calls the matching NoTag writer on output.out.
 */
package proto

import java.util.TreeMap
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat
import support.CursorStream

/** The extension values a message holds, by descriptor in field number order. */
class ExtensionFields(@JvmField val fieldMap: TreeMap<ExtensionDescriptor, Any?>) {
    companion object {
        /**
         * A shared holder with an empty map, for messages that carry no extensions.
         */
        @JvmField
        val empty = ExtensionFields(TreeMap())

        /** Writes one value of an extension without its tag, in the wire form of its type. */
        @JvmStatic
        fun writeElement(output: CursorStream, type: WireFormat.FieldType, value: Any?) {
            // output.out must be set; when it is null, the !! throws NullPointerException.
            val out = output.out!!
            // A value of the wrong class for its type throws ClassCastException; for example, an
            // INT32 given a Long fails at the cast.
            when (type) {
                WireFormat.FieldType.DOUBLE -> out.writeDoubleNoTag(value as Double)
                WireFormat.FieldType.FLOAT -> out.writeFloatNoTag(value as Float)
                WireFormat.FieldType.INT64 -> out.writeInt64NoTag(value as Long)
                WireFormat.FieldType.UINT64 -> out.writeUInt64NoTag(value as Long)
                WireFormat.FieldType.INT32 -> out.writeInt32NoTag(value as Int)
                WireFormat.FieldType.FIXED64 -> out.writeFixed64NoTag(value as Long)
                WireFormat.FieldType.FIXED32 -> out.writeFixed32NoTag(value as Int)
                WireFormat.FieldType.BOOL -> out.writeBoolNoTag(value as Boolean)
                WireFormat.FieldType.STRING -> out.writeStringNoTag(value as String)
                WireFormat.FieldType.GROUP -> out.writeGroupNoTag(value as MessageLite)
                WireFormat.FieldType.MESSAGE -> out.writeMessageNoTag(value as MessageLite)
                // BYTES accepts either a ByteString or a raw ByteArray; any other value fails the
                // ByteArray cast.
                WireFormat.FieldType.BYTES ->
                    if (value is ByteString) out.writeBytesNoTag(value) else out.writeByteArrayNoTag(value as ByteArray)
                WireFormat.FieldType.UINT32 -> out.writeUInt32NoTag(value as Int)
                WireFormat.FieldType.SFIXED32 -> out.writeSFixed32NoTag(value as Int)
                WireFormat.FieldType.SFIXED64 -> out.writeSFixed64NoTag(value as Long)
                WireFormat.FieldType.SINT32 -> out.writeSInt32NoTag(value as Int)
                WireFormat.FieldType.SINT64 -> out.writeSInt64NoTag(value as Long)
                WireFormat.FieldType.ENUM -> out.writeEnumNoTag(value as Int)
            }
        }
    }
}
