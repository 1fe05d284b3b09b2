/*
 * Thread with two behaviours chosen by its constructor. Built with a ThreadGroup it runs in mode
 * 0: it lowers its priority and waits on itself until interrupted, which keeps it alive so
 * getDynamiteClassLoader can read its context class loader. Built with a name only it runs in mode
 * 1: it repeatedly takes the next LoaderState from TaskQueue while holding LoaderState.lock and
 * fires it after releasing the lock.
 */
package dynamite;

import app.actions.TaskQueue;

import android.os.Process;

import loading.LoaderState;

import java.util.concurrent.locks.ReentrantLock;

public final class LoaderThread extends Thread {
    /**
     * 0 for the ThreadGroup constructor and 1 for the name-only one; run uses it to choose its
     * loop.
     */
    public final int mode;

    public LoaderThread(String name) {
        super(name);
        this.mode = 1;
    }

    public LoaderThread(ThreadGroup parent, String name) {
        super(parent, name);
        this.mode = 0;
    }

    @Override
    public final void run() {
        // Mode 0 idles at low priority until interrupted; other modes process queued LoaderState entries.
        switch (this.mode) {
            case 0:
                // Priority 19 is Android's lowest thread priority.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // wait() releases this thread's monitor, so other code can lock on it
                            // while it idles.
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        ReentrantLock reentrantLock = LoaderState.lock;
                        ReentrantLock reentrantLock2 = LoaderState.lock;
                        reentrantLock2.lock();
                        LoaderState next;
                        try {
                            next = TaskQueue.awaitNext();
                            // A result identical to LoaderState.head clears the head and ends the
                            // thread; if both are null this also holds.
                            if (next == LoaderState.head) {
                                LoaderState.head = null;
                                return;
                            }
                        } finally {
                            reentrantLock2.unlock();
                        }
                        if (next != null) {
                            // Fired after unlocking, so the callback does not run while holding
                            // LoaderState.lock.
                            next.fire();
                        }
                    } catch (InterruptedException e) {
                    }
                }
        }
    }
}
