/*
 * A Parcelable font made of a resource id, a weight object and an int style. Equality checks all
 * three fields. Hashing and parceling reduce the weight to its int field a, so writeToParcel emits
 * exactly three ints in order: resourceId, fontWeight.a, fontStyle.
 */
package font;

import android.os.Parcel;
import android.os.Parcelable;

import app.billing3.ParcelableFactory;

import app.text.StringBuilderTail;

import o3.d0_2;

public final class ResourceFont extends Font {
    public static final Parcelable.Creator<ResourceFont> CREATOR = new ParcelableFactory(6);
    public final d0_2 fontWeight;
    public final int fontStyle;
    public final int resourceId;

    /**
     * Arguments run resource id, weight, style. Both ints are positional, so swapping id and style
     * compiles, and fontWeight must be non-null.
     */
    public ResourceFont(int i, d0_2 fontWeight, int i2) {
        this.resourceId = i;
        this.fontWeight = fontWeight;
        this.fontStyle = i2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ResourceFont) && this.resourceId == ((ResourceFont) obj).resourceId && this.fontWeight.equals(((ResourceFont) obj).fontWeight) && this.fontStyle == ((ResourceFont) obj).fontStyle;
    }

    public final int hashCode() {
        // Example: resourceId 5, fontWeight.a 10 and style 1 give (5*31 + 10)*31 + 1 = 165*31 + 1
        // = 5116.
        return (((this.resourceId * 31) + this.fontWeight.a) * 31) + this.fontStyle;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceFont(resourceId=");
        sb.append(this.resourceId);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        return StringBuilderTail.finish(sb, this.fontStyle, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws NullPointerException here, before any int is written.
        parcel.getClass();
        parcel.writeInt(this.resourceId);
        parcel.writeInt(this.fontWeight.a);
        parcel.writeInt(this.fontStyle);
    }
}
