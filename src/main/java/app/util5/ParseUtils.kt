/*
 * Static helpers sit beside an abstract fill hook. Three parsers turn Gson JsonObjects into model
 * objects: each forces non-null input, reads fields and checks fixed values. On any caught
 * exception type it logs through c5.b_2.k and returns null. createColor and isUniform build and
 * test g2.d_2 values with packed 64-bit fields. EMOJI_CONSISTENCY_SET reads a platform set by
 * reflection, and extractPrefixed derives a Name from one that starts with a given prefix.
 */
package app.util5

import com.google.gson.JsonObject
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt
import java.util.ArrayList
import java.util.Collections
import java.util.NoSuchElementException

abstract class ParseUtils {
    abstract fun fill(list: ArrayList<Any?>)

    companion object {
        @JvmStatic
        fun createColor(
            red: Float,
            green: Float,
            blue: Float,
            alpha: Float,
            colorSpace: Long,
        ): g2.d_2 {
            // Unpack the two floats held in colorSpace and repack them for all four packed fields
            val id = Float.fromBits((colorSpace shr 32).toInt())
            val version = Float.fromBits((colorSpace and 0xffffffff).toInt())
            // The 0xffffffffL mask stops a negative low half from sign-extending over the high
            // half; since toRawBits undoes fromBits, 0x3F800000_00000000 unpacks to 1.0f and 0.0f
            // and repacks unchanged.
            val packed = (id.toRawBits().toLong() shl 32) or (0xffffffffL and version.toRawBits().toLong())

            return g2.d_2(red, green, blue, alpha, packed, packed, packed, packed)
        }

        /**
         * Reports when [toIndex] is greater than [size].
         * @param toIndex the index to check
         * @param size the size
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only a strict excess is reported: toIndex 5 with size 5 passes, while 6 with size 5
            // calls c5.b_2.h.
            if (toIndex > size) {
                c5.b_2.h("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun parseCount(con: JsonObject?): rh.v? {
            try {
                con!!
                // A missing count gives NullPointerException and a string such as "abc" gives
                // NumberFormatException; both yield null.
                return rh.v(con.get("count").asLong)
            } catch (e: IllegalStateException) {
                c5.b_2.k("Unable to parse json into type Error", e)
            } catch (e: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type Error", e)
            } catch (e: NullPointerException) {
                c5.b_2.k("Unable to parse json into type Error", e)
            }
            return null
        }

        @JvmStatic
        fun parsePageState(con: JsonObject?): rh.v5? {
            try {
                con!!
                val state = con.get("state").asString
                // An unmatched state throws NoSuchElementException, which is caught below, so the
                // result is null.
                for (i in app.enums.EnumValues.ordinals(5)) {
                    // Each of the five ordinals is compared through the string rh.h2_2.u returns,
                    // and the first match wins; start is read only after a match, so a valid state
                    // with no start still yields null.
                    if (rh.h2_2.u(i) == state) {
                        return rh.v5(i, con.get("start").asLong)
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (e: IllegalStateException) {
                c5.b_2.k("Unable to parse json into type PageState", e)
            } catch (e: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type PageState", e)
            } catch (e: NullPointerException) {
                c5.b_2.k("Unable to parse json into type PageState", e)
            } catch (e: NoSuchElementException) {
                c5.b_2.k("Unable to parse json into type PageState", e)
            }
            return null
        }

        @JvmStatic
        fun parseTelemetry(con: JsonObject?): vh.o_2? {
            try {
                con!!
                // device and os are optional through safe calls, while status and message must be
                // present; type may be absent but otherwise must be log.
                val device = con.get("device")?.asJsonObject?.let { app.purchases.hybrid.UiUtils.parseDevice(it) }
                val os = con.get("os")?.asJsonObject?.let { parseOs(it) }
                val type = con.get("type")?.asString
                val status = con.get("status").asString
                val message = con.get("message").asString
                val additionalProperties = LinkedHashMap<String, Any?>()
                // Values enter the map as raw Gson elements, unconverted.
                for (entry in con.entrySet()) {
                    // reserved keys are not additional properties
                    if (entry.key !in vh.o_2.e) {
                        additionalProperties[entry.key] = entry.value
                    }
                }
                // These checks run after the map is built, so a status other than debug discards
                // every parsed field and returns null.
                check(type == null || type == "log")
                check(status == "debug")
                return vh.o_2(device, os, message!!, additionalProperties)
            } catch (e: IllegalStateException) {
                c5.b_2.k("Unable to parse json into type Telemetry", e)
            } catch (e: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type Telemetry", e)
            } catch (e: NullPointerException) {
                c5.b_2.k("Unable to parse json into type Telemetry", e)
            }
            return null
        }

        // The platform's emoji consistency set, or an empty set when it's missing or holds non-int[] entries
        @JvmStatic
        val EMOJI_CONSISTENCY_SET: Set<*>
            get() {
                try {
                    // Lookup by name and a static call with a null receiver mean a missing class
                    // or method lands in the Throwable catch and gives an empty set.
                    val clazz = Class.forName("android.text.EmojiConsistency")
                    val method = clazz.getMethod("getEmojiConsistencySet")
                    val ret = method.invoke(null) ?: return Collections.EMPTY_SET
                    val set = ret as Set<*>
                    for (item in set) {
                        // One non-IntArray entry rejects the whole set rather than being filtered
                        // out.
                        if (item !is IntArray) {
                            return Collections.EMPTY_SET
                        }
                    }
                    return set
                } catch (ignored: Throwable) {
                    return Collections.EMPTY_SET
                }
            }

        @JvmStatic
        val g2.d_2.isUniform: Boolean
            get() {
                val packed = e_3
                // ushr keeps the high half unsigned so it compares with the masked low half;
                // 0x00000001_00000001 with f, g and h equal to it gives true, 0x00000001_00000002
                // gives false.
                return (packed ushr 32) == (packed and 0xffffffffL) &&
                    packed == f &&
                    packed == g &&
                    packed == h
            }

        // Strips oldPrefix (or swaps it for newPrefix) and lowers the leading upper-case run of what remains
        @JvmStatic
        fun Name.extractPrefixed(
            oldPrefix: String,
            splitWord: Boolean = true,
            newPrefix: String? = null,
        ): Name? {
            if (isSpecial) return null
            val fullText = asString()
            if (!fullText.startsWith(oldPrefix) || fullText.length == oldPrefix.length) return null
            // A lower-case letter right after the prefix means no word boundary: prefix get
            // rejects getaway but accepts getX.
            if (fullText[oldPrefix.length] in 'a'..'z') return null
            // The prefix is swapped with no case change, so getFoo with newPrefix set becomes
            // setFoo.
            if (newPrefix != null) return Name.identifier(newPrefix + fullText.removePrefix(oldPrefix))
            if (!splitWord) return this
            var word = fullText.removePrefix(oldPrefix)
            if (word.isNotEmpty() && word[0].isUpperCase()) {
                // For getURLPath the rest is URLPath, whose first non-upper index is 4, so URL is
                // lowered and Path kept, giving urlPath; an all-upper rest such as URL becomes
                // url.
                if (word.length != 1 && word[1].isUpperCase()) {
                    // lower the acronym, keeping its last letter upper when a lower-case part follows
                    val firstNotUpper = (0 until word.length).firstOrNull { !word[it].isUpperCase() }
                    word = if (firstNotUpper != null) {
                        val lastIndex = firstNotUpper - 1
                        CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(word.substring(0, lastIndex)) + word.substring(lastIndex)
                    } else {
                        CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(word)
                    }
                } else if (word.isNotEmpty()) {
                    val chr = word[0]
                    // Only an ASCII capital is lowered here, so a rest beginning with a non-ASCII
                    // capital keeps it.
                    if (chr in 'A'..'Z') {
                        word = chr.lowercaseChar().toString() + word.substring(1)
                    }
                }
            }
            return if (Name.isValidIdentifier(word)) Name.identifier(word) else null
        }
    }
}
