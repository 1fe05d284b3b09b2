package io.intercom.android.sdk.blocks.lib.interfaces;

import android.view.View;
import android.view.ViewGroup;

import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

/** Builds the view of a Twitter-follow block in a message. */
public interface TwitterBlock {
    View addTwitterButton(String blockId, BlockAlignment alignment, BlockMetadata metadata, ViewGroup parent);
}
