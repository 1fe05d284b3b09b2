/*
 * Connects a Flutter event channel to one kind of target, chosen by type. onListen gives the new
 * EventSink to the target and onCancel takes it away again. Types 0 and 4 store the sink on a
 * manager or plugin and then publish the current state or start observing reactions. Type 1 keeps
 * the sink itself in target. Type 2 sets or clears an image-available listener on a preview's
 * ImageReader. Type 3 puts a ListenerSlot on a multiplexing handler and notifies it, and every
 * other type writes the sink into a CallbackBox.
 */
package app.avatar2;

import android.media.ImageReader;
import android.os.Handler;

import app.dispatch3.MultiplexHandler;

import app.dispatch6.ListenerSlot;

import app.plugin.callback.TaggedHolder;

import app.recording.ImageAvailableListener;

import callbacks.CallbackBox;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

import coroutines.DispatchContext;

import imaging.ReaderHolder;

import preview.PreviewHolder;

/**
 * One stream handler serves six target kinds. type decides how target is cast, so a mismatched
 * pair fails with ClassCastException on the first listen or cancel.
 */
public final class ListenerAdapter implements StreamHandler {

    public final int type;
    /**
     * Not final because type 1 replaces the target with the sink on listen and with null on
     * cancel.
     */
    public Object target;

    public ListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCancel(Object arguments) {
        // Every type above 4 falls to default and must hold a CallbackBox.
        switch (type) {
            case 0:
                {
                    AvatarStateManager manager = (AvatarStateManager) this.target;
                    // The sink is cleared before publish(null) is called, so publish already sees
                    // no sink.
                    manager.eventSink = null;
                    manager.publish(null);
                    return;
                }
            case 1:
                // Type 1 never casts target, so cancelling twice, or cancelling before any listen,
                // does no harm.
                this.target = null;
                return;
            case 2:
                {
                    PreviewHolder holder = (PreviewHolder) this.target;
                    ReaderHolder readerHolder = holder.readerHolder;
                    // With no reader there is nothing to detach. onListen also skips this case, so
                    // a reader created later gets no listener from this adapter until the next
                    // listen.
                    if (readerHolder != null) {
                        Handler handler = holder.handler;
                        ((ImageReader) readerHolder.reader).setOnImageAvailableListener(null, handler);
                    }
                    return;
                }
            case 3:
                {
                    // In this type, target is a TaggedHolder, and the handler is held in its
                    // value.
                    MultiplexHandler handler = (MultiplexHandler) ((TaggedHolder) this.target).value;
                    handler.listener = null;
                    // Called after the listener field has changed, so the handler sees the cleared
                    // slot.
                    handler.notifyListenerChanged();
                    return;
                }
            case 4:
                {
                    // Reaction events: no sink stops the collection of the observed view.
                    AvatarPlugin plugin = (AvatarPlugin) this.target;
                    plugin.eventSink = null;
                    plugin.releaseView(null);
                    return;
                }
            default:
                ((CallbackBox) this.target).sink = null;
                return;
        }
    }

    @Override
    public final void onListen(Object arguments, EventSink events) {
        switch (type) {
            case 0:
                {
                    AvatarStateManager manager = (AvatarStateManager) this.target;
                    manager.eventSink = events;
                    // The sink is stored first and publishCurrent runs second. Swapping the two
                    // would run publishCurrent while eventSink still holds the old value.
                    manager.publishCurrent();
                    return;
                }
            case 1:
                this.target = events;
                return;
            case 2:
                {
                    PreviewHolder holder = (PreviewHolder) this.target;
                    ReaderHolder readerHolder = holder.readerHolder;
                    if (readerHolder != null) {
                        DispatchContext dispatchContext = holder.dispatchContext;
                        Handler handler = holder.handler;
                        ((ImageReader) readerHolder.reader).setOnImageAvailableListener(
                                new ImageAvailableListener(readerHolder, dispatchContext, events), handler);
                    }
                    return;
                }
            case 3:
                {
                    // Wraps the sink so the handler holds a ListenerSlot instead of the raw
                    // EventSink.
                    ListenerSlot slot = new ListenerSlot(events);
                    MultiplexHandler handler = (MultiplexHandler) ((TaggedHolder) this.target).value;
                    handler.listener = slot;
                    handler.notifyListenerChanged();
                    return;
                }
            case 4:
                {
                    // Reaction events of the current view go to the new sink.
                    AvatarPlugin plugin = (AvatarPlugin) this.target;
                    plugin.eventSink = events;
                    plugin.observeReactions();
                    return;
                }
            default:
                ((CallbackBox) this.target).sink = events;
                return;
        }
    }

    /**
     * Builds a type 1 adapter with a null target, which the first onListen fills with the sink.
     */
    public ListenerAdapter() {
        type = 1;
    }
}
