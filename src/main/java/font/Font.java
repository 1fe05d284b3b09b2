/*
 * An abstract Parcelable base for fonts; subclasses such as ResourceFont supply the parcel
 * methods.
 */
package font;

import android.os.Parcelable;

public abstract class Font implements Parcelable {
    public Font() {
    }
}
