/*
 * Two kinds of suspend-style body share one class, chosen by classId. Kind 0 copies a Boolean into
 * a state delegate. Kind 1 pushes an auto-play flag into the VideoView held by the delegate and
 * starts playback when needed. Each invoke builds a new instance through create, runs
 * invokeSuspend on it once and returns Unit rather than the body's result.
 */
package app.lazy;

import app.video.PendingPlaybackState;
import app.video.SurfaceReleaser;
import app.video.VideoView;

import k1.y0_2;

public final class StateCollector2 extends s20.j_2 implements a30.p_2 {

    /**
     * Set per instance: 0 from the two-argument constructor, 1 from the three-argument one; create
     * keeps the same kind.
     */
    public final int classId;
    public final y0_2 $steadyReady$delegate;
    /**
     * For kind 0, create sets it from the incoming value; for kind 1 it is fixed at construction
     * and copied by create.
     */
    public boolean flag;

    public StateCollector2(final y0_2 state, final q20.e_2 continuation) {
        super(2, continuation);
        this.classId = 0;
        this.$steadyReady$delegate = state;
    }

    public StateCollector2(final y0_2 state, final boolean b, final q20.e_2 continuation) {
        super(2, continuation);
        this.classId = 1;
        this.$steadyReady$delegate = state;
        this.flag = b;
    }

    /**
     * Kind 1 ignores o; kind 0 requires o to be a Boolean, and a null one throws on unboxing.
     */
    @Override
    public final q20.e_2 create(final Object o, final q20.e_2 continuation) {
        switch (this.classId) {
            case 1: {
                return new StateCollector2(this.$steadyReady$delegate, this.flag, continuation);
            }
            default: {
                final StateCollector2 stateCollector2 = new StateCollector2(this.$steadyReady$delegate, continuation);
                stateCollector2.flag = (Boolean)o;
                return stateCollector2;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            case 1: {
                final StateCollector2 collector = (StateCollector2)this.create((s50.b0_2)o, (q20.e_2)o2);
                collector.invokeSuspend(m20.a0_2.a);
                return m20.a0_2.a;
            }
            default: {
                final Boolean value = (Boolean)o;
                value.booleanValue();
                final StateCollector2 collector = (StateCollector2)this.create(value, (q20.e_2)o2);
                collector.invokeSuspend(m20.a0_2.a);
                return m20.a0_2.a;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.classId) {
            case 0: {
                m20.a_2.g(o);
                final y0_2 steadyReady$delegate = this.$steadyReady$delegate;
                final boolean ready = this.flag;
                float spacing = ListContentKt.defaultSpacing;
                // Writes the value received by create, so the delegate follows each Boolean this
                // body is invoked with.
                steadyReady$delegate.setValue(ready);
                return m20.a0_2.a;
            }
            default: {
                m20.a_2.g(o);
                final VideoView videoView = (VideoView)this.$steadyReady$delegate.getValue();
                if (videoView != null) {
                    // Set before the checks, so a view not yet prepared or already released still
                    // keeps the new flag.
                    videoView.autoPlay = this.flag;
                    if (videoView.prepared && !videoView.released) {
                        final SurfaceReleaser playerHolder = videoView.playerHolder;
                        final PendingPlaybackState pendingState = playerHolder.pendingState;
                        boolean paused;
                        // A pending state takes precedence over the player state: a pending state
                        // with isPlaying false counts as paused even if the player reports
                        // playing.
                        if (pendingState != null) {
                            paused = !pendingState.isPlaying;
                        }
                        else {
                            paused = !playerHolder.playerState.playing;
                        }
                        // starts playback when the view is not playing and auto-play is on
                        if (paused && videoView.autoPlay) {
                            videoView.start();
                        }
                    }
                }
                return m20.a0_2.a;
            }
        }
    }
}
