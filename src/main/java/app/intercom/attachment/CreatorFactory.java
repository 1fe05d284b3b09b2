package app.intercom.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import messaging.MessengerParcelable;

/**
 * The Parcelable.Creator the parcelables share, picking what it reads by kind: 27 a messenger parcel, rebuilt from
 * the binder it wrote. The other kinds (12, 26, 28) belong to parcelables still pending; they read nothing here.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 27:
                return new MessengerParcelable(source.readStrongBinder());
            default:
                return null;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 27:
                return new MessengerParcelable[size];
            default:
                return new Object[size];
        }
    }
}
