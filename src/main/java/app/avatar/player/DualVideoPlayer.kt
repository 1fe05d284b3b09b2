/*
 * Presents two AvatarVideoPlayer instances, each built from its own TextureView, as one
 * AvatarVideoController that follows whichever player is currently active. Transport calls such as
 * play, pause, resume, reset, stop and seekTo go only to the active player. Mode, frame sink and
 * the end and error callbacks are set on both players, so either one can report. A
 * MutableStateFlow holds the active player and starts with the left one; each exposed StateFlow
 * combines both players' flows with it, so switching makes them recompute. These combined flows
 * are collected eagerly in a main-thread scope from construction until close cancels it.
 */
package app.avatar.player

import android.content.Context
import android.net.Uri
import android.view.TextureView
import app.util5.SupportUtils
import com.example.liteavatar.api.AvatarVideoMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class DualVideoPlayer(
    context: Context,
    leftView: TextureView,
    rightView: TextureView
) : AvatarVideoController {
    /**
     * Both players come from the same SupportUtils call, each with the context and one view; the
     * left one is public and is the first active player.
     */
    @JvmField val leftPlayer: AvatarVideoPlayer = SupportUtils.isPackageInstalled(context, leftView)
    private val rightPlayer: AvatarVideoPlayer = SupportUtils.isPackageInstalled(context, rightView)

    /**
     * The stateIn collectors below run here on the main thread, and SupervisorJob keeps one
     * failing child from cancelling the rest.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private val activePlayerFlow = MutableStateFlow<AvatarVideoController>(leftPlayer)


    /**
     * Read at call time, so a switch between two calls sends the second call to the other player.
     */
    val activePlayer: AvatarVideoController
        get() = activePlayerFlow.value

    override fun setMode(mode: AvatarVideoMode) {
        leftPlayer.setMode(mode)
        rightPlayer.setMode(mode)
    }

    override fun play(
        uri: Uri,
        fallbackUri: Uri?,
        mode: PlayMode
    ) {
        // Starts the active player with the requested mode.
        activePlayer.play(
            uri,
            fallbackUri,
            mode
        )
    }

    override fun resume() {
        activePlayer.resume()
    }

    override fun reset() {
        activePlayer.reset()
    }

    /**
     * Set on both so the inactive player, for example one preloaded by loadSecondary, reports
     * through the same sink.
     */
    override fun setFrameSink(frameSink: FrameSink) {
        leftPlayer.setFrameSink(frameSink)
        rightPlayer.setFrameSink(frameSink)
    }

    override fun setOnEnded(callback: Function0<*>?) {
        leftPlayer.setOnEnded(callback)
        rightPlayer.setOnEnded(callback)
    }

    /** Loads a reaction clip into the right player, which holds it LOADED until switched to and reset. */
    fun loadSecondary(uri: Uri) {
        // This always targets rightPlayer, even while it is the active one.
        rightPlayer.play(uri, null, PlayMode.ONE_SHOT)
    }

    fun switchActivePlayer() {
        val current = activePlayer
        // Compares against leftPlayer: left becomes right, and anything else becomes left. Because
        // activePlayerFlow feeds every combine below, each exposed flow recomputes with the new
        // controller.
        activePlayerFlow.value = if (current == leftPlayer) rightPlayer else leftPlayer
    }

    /**
     * Players are closed before the scope; cancelling the scope stops the eager collectors, and
     * the combined flows keep their last value.
     */
    override fun close() {
        leftPlayer.close()
        rightPlayer.close()
        scope.cancel()
    }

    override fun getState(): StateFlow<PlayerState> {
        return stateFlow;
    }

    override fun getPosition(): StateFlow<Long> {
        return positionFlow;
    }

    override fun getDuration(): StateFlow<Long> {
        return durationFlow;
    }

    override fun getVideoSize(): StateFlow<Int> {
        return frameFlow;
    }

    override fun pause() {
        activePlayer.pause()
    }

    override fun setOnError(callback: Function2<*, *, *>?) {
        leftPlayer.setOnError(callback)
        rightPlayer.setOnError(callback)
    }

    override fun stop() {
        activePlayer.stop()
    }

    /**
     * Declared before stateFlow because property initializers run in source order, and stateFlow
     * reads it.
     */
    @JvmField val rightStateFlow = this.rightPlayer.getState();

    /**
     * The transform gets the left state, the right state and the active controller. The seed is
     * the active player's state at construction, which is leftPlayer's, since activePlayerFlow
     * starts there.
     */
    private val stateFlow = combine(
        this.leftPlayer.getState(),
        rightStateFlow,
        this.activePlayerFlow,
        PlayerStateSelectSuspend(this, null) as suspend (PlayerState, PlayerState, AvatarVideoController) -> PlayerState
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getState().value as PlayerState
    );

    /**
     * The same LongSelectSuspend type serves position and duration, with 1 as its third argument
     * here and 0 below.
     */
    private val positionFlow = combine(
        this.leftPlayer.getPosition(),
        this.rightPlayer.getPosition(),
        this.activePlayerFlow,
        LongSelectSuspend(this, null, 1) as suspend (Long, Long, AvatarVideoController) -> Long
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getPosition().value as Long
    );

    private val durationFlow = combine(
        this.leftPlayer.getDuration(),
        this.rightPlayer.getDuration(),
        this.activePlayerFlow,
        LongSelectSuspend(this, null, 0) as suspend (Long, Long, AvatarVideoController) -> Long
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getDuration().value as Long
    );

    private val frameFlow = combine(
        this.leftPlayer.getVideoSize(),
        this.rightPlayer.getVideoSize(),
        this.activePlayerFlow,
        IntSelectSuspend(this, null) as suspend (Int, Int, AvatarVideoController) -> Int
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getVideoSize().value as Int
    );

    /**
     * Built from getBuffered and exposed through getBuffered below.
     */
    private val readyFlow = combine(
        this.leftPlayer.getBuffered(),
        this.rightPlayer.getBuffered(),
        this.activePlayerFlow,
        BooleanSelectSuspend(this, null) as suspend (Boolean, Boolean, AvatarVideoController) -> Boolean
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getBuffered().value as Boolean
    );

    override fun getBuffered(): StateFlow<Boolean> {
        return readyFlow;
    }
    override fun seekTo(positionMs: Long) {
        activePlayer.seekTo(positionMs)
    }
}
