/*
 * Places a context menu relative to an AnchorNode's recorded layout plus a fixed offset, and
 * builds its scope with ContextMenuUtils.createScope over that anchor. Before the anchor has been
 * placed, measureWidth logs a warning, calls ReviewPrompt.abort and returns 0, so measureLayout
 * then unpacks a rectangle from 0L.
 */
package app.contextmenu;

import coordinates.TlvKey;

import app.config.LayoutHost;

import app.core.ReviewPrompt;

import geometry.FloatRect;

import logging.LogStrings;

import scope.ScopeHandle;

import app.util5.EventMapper;

public final class ContextMenuState implements LayoutHost {
    public final AnchorNode anchor;
    public final long contextMenuOffset;

    public ContextMenuState(AnchorNode anchorNode, long offset) {
        this.anchor = anchorNode;
        this.contextMenuOffset = offset;
    }

    @Override
    public final FloatRect measureLayout(TlvKey tlvKey) {
        return EventMapper.unpackRect(measureWidth(tlvKey), 0L);
    }

    @Override
    public final ScopeHandle getScope() {
        return ContextMenuUtils.createScope(this.anchor);
    }

    @Override
    public final long measureWidth(TlvKey tlvKey) {
        TlvKey tlvKey2 = (TlvKey) this.anchor.anchorState.getValue();
        if (tlvKey2 != null) {
            // The anchor layout set by AnchorNode.setAnchorLayout is null until placement.
            return tlvKey.positionOf(tlvKey2, this.contextMenuOffset);
        }
        LogStrings.logWarning("Tried to open context menu before the anchor was placed.");
        ReviewPrompt.abort();
        return 0L;
    }
}
