/*
 * Immutable description of an attached file, passed between components as a Parcel or by Java
 * serialization. The constructor turns null strings into empty ones, so equals can call
 * name.equals directly. getHumanFileSize turns the byte count into text for display.
 */
package io.intercom.android.sdk.blocks.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A file attached to a message block: its name, address, content type and size in bytes. */
public final class BlockAttachment implements Parcelable, java.io.Serializable {
    public static final Parcelable.Creator<BlockAttachment> CREATOR = new Parcelable.Creator<BlockAttachment>() {
        @Override
        public BlockAttachment createFromParcel(Parcel in) {
            // Reads in writeToParcel's order and goes through the constructor, so null strings
            // become "".
            return new BlockAttachment(in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public BlockAttachment[] newArray(int size) {
            return new BlockAttachment[size];
        }
    };

    private final String name;
    private final String url;
    private final String contentType;
    private final long size;

    public BlockAttachment(String name, String url, String contentType, long size) {
        this.name = name == null ? "" : name;
        this.url = url == null ? "" : url;
        this.contentType = contentType == null ? "" : contentType;
        this.size = size;
    }

    /** An attachment known by name, address and type only; its size is not known (0). */
    public static BlockAttachment create(String name, String url, String contentType) {
        return new BlockAttachment(name, url, contentType, 0L);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getContentType() {
        return contentType;
    }

    public long getSize() {
        return size;
    }

    /** The size for people: bytes up to 1023, then KB, MB or GB with one decimal (1536 gives "1.5 KB"). */
    public String getHumanFileSize() {
        // Sizes below 1024, including negative ones, stay in bytes: 512 gives "512 B".
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Divides by 1024 while the value allows and a larger unit remains: 5,242,880 bytes is
        // 5120.0 KB, then 5.0 MB. GB is the cap, so 2 TB gives "2048.0 GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot on every device locale.
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(contentType);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockAttachment)) {
            return false;
        }
        BlockAttachment a = (BlockAttachment) o;
        // All four fields must match, size included.
        return size == a.size && name.equals(a.name) && url.equals(a.url) && contentType.equals(a.contentType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, contentType, size);
    }
}
