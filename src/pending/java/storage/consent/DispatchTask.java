/*
 * Runs one of several unrelated jobs on a target object, with kind selecting both the job and the
 * target's type. Kind 0 empties a ConsentAwareStorage, 1 invokes a task, 2 flushes if anything is
 * pending, 3 drains one item of a serial queue, 4 finishes an action mode, 5 runs an audio
 * playback loop until release, and any other kind runs queued tasks in order. The target is cast
 * according to kind, so a mismatched pair fails with ClassCastException.
 */
package storage.consent;

import android.media.AudioTrack;
import android.os.Process;
import android.view.ActionMode;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import playback.PositionNotifier;

import metrics.Success;

import jobs.InvocableTask;

import flush.Flusher;
import flush.FlushHolder;

import serial.SerialExecutorState;

import selection.ActionModeHolder;

import audio.AudioPlayer;

import taskqueue.TaskQueueHolder;

import queued.QueuedTask;

import files.FileStore;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConsentAwareStorage consentAwareStorage = (ConsentAwareStorage) obj;
                // Claimed batches are deleted and the set is cleared under its lock, so no reader
                // keeps a claim on a deleted file.
                synchronized (consentAwareStorage.inFlightFiles) {
                    Iterator it = consentAwareStorage.inFlightFiles.iterator();
                    while (it.hasNext()) {
                        InFlightBatch inFlightBatch = (InFlightBatch) it.next();
                        consentAwareStorage.finalizeFile(inFlightBatch.dataFile, inFlightBatch.metadataFile, Success.INSTANCE);
                    }
                    consentAwareStorage.inFlightFiles.clear();
                }
                // Next, every listed file of both stores is deleted, with Success passed as the
                // reason.
                FileStore[] fileStoreArr = {consentAwareStorage.writableFileStore, consentAwareStorage.readableFileStore};
                for (int i2 = 0; i2 < 2; i2++) {
                    FileStore fileStore = fileStoreArr[i2];
                    Iterator it2 = fileStore.listFiles().iterator();
                    while (it2.hasNext()) {
                        File file = (File) it2.next();
                        consentAwareStorage.finalizeFile(file, fileStore.metadataFor(file), Success.INSTANCE);
                    }
                }
                return;
            case 1:
                ((InvocableTask) obj).invoke();
                return;
            case 2:
                Flusher flusher = ((FlushHolder) obj).flusher;
                // Nothing happens when the flusher reports no pending work.
                if (flusher.hasPending()) {
                    flusher.flush();
                    return;
                }
                return;
            case 3:
                SerialExecutorState serialExecutorState = (SerialExecutorState) obj;
                Executor executor = serialExecutorState.executor;
                ConcurrentLinkedQueue concurrentLinkedQueue = serialExecutorState.queue;
                AtomicBoolean atomicBoolean = serialExecutorState.running;
                // Only one drain runs at a time: the compare-and-set lets one thread in, and any
                // other caller returns at once.
                if (atomicBoolean.compareAndSet(false, true)) {
                    try {
                        // Each run executes at most one queued runnable and then reschedules
                        // itself if work remains, so the executor can interleave other jobs
                        // between items.
                        Runnable runnable = (Runnable) concurrentLinkedQueue.poll();
                        if (runnable != null) {
                            runnable.run();
                        }
                    } finally {
                        // running is reset in finally even if the runnable throws, and before the
                        // emptiness check, so a task enqueued meanwhile is still picked up by the
                        // reschedule.
                        atomicBoolean.set(false);
                        if (!concurrentLinkedQueue.isEmpty()) {
                            executor.execute(new DispatchTask(serialExecutorState, 3));
                        }
                    }
                }
                return;
            case 4:
                ActionMode actionMode = ((ActionModeHolder) obj).actionMode;
                // A null action mode means there is nothing to finish.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 5:
                AudioPlayer audioPlayer = (AudioPlayer) obj;
                // Raises this thread's priority (a lower value means a higher priority) before
                // playback starts.
                Process.setThreadPriority(-16);
                audioPlayer.track.play();
                // The loop exits only once released is set. An interrupt while waiting for a
                // buffer is noted unless the player is cancelled, re-asserted after teardown, and
                // the loop then re-checks released.
                boolean interrupted = false;
                while (!audioPlayer.released) {
                    ByteBuffer byteBuffer;
                    try {
                        byteBuffer = (ByteBuffer) audioPlayer.buffers.take();
                    } catch (InterruptedException e) {
                        if (!audioPlayer.cancelled) {
                            interrupted = true;
                        }
                        continue;
                    }
                    // pendingBytes is reduced as soon as a buffer is dequeued, so the frame count
                    // below excludes the buffer that is about to be written.
                    audioPlayer.pendingBytes.addAndGet(-byteBuffer.remaining());
                    synchronized (audioPlayer.pauseLock) {
                        // The buffer is held while paused; waiting ends once paused clears or the
                        // player is released or cancelled, and an interrupt ends the wait early.
                        while (audioPlayer.paused && !audioPlayer.released && !audioPlayer.cancelled) {
                            try {
                                audioPlayer.pauseLock.wait();
                            } catch (InterruptedException e) {
                                if (!audioPlayer.cancelled) {
                                    Thread.currentThread().interrupt();
                                }
                                break;
                            }
                        }
                    }
                    // A buffer taken just before release or cancel is dropped rather than written.
                    if (!audioPlayer.released && !audioPlayer.cancelled) {
                        // resumePending restarts the track after a pause and is cleared only when
                        // a track exists.
                        if (audioPlayer.resumePending) {
                            AudioTrack resumedTrack = audioPlayer.track;
                            if (resumedTrack != null) {
                                resumedTrack.play();
                                audioPlayer.resumePending = false;
                            }
                        }
                        boolean z = audioPlayer.muted;
                        // Volume changes only when muted differs from the state last applied; a
                        // null lastMuted forces the first update, for example muted true sets
                        // volume 0.
                        if (audioPlayer.lastMuted == null || audioPlayer.lastMuted.booleanValue() != z) {
                            AudioTrack audioTrack = audioPlayer.track;
                            audioTrack.setVolume(z ? 0.0f : 1.0f);
                            audioPlayer.lastMuted = z;
                        }
                        // Write mode 0 is AudioTrack.WRITE_BLOCKING, so this call waits until the
                        // whole buffer has been handed to the track.
                        audioPlayer.track.write(byteBuffer, byteBuffer.remaining(), 0);
                        long j2;
                        long j3;
                        long j4;
                        synchronized (audioPlayer.buffers) {
                            // Pending bytes are converted to frames at 2 bytes per sample per
                            // channel: for example, 4800 bytes with 2 channels gives 1200 frames,
                            // and a negative count clamps to 0. The mark and threshold are read
                            // together under the buffers monitor.
                            j2 = Math.max(0L, audioPlayer.pendingBytes.get()) / (audioPlayer.channelCount * 2);
                            j3 = audioPlayer.currentMark;
                            j4 = audioPlayer.notifyThreshold;
                        }
                        // Each mark notifies at most once for dropping to the threshold and once
                        // for reaching zero; with threshold 1000, 500 frames left posts once, and
                        // a later 0 posts again for the same mark.
                        boolean z2 = j2 <= j4 && audioPlayer.lastNotifiedMark != j3;
                        boolean z3 = j2 == 0 && audioPlayer.lastZeroMark != j3;
                        if (z2 || z3) {
                            if (z2) {
                                audioPlayer.lastNotifiedMark = j3;
                            }
                            if (z3) {
                                audioPlayer.lastZeroMark = j3;
                            }
                            audioPlayer.handler.post(new PositionNotifier(audioPlayer, j2));
                        }
                    }
                }
                // After the loop the track is stopped, flushed and released in that order, and the
                // field is nulled so the track is not reused.
                AudioTrack audioTrack2 = audioPlayer.track;
                audioTrack2.stop();
                audioTrack2.flush();
                audioTrack2.release();
                audioPlayer.track = null;
                audioPlayer.muted = false;
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            default:
                TaskQueueHolder taskQueueHolder = (TaskQueueHolder) obj;
                List list = taskQueueHolder.tasks;
                // Tasks run head first, and each is removed only after it finishes, so a task that
                // sets blocker stops the loop with the later tasks still queued, and a task that
                // throws stays at the head.
                while (!list.isEmpty() && taskQueueHolder.blocker == null) {
                    ((QueuedTask) list.get(0)).runnable.run();
                    list.remove(0);
                }
                return;
        }
    }
}
