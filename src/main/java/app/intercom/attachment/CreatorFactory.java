package app.intercom.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import messaging.MessengerParcelable;

/**
 * The Parcelable.Creator the parcelables share, picking what it reads by kind: 27 a messenger parcel, rebuilt from
 * the binder it wrote; 12 a video's playback state (position, then the play flag as an int). The other kinds (26, 28) belong to parcelables still pending; they read nothing here.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 12:
                return new app.video.VideoPlaybackState(source.readInt(), source.readInt() != 0);
            case 27:
                return new MessengerParcelable(source.readStrongBinder());
            default:
                return null;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 12:
                return new app.video.VideoPlaybackState[size];
            case 27:
                return new MessengerParcelable[size];
            default:
                return new Object[size];
        }
    }
}
