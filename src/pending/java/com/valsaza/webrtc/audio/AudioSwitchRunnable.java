/*
 * Calls one of four static AudioSwitchManager tasks on the stored manager, selected by the number
 * fixed at construction.
 */
package com.valsaza.webrtc.audio;

public final class AudioSwitchRunnable implements Runnable {
    public final int selector;
    public final AudioSwitchManager manager;

    public AudioSwitchRunnable(AudioSwitchManager manager, int i) {
        this.selector = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Selectors 0, 1 and 2 run the start, stop and route-update tasks. Selector 3 and any
        // other value, including negative ones, run the release task.
        switch (this.selector) {
            case 0:
                AudioSwitchManager.runStartTask(this.manager);
                return;
            case 1:
                AudioSwitchManager.runStopTask(this.manager);
                return;
            case 2:
                AudioSwitchManager.runRouteUpdateTask(this.manager);
                return;
            default:
                AudioSwitchManager.runReleaseTask(this.manager);
                return;
        }
    }
}
