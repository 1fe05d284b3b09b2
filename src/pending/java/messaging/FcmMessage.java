/*
 * A SafeParcelable record holding messageId, from, to, collapseKey, a data string, a priority and
 * an sdk version string. writeToParcel writes each value under a numbered field id between an
 * opening and a closing object header call. The five-argument constructor leaves priority at 0 and
 * fixes the version string, while the seven-argument one sets every field.
 */
package messaging;

import android.os.Parcel;
import android.os.Parcelable;

import app.intercom.attachment.CreatorFactory;
import parcel.SafeParcelable;
import app.util5.ListDividerContent;

public final class FcmMessage extends SafeParcelable {
    public static final Parcelable.Creator<FcmMessage> CREATOR = new CreatorFactory(28);
    public final String collapseKey;
    public final String data;
    public final String from;
    public final String messageId;
    public int priority;
    public final String sdkVersion;
    public final String to;

    public FcmMessage(String str, String str2, String str3, String str4, String str5) {
        this.messageId = str;
        this.from = str2;
        this.to = str3;
        this.collapseKey = str4;
        this.data = str5;
        this.sdkVersion = "fcm-25.1.3";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is passed to finishObjectHeader after the last field, so the two
        // calls must stay paired around all the field writes.
        int beginObjectHeader = ListDividerContent.beginObjectHeader(dest, 20293);
        ListDividerContent.writeString(dest, 1, this.messageId);
        ListDividerContent.writeString(dest, 2, this.from);
        ListDividerContent.writeString(dest, 3, this.to);
        ListDividerContent.writeString(dest, 4, this.collapseKey);
        ListDividerContent.writeString(dest, 5, this.data);
        int i4 = this.priority;
        // The int field gets its own header, with id 6 and size argument 4, before the raw
        // writeInt; the strings get theirs inside writeString.
        ListDividerContent.writeIntHeader(dest, 6, 4);
        dest.writeInt(i4);
        ListDividerContent.writeString(dest, 7, this.sdkVersion);
        ListDividerContent.finishObjectHeader(dest, beginObjectHeader);
    }

    public FcmMessage(String str, String str2, String str3, String str4, String str5, int i2, String str6) {
        this.messageId = str;
        this.from = str2;
        this.to = str3;
        this.collapseKey = str4;
        this.data = str5;
        this.priority = i2;
        this.sdkVersion = str6;
    }
}
