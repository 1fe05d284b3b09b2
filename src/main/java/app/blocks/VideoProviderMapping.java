/*
 * Builds a lookup table that turns each VideoProvider constant's ordinal into a fixed case number
 * from 1 to 12, for switch statements over the enum.
 */
package app.blocks;

import io.intercom.android.sdk.blocks.lib.VideoProvider;

public abstract class VideoProviderMapping {
    public static final int[] $SwitchMap$io$intercom$android$sdk$blocks$lib$VideoProvider;

    static {
        // The array is sized from the runtime enum, so every ordinal is a valid index, and any
        // slot not filled below stays 0.
        int[] mapping = new int[VideoProvider.values().length];
        // Each assignment has its own try, so a constant missing from the runtime enum throws
        // NoSuchFieldError and only that slot is left at 0. For example, a missing VIMEO would
        // mean case number 2 is never produced.
        try {
            mapping[VideoProvider.YOUTUBE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.VIMEO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.WISTIA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.LOOM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.VIDYARD.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.BRIGHTCOVE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.JWPLAYER.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.MICROSOFTSTREAM.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.SYNTHESIA.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.GUIDDE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.DESCRIPT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[VideoProvider.UNKNOWN.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        // The table is published only after every slot has been attempted.
        $SwitchMap$io$intercom$android$sdk$blocks$lib$VideoProvider = mapping;
    }
}
