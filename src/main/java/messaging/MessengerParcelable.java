/*
 * Wraps an IBinder in a Messenger so it can be sent in a Parcel. writeToParcel writes only the
 * binder, and equals and hashCode both use that binder, so two wrappers built on the same binder
 * compare equal. Reading back goes through the shared CreatorFactory(27).
 */
package messaging;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import app.intercom.attachment.CreatorFactory;

public final class MessengerParcelable implements Parcelable {
    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new CreatorFactory(27);
    public final Messenger messenger;

    public MessengerParcelable(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // If the argument is not a MessengerParcelable, the cast throws; the exception is
        // swallowed and the method returns false.
        if (other != null) {
            try {
                return this.messenger.getBinder().equals(((MessengerParcelable) other).messenger.getBinder());
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(this.messenger.getBinder());
    }
}
