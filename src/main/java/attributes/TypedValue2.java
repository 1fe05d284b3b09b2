/*
 * Holds a named value tagged by a numeric type code and prints it as name:value.
 */
package attributes;

public final class TypedValue2 {
    public String name;
    public int type;
    public int intValue;
    public float floatValue;

    @Override
    public String toString() {
        String string = name + ':';
        switch (type) {
            case 900:
                return string + intValue;
            case 901:
                return string + floatValue;
            case 902: {
                // Color value as eight hex digits.
                String s = "00000000" + Integer.toHexString(intValue);
                // Padding before taking the last eight digits keeps the width fixed: intValue 255
                // gives ff, padded 00000000ff, printed #000000ff.
                s = "#" + s.substring(s.length() - 8);
                return string + s;
            }
            case 903:
                return string + "null";
            default:
                return string + "????";
        }
    }
}
