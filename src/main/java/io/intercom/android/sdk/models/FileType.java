package io.intercom.android.sdk.models;

/** What a ticket's file is shown as: an image, a video or any other attachment. */
public enum FileType {
    IMAGE,
    VIDEO,
    ATTACHMENT
}
