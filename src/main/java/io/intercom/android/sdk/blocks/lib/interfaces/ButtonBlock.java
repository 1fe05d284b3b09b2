package io.intercom.android.sdk.blocks.lib.interfaces;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

/** Builds the view of a button block in a message. */
public interface ButtonBlock {
    View addButton(Spanned text, String blockId, BlockAlignment alignment, BlockMetadata metadata, ViewGroup parent);
}
