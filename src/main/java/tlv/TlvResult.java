/*
 * Immutable pair of a data object and an int index, compared and hashed on both.
 */
package tlv;

public final class TlvResult {
    public final Object data;
    public final int newIndex;

    public TlvResult(Object data, int newIndex) {
        this.data = data;
        this.newIndex = newIndex;
    }

    @Override
    public final String toString() {
        // The printed label is "TLVResult", not the class name.
        return "TLVResult(data=" + this.data + ", newIndex=" + this.newIndex + ")";
    }

    @Override
    public final int hashCode() {
        // data must be non-null, as hashCode and equals call its methods directly; for data "ab"
        // and index 3 the hash is "ab".hashCode() * 31 + 3.
        return (this.data.hashCode() * 31) + Integer.hashCode(this.newIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TlvResult) {
                TlvResult that = (TlvResult) other;
                if (this.data.equals(that.data) && this.newIndex == that.newIndex) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
