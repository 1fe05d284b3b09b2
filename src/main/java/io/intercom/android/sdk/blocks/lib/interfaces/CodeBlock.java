package io.intercom.android.sdk.blocks.lib.interfaces;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

/** Builds the view of a code block in a message. */
public interface CodeBlock {
    View addCode(Spanned code, BlockMetadata metadata, ViewGroup parent);
}
