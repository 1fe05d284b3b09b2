// Stand-in for Compose UI's autofill pieces (AAR-only): a node's data type, fillable value, content type and the
// callback kept per node while a ViewStructure is filled.
package app.autofill

import android.view.ViewStructure
import android.view.autofill.AutofillValue

object AutofillApi28 {
    @JvmStatic
    fun setMaxTextLength(structure: ViewStructure, length: Int) {
        structure.setMaxTextLength(length)
    }
}

/** The value a node offers to be filled, as the platform's AutofillValue. */
class AutofillData(@JvmField val value: AutofillValue)

/** A node's content type: the autofill hints it stands for. */
class ContentTypeValue(@JvmField val hints: Array<String>)

object ContentTypes {
    @JvmField val PASSWORD = ContentTypeValue(arrayOf("password"))
    @JvmField val USERNAME = ContentTypeValue(arrayOf("username"))
    @JvmField val EMAIL_ADDRESS = ContentTypeValue(arrayOf("emailAddress"))
}

/** A node's autofill data type, as View.AUTOFILL_TYPE_* numbers it. */
class DataTypeValue(@JvmField val type: Int)

/** What an autofill pass keeps for a node: the structure it filled. */
class StructureCallback(@JvmField val structure: ViewStructure, @JvmField val kind: Int)
