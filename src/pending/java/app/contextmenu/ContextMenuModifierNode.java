/*
 * Modifier node that records itself in a shared NodeStateHolder while attached and clears the
 * holder's node on detach. It supplies the menu scope through derived state and resolves its
 * bounds through the onSelect callback. The last non-null rectangle is cached and returned
 * whenever the node is detached or the callback yields null.
 */
package app.contextmenu;

import anchor.EventCallback;

import anchor.SelectCallback;

import app.config.LayoutHost;

import geometry.FloatRect;

import nodes.ModifierNodeBase;

import nodes.PointerModifierNode;

import app.offers.ResumableLambda;

import coordinates.TlvKey;

import runtime.ComposerKt;

import runtime.StateValue;

import scope.ScopeHandle;

import state.NodeStateHolder;

import app.blocks.SwitchTask;

import coroutines.CoroutineJob;

public final class ContextMenuModifierNode extends ModifierNodeBase implements PointerModifierNode, LayoutHost {
    public NodeStateHolder nodeState;
    public ResumableLambda dataSource;
    public EventCallback onEvent;
    public SelectCallback onSelect;
    /**
     * Derived state, so getScope recomputes the scope only when the states it reads change.
     */
    public final StateValue menuProvider = ComposerKt.createDerivedState(new SwitchTask(this, 11));
    /**
     * Starts as EMPTY, so a lookup made before any successful selection returns an empty
     * rectangle.
     */
    public FloatRect cachedPosition = FloatRect.EMPTY;
    public CoroutineJob pendingJob;

    public ContextMenuModifierNode(NodeStateHolder nodeStateHolder, ResumableLambda resumableLambda, EventCallback eventCallback, SelectCallback selectCallback) {
        this.nodeState = nodeStateHolder;
        this.dataSource = resumableLambda;
        this.onEvent = eventCallback;
        this.onSelect = selectCallback;
    }

    @Override
    public final FloatRect measureLayout(TlvKey tlvKey) {
        if (!this.isAttached) {
            return this.cachedPosition;
        }
        // Only an attached node calls onSelect; a non-null result replaces the cache.
        FloatRect floatRect = (FloatRect) this.onSelect.invoke(tlvKey);
        if (floatRect == null) {
            return this.cachedPosition;
        }
        this.cachedPosition = floatRect;
        return floatRect;
    }

    @Override
    public final void onAttach() {
        NodeStateHolder nodeState = this.nodeState;
        nodeState.state = NodeState.Attached;
        nodeState.node = this;
    }

    @Override
    public final void onDetach() {
        NodeStateHolder nodeState = this.nodeState;
        nodeState.state = NodeState.Detached;
        // Clearing the node means the holder keeps no reference to a detached node.
        nodeState.node = null;
    }

    @Override
    public final ScopeHandle getScope() {
        return (ScopeHandle) this.menuProvider.getValue();
    }

    @Override
    public final long measureWidth(TlvKey tlvKey) {
        // Uses measureLayout, so the width shares its caching and its detached fallback.
        return measureLayout(tlvKey).getOffset();
    }
}
