/*
 * Packages one deferred call as a Runnable: id chooses how obj is cast and what is done with the
 * int stored in interval. Depending on id, it adjusts the activity's volume stream, passes the int
 * to a consumer or callback, sends it as a method result, reports system UI visibility to Flutter,
 * resets one player, or queues an update on the player's handler thread. Creators must match id to
 * obj's type, because run casts without checking.
 */
package app.events;

import ai.ixtalia.android.MainActivity;

import android.media.AudioManager;
import android.os.Looper;
import android.util.Log;

import playback.HandlerWrapper;
import media.poll.LongMath;

import app.audio.DispatchRunnable;
import app.integration.SdkBridge;
import app.bridge3.TaggedDispatcher;

import analytics.EventCollector;
import analytics.IndexedEvent;

import callbacks.IndexedCallback;

import io.flutter.plugin.common.MethodChannel;

import io.flutter.plugin.platform.SystemUiVisibilityListener;

import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;

import player.PlayerHolder;
import player.DeferredMessage;
import player.PlayerSnapshot;

import updates.PendingUpdateQueue;

import billing.GeneralUtils;

// Runnable that runs one of several deferred calls, picked by id
public final class DeferredAction implements Runnable {
    public final int id;
    public final int interval;
    public final Object obj;

    public DeferredAction(Object capturedObj, int capturedInt, int capturedId) {
        this.id = capturedId;
        this.obj = capturedObj;
        this.interval = capturedInt;
    }

    /**
     * Always builds the player-reset case (id 4); the boolean only selects this overload.
     */
    public DeferredAction(PlayerHolder player, int windowIndex, boolean unused) {
        this.id = 4;
        this.obj = player;
        this.interval = windowIndex;
    }

    @Override
    public final void run() {
        int capturedInt = this.interval;
        Object capturedObj = this.obj;
        int capturedId = this.id;
        switch (capturedId) {
            case 0:
                MainActivity mainActivity = (MainActivity) capturedObj;
                int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;
                // capturedInt is the adjust direction, and the system volume UI is shown; a
                // SecurityException is logged and not rethrown, so the key press is simply
                // ignored.
                try {
                    ((AudioManager) mainActivity.audioManager.getValue()).adjustStreamVolume(
                            mainActivity.volumeStream,
                            capturedInt,
                            AudioManager.FLAG_SHOW_UI);
                } catch (SecurityException ex) {
                    Log.d("VolumeKeys", "Volume key press ignored: " + ex.getMessage());
                }
                break;

            case 1:
                ((IntConsumer) capturedObj).accept(capturedInt);
                break;

            case 2:
                ((MethodChannel.Result) capturedObj).success(capturedInt);
                break;

            case 3:
                TaggedDispatcher dispatcher = ((SystemUiVisibilityListener) capturedObj).plugin.platformChannel;
                // Bit 4 is the fullscreen flag; overlays are visible when it is clear
                Boolean decision = ((capturedInt & 4) == 0)
                        ? Boolean.TRUE
                        : Boolean.FALSE;
                // The boolean is sent as a one-element argument list, and no reply handler is
                // attached.
                Object[] arguments = {decision};
                List list = Arrays.asList(arguments);
                ((MethodChannel) dispatcher.primary)
                        .invokeMethod("SystemChrome.systemUIChange", list, null);
                break;

            case 4:
                PlayerHolder playerHolder = (PlayerHolder) capturedObj;
                EventCollector playback = playerHolder.eventCollector;
                // capturedInt must be a valid index into players; the reset is done before the
                // event is posted to the collector.
                playerHolder.players[capturedInt].player.reset();
                playback.postEvent(playback.nextId(), 1033, new IndexedEvent(5));
                break;

            case 5:
                PlayerSnapshot playerSnapshot = (PlayerSnapshot) ((SdkBridge) capturedObj).secondary;
                String str = LongMath.NAME;
                PendingUpdateQueue binding = playerSnapshot.owner.updateQueue;
                HandlerWrapper handlerWrapper = (HandlerWrapper) binding.handlerWrapper;
                Looper looper = handlerWrapper.handler.getLooper();
                Looper looper2 = Looper.myLooper();
                // Compares the current thread's looper with the queue handler's looper before the
                // count is touched, so this case expects to run on that handler's thread.
                GeneralUtils.checkStateWithoutMessage(looper2 == looper);
                int pending = binding.count;
                DeferredMessage deferredMessage = new DeferredMessage(capturedInt);
                // count grows by one before the message is posted and the value is offered to the
                // queue.
                binding.count = pending + 1;
                binding.post(new DispatchRunnable(19, binding, deferredMessage));
                Integer previous = (Integer) binding.last;
                binding.offer(capturedInt);
                break;

            default:
                ((IndexedCallback) capturedObj).accept(capturedInt);
                break;
        }
    }
}
