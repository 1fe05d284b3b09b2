/*
 * A Parcelable holder for a list of fonts. Equality and hashing delegate to the list, so two
 * families match when their lists hold equal elements in the same order. Writing stores the
 * element count and then each element as a Parcelable, and reading has to consume them in that
 * order.
 */
package font;

import android.os.Parcel;
import android.os.Parcelable;

import app.billing3.ParcelableFactory;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaywallFontFamily implements Parcelable {
    public static final Parcelable.Creator<PaywallFontFamily> CREATOR = new ParcelableFactory(7);
    /**
     * Must be non-null, since equals, hashCode and writeToParcel dereference it. Each element must
     * be Parcelable, or writing throws ClassCastException.
     */
    public final ArrayList fonts;

    public PaywallFontFamily(ArrayList arrayList) {
        this.fonts = arrayList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PaywallFontFamily) && this.fonts.equals(((PaywallFontFamily) obj).fonts);
    }

    public final int hashCode() {
        return this.fonts.hashCode();
    }

    public final String toString() {
        return "PaywallFontFamily(fonts=" + this.fonts + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException for a null parcel before anything is written.
        parcel.getClass();
        ArrayList arrayList = this.fonts;
        parcel.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }
}
