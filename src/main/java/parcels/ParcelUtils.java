package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    /** Writes the object's binder, or a null binder for null. */
    public static void writeBinder(Parcel parcel, IInterface object) {
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }
}
