/*
 * Video widget: a FrameLayout holding a TextureView and a MediaController, acting as the
 * controller's MediaPlayerControl. Getters read the cached snapshot and pending state on
 * playerHolder rather than the player, and commands go through that holder. Each load and each
 * release bumps loadGeneration; after release, start, pause and startLoad return without effect.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.MediaController;
import app.actions.ClickListener;
import app.carousel.LazyValueSupplier;
import app.dispatch8.TaskRunner;
import app.purchases.lambdas.TaskLambda;

public final class VideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    public final TextureView textureView;
    public final boolean showControls;
    public final SurfaceReleaser playerHolder;

    public Uri videoUri;
    public a30.a_2 listener;
    public Surface surface;
    public MediaController mediaController;

    public boolean pendingLoad;
    public boolean prepared;
    public boolean released;
    /**
     * Incremented by startLoad and release; each load's callbacks carry the value current when
     * they were built, so earlier loads hold older numbers.
     */
    public int loadGeneration;
    public boolean autoPlay;
    public boolean playWhenReady;
    /**
     * Last position passed to seekTo; reported as the position while not prepared.
     */
    public int seekPosition;
    public ScaleMode scaleMode;
    public final LayoutListener layoutListener;
    /**
     * Tracks whether layoutListener is registered, so release removes it only once.
     */
    public boolean layoutListening;
    public int videoWidth;
    public int videoHeight;

    @Override
    public boolean canPause() { return true; }
    @Override
    public boolean canSeekBackward() { return true; }
    @Override
    public boolean canSeekForward() { return true; }

    public VideoView(Context context, boolean showControls, boolean useSharedPlayer) {
        super(context, null);
        this.showControls = showControls;
        this.textureView = new TextureView(context);
        this.playerHolder = new SurfaceReleaser(context, useSharedPlayer);
        this.autoPlay = true;
        this.scaleMode = ScaleMode.FIT;
        this.layoutListener = new LayoutListener(this);

        this.setClipToPadding(true);
        this.setClipChildren(true);

        // MATCH_PARENT in both directions with gravity 17, which is Gravity.CENTER.
        this.addView(textureView, new FrameLayout.LayoutParams(-1, -1, 17));

        textureView.setSurfaceTextureListener(new io.flutter.embedding.android.v(this, 1));

        MediaController controller = new MediaController(context);
        controller.setMediaPlayer(this);
        // Without showControls the controller exists and is bound to this view but is never
        // anchored or enabled here.
        if (showControls) {
            controller.setAnchorView(this);
            controller.setEnabled(true);
        }
        this.mediaController = controller;

        this.setOnClickListener(new ClickListener(this, 1));
    }

    public final void layoutVideo() {
        // Zero sizes would divide by zero below, so layout waits until both the view and the video
        // have dimensions.
        if (released || getWidth() == 0 || getHeight() == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float viewAspectRatio = viewWidth / viewHeight;
        float videoAspectRatio = (float) videoWidth / (float) videoHeight;

        android.view.View view = textureView;
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;

        // Example for a 1080x1920 view and 1920x1080 video (ratios 0.5625 and about 1.78): FIT
        // gives 1080x607, FILL gives 3413x1920, whose overflow is clipped by setClipChildren.
        if (scaleMode == ScaleMode.FIT) {
            if (videoAspectRatio > viewAspectRatio) {
                lp.width = getWidth();
                lp.height = (int) ((float) getWidth() / videoAspectRatio);
            } else {
                lp.height = getHeight();
                lp.width = (int) (videoAspectRatio * (float) getHeight());
            }
        } else {
            if (videoAspectRatio > viewAspectRatio) {
                lp.height = getHeight();
                lp.width = (int) (videoAspectRatio * (float) getHeight());
            } else {
                lp.width = getWidth();
                lp.height = (int) ((float) getWidth() / videoAspectRatio);
            }
        }

        // Gravity.CENTER, so the overflow in FILL is cut equally from both sides.
        lp.gravity = 17;
        view.setLayoutParams(lp);
        view.setVisibility(VISIBLE);
        view.setAlpha(1.0f);
        invalidate();
    }

    public final PositionState getVideoState() {
        int pos;
        boolean playing;

        // While prepared, a pending command's state wins over the snapshot because the player may
        // not have applied it yet; before that, the stored seek values stand in.
        if (prepared) {
            pos = playerHolder.snapshot.currentPositionMs;
            SurfaceReleaser holder = playerHolder;
            PendingPlaybackState pending = holder.pendingState;
            playing = pending != null ? pending.isPlaying : holder.snapshot.isPlaying;
        } else {
            pos = seekPosition;
            playing = playWhenReady;
        }

        return new PositionState(pos, playing);
    }

    public final void startLoad() {
        if (released || (videoUri) == null) {
            return;
        }

        int gen = loadGeneration + 1;
        loadGeneration = gen;
        prepared = false;

        LoadCallback onSuccess = new LoadCallback(this, gen, 0);
        LoadCallback onError = new LoadCallback(this, gen, 1);

        SurfaceReleaser holder = playerHolder;
        holder.getClass();
        holder.enqueue(new TaskLambda(holder, videoUri, onSuccess, onError, 7));
    }

    public final void release() {
        // Repeated calls return here, so the generation and holder are touched once.
        if (released) {
            return;
        }

        released = true;
        prepared = false;
        loadGeneration++;

        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = null;

        SurfaceReleaser holder = playerHolder;
        Surface oldSurface = surface;
        surface = null;
        // If the holder was already released, the surface is released here directly; otherwise the
        // holder is marked released, setPendingState(null) is called, and the old surface goes to
        // a TaskRunner posted on its playerHandler.
        if (holder.released) {
            SurfaceReleaser.releaseSurface(oldSurface);
        } else {
            holder.released = true;
            holder.setPendingState(null);
            holder.playerHandler.post(new TaskRunner(22, holder, oldSurface));
        }

        if (layoutListening) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListening = false;
        }
    }

    public final void seekPlayer(int positionMs) {
        // Nothing is enqueued before preparation or for negative positions; seekTo still
        // stores the value.
        if (prepared && positionMs >= 0) {
            SurfaceReleaser holder = playerHolder;
            holder.getClass();
            holder.enqueue(new LazyValueSupplier(holder, positionMs, 3));
        }
    }

    public final void setVideoUri(Uri uri) {
        // Throws NullPointerException for a null uri.
        uri.getClass();
        videoUri = uri;
        prepared = false;
        pendingLoad = false;
        // Only when no seek position is stored is playWhenReady reset to autoPlay, so a restored
        // position keeps its own play flag.
        if (seekPosition == 0) {
            playWhenReady = autoPlay;
        }

        // Without an available texture, the URI is only stored here.
        if (textureView.isAvailable() && !released) {
            startLoad();
        }
    }

    public final int getAudioSessionId() {
        return playerHolder.snapshot.audioSessionId;
    }

    public final int getBufferPercentage() {
        return 0;
    }

    public final int getCurrentPosition() {
        // Before preparation or after release, the stored seek position is reported instead.
        return (prepared && !released) ? playerHolder.snapshot.currentPositionMs : seekPosition;
    }

    public final int getDuration() {
        return (prepared && !released) ? playerHolder.snapshot.durationMs : 0;
    }

    public final boolean isPlaying() {
        if (prepared && !released) {
            SurfaceReleaser holder = playerHolder;
            PendingPlaybackState pending = holder.pendingState;
            boolean playing = pending != null ? pending.isPlaying : holder.snapshot.isPlaying;
            return playing;
        }
        return false;
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    public final void pause() {
        if (prepared && !released) {
            SurfaceReleaser holder = playerHolder;
            // Both the view and the holder's snapshot must be prepared; otherwise the request is
            // dropped.
            if (!holder.released && holder.snapshot.prepared) {
                // pendingState is set before enqueueing so isPlaying and getVideoState reflect the
                // request at once; the counter gives each command a fresh id.
                long id = holder.commandCounter.incrementAndGet();
                holder.pendingState = new PendingPlaybackState(false, id);
                holder.enqueue(new CommandRunnable(holder, id, 0));
            }
        }
    }

    public final void seekTo(int position) {
        // The position is kept even when seekPlayer sends nothing, so it can be reported while not
        // prepared.
        seekPosition = position;
        seekPlayer(position);
    }

    public final void start() {
        if (prepared && !released) {
            SurfaceReleaser holder = playerHolder;
            if (!holder.released && holder.snapshot.prepared) {
                long id = holder.commandCounter.incrementAndGet();
                holder.pendingState = new PendingPlaybackState(true, id);
                holder.enqueue(new CommandRunnable(holder, id, 1));
            }
        }
    }
}
