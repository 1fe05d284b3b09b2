/*
 * A FieldPosition whose place is the fixed integer value it carries.
 */
package units

import app.util5.FieldPosition

class FixedPosition(@JvmField val value: Int) : FieldPosition
