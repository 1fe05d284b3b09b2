package io.intercom.android.sdk.models;

import com.google.gson.annotations.SerializedName;

/** How an in-app message is delivered; a badge only counts on the launcher, it is not shown. */
public enum DeliveryOption {
    @SerializedName("summary")
    SUMMARY,
    @SerializedName("full")
    FULL,
    @SerializedName("badge")
    BADGE
}
