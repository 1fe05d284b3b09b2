/*
 * Wraps an Intent as a SafeParcelable. writeToParcel opens an object header, writes the intent as
 * field 1 with the caller's flags, then closes the header. Reading back goes through
 * CreatorFactory(26).
 */
package messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.intercom.attachment.CreatorFactory;
import parcel.SafeParcelable;
import app.util5.ListDividerContent;

public final class ParcelableIntent extends SafeParcelable {
    public static final Parcelable.Creator<ParcelableIntent> CREATOR = new CreatorFactory(26);
    public final Intent intent;

    public ParcelableIntent(Intent intent2) {
        this.intent = intent2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ListDividerContent.beginObjectHeader(dest, 20293);
        ListDividerContent.writeParcelable(dest, 1, this.intent, flags);
        ListDividerContent.finishObjectHeader(dest, beginObjectHeader);
    }
}
