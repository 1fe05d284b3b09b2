/*
 * Holds one content block as the raw strings it was given plus extra display fields, and converts
 * it to and from a Parcel, Java serialization and a mutable Builder. type and align stay as
 * strings and are mapped to enums on each get, so an unknown value reads as UNKNOWN or LEFT while
 * the original string is kept. The Parcel reader and writer must handle fields in the same order.
 * Because localUri is transient, writeObject and readObject carry it separately as a string.
 */
package io.intercom.android.sdk.blocks.lib.models;

import android.os.Parcel;
import android.net.Uri;
import android.os.Parcelable;

import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.BlockType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One piece of message content (paragraph, heading, image, ...). Built from a Builder, whose null
 * fields become empty text and unknown type/alignment.
 */
public final class Block implements Parcelable, java.io.Serializable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings for the
     * constructor, then attachments, then the rest; changing one order means changing the other.
     */
    public static final Parcelable.Creator<Block> CREATOR = new Parcelable.Creator<Block>() {
        @Override
        public Block createFromParcel(Parcel in) {
            Block block = new Block(in.readString(), in.readString(), in.readString(), in.readString());
            // Fills the new block's own attachment list, which starts empty and cannot be replaced
            // because the field is final.
            in.readTypedList(block.attachments, BlockAttachment.CREATOR);
            block.articleId = in.readString();
            block.title = in.readString();
            block.previewUrl = in.readString();
            // A localUri written as null reads back as null.
            block.localUri = in.readParcelable(Uri.class.getClassLoader());
            block.attribution = in.readString();
            block.width = in.readInt();
            block.height = in.readInt();
            return block;
        }

        @Override
        public Block[] newArray(int size) {
            return new Block[size];
        }
    };

    /**
     * build() never leaves type, text, align or url null, which lets equals call type.equals and
     * the others directly.
     */
    private final String type;
    private final String text;
    private final String align;
    private final String url;
    /**
     * Owned by the block: filled by build() or the Parcel reader, and handed out only as a
     * read-only view.
     */
    private final List<BlockAttachment> attachments = new ArrayList<>();
    private String articleId = "";
    private String title = "";
    private String previewUrl = "";
    /**
     * Default serialization skips this field; writeObject appends it as a string and readObject
     * parses it back.
     */
    private transient Uri localUri;
    private String attribution = "";
    private int width;
    private int height;

    Block(String type, String text, String align, String url) {
        this.type = type;
        this.text = text;
        this.align = align;
        this.url = url;
    }

    public BlockType getType() {
        // Mapped on every call, ignoring case: "Heading" gives HEADING, and "video" gives UNKNOWN.
        return BlockType.typeValueOf(type);
    }

    public String getText() {
        return text;
    }

    public BlockAlignment getAlign() {
        // "Center" gives CENTER, and any unmatched string gives LEFT.
        return BlockAlignment.alignValueOf(align);
    }

    public String getUrl() {
        return url;
    }

    /** The files attached to this block, in order. */
    public List<BlockAttachment> getAttachments() {
        // A read-only view: adding through it throws, but it reflects the block's current list.
        return Collections.unmodifiableList(attachments);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(text);
        dest.writeString(align);
        dest.writeString(url);
        // Must stay in step with the order read in CREATOR.
        dest.writeTypedList(attachments);
        dest.writeString(articleId);
        dest.writeString(title);
        dest.writeString(previewUrl);
        dest.writeParcelable(localUri, flags);
        dest.writeString(attribution);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        // Written after the default fields, so readObject must read it at the same point; a null
        // localUri is written as null.
        out.writeObject(localUri == null ? null : localUri.toString());
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uri = (String) in.readObject();
        // A null string stays a null localUri; any other string is parsed back into a Uri.
        localUri = uri == null ? null : Uri.parse(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Block)) {
            return false;
        }
        Block b = (Block) o;
        // Only these five fields count: two blocks that differ in title, previewUrl, size or
        // localUri are equal. Attachments are compared in order with BlockAttachment.equals.
        return type.equals(b.type) && text.equals(b.text) && align.equals(b.align) && url.equals(b.url)
                && attachments.equals(b.attachments);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal blocks hash alike.
        return Objects.hash(type, text, align, url, attachments);
    }

    /** The help article an article block points at; empty for other blocks. */
    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    /** A smaller image shown in place of url while the full one loads; empty when none. */
    /** Who the image is credited to; "" when nobody. */
    public String getAttribution() {
        return attribution;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    /** The file on this device a block being sent shows until it is uploaded; null when none. */
    /** Width in pixels of a picked image; 0 when not known. */
    public int getWidth() {
        return width;
    }

    /** Height in pixels of a picked image; 0 when not known. */
    public int getHeight() {
        return height;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    /** A builder holding this block's values, to build it again. */
    public Builder toBuilder() {
        // Copies every block field into a new builder; rows keeps the builder's empty default.
        Builder builder = new Builder().withType(type).withText(text).withAlign(align).withUrl(url).withArticleId(articleId)
                .withTitle(title).withPreviewUrl(previewUrl).withLocalUri(localUri).withAttribution(attribution).withWidth(width).withHeight(height);
        // A fresh copy of the list, so editing the builder's attachments does not change this
        // block.
        return builder.withAttachments(new ArrayList<>(attachments));
    }

    public static final class Builder {
        String articleId;
        String title;
        String type;
        String text;
        String align;
        String url;
        String previewUrl;
        Uri localUri;
        String attribution;
        int width;
        int height;
        /**
         * Starts empty, and withAttachments(null) resets it to empty, so build() never adds from
         * null.
         */
        List<BlockAttachment> attachments = new ArrayList<>();
        /** A table block's rows, each a row builder. */
        List<?> rows = new ArrayList<>();

        public Builder withRows(List<?> rows) {
            this.rows = rows;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withAlign(String align) {
            this.align = align;
            return this;
        }

        public Builder withArticleId(String articleId) {
            this.articleId = articleId;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
            return this;
        }

        public Builder withLocalUri(Uri localUri) {
            this.localUri = localUri;
            return this;
        }

        public Builder withAttribution(String attribution) {
            this.attribution = attribution;
            return this;
        }

        public Builder withWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder withHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder withAttachments(List<BlockAttachment> attachments) {
            this.attachments = attachments == null ? new ArrayList<>() : attachments;
            return this;
        }

        public Block build() {
            // Null values fall back to defaults: new Builder().withText("Hi").build() has type
            // "unknown" and url "", and reads back as UNKNOWN and LEFT.
            Block block = new Block(type == null ? BlockType.UNKNOWN.serializedName : type, text == null ? "" : text,
                    align == null ? BlockAlignment.LEFT.serializedName : align, url == null ? "" : url);
            // Copies the builder's attachments into the block's own list, so later changes to the
            // builder's list do not reach the block.
            block.attachments.addAll(attachments);
            block.articleId = articleId == null ? "" : articleId;
            block.title = title == null ? "" : title;
            block.previewUrl = previewUrl == null ? "" : previewUrl;
            // localUri may stay null; width and height stay 0 unless set.
            block.localUri = localUri;
            block.attribution = attribution == null ? "" : attribution;
            block.width = width;
            block.height = height;
            return block;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Builder)) {
                return false;
            }
            Builder b = (Builder) o;
            // Compares only type, text, align and url; Objects.equals makes two unset (null)
            // values equal.
            return Objects.equals(type, b.type) && Objects.equals(text, b.text) && Objects.equals(align, b.align)
                    && Objects.equals(url, b.url);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields equals compares.
            return Objects.hash(type, text, align, url);
        }
    }
}
