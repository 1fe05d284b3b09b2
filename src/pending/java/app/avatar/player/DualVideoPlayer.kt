package app.avatar.player

import android.content.Context
import android.net.Uri
import android.view.TextureView
import app.conversation2.ChatFlowOperator
import app.util5.SupportUtils
import com.example.liteavatar.api.AvatarVideoMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Holds two players on separate TextureViews. Transport calls go to the active player, and each
 * exposed flow follows whichever player is active by combining both players' flows with
 * activePlayerFlow.
 */
class DualVideoPlayer(
    context: Context,
    leftView: TextureView,
    rightView: TextureView
) : AvatarVideoController {
    private val leftPlayer: AvatarVideoPlayer = SupportUtils.attachSurfaceListener(context, leftView)
    private val rightPlayer: AvatarVideoPlayer = SupportUtils.attachSurfaceListener(context, rightView)

    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    /**
     * The left player is active at first.
     */
    private val activePlayerFlow = MutableStateFlow<AvatarVideoController>(leftPlayer)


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
        // Always starts leftPlayer, whichever player is active. The mode argument is not passed
        // on.
        leftPlayer.play(
            uri,
            fallbackUri
        )
    }

    override fun resume() {
        leftPlayer.resume()
        rightPlayer.resume()
    }

    override fun reset() {
        activePlayer.reset()
    }

    /**
     * Both players share one sink and one set of callbacks, so switching never requires
     * re-registering.
     */
    override fun setFrameSink(frameSink: FrameSink) {
        leftPlayer.renderer = frameSink
        rightPlayer.renderer = frameSink
    }

    override fun setOnEnded(callback: () -> Unit) {
        leftPlayer.completionCallback = callback
        rightPlayer.completionCallback = callback
    }

    fun switchActivePlayer() {
        val current = activePlayer
        // Every combined flow takes activePlayerFlow as an input, so each one re-emits from the
        // newly active player.
        activePlayerFlow.value = if (current == leftPlayer) rightPlayer else leftPlayer
    }

    override fun close() {
        leftPlayer.close()
        rightPlayer.close()
        // Cancelling the scope stops the eagerly collected combined flows.
        scope.cancel()
    }

    override fun getState(): StateFlow<Boolean> {
        return readyFlow;
    }

    override fun getPosition(): StateFlow<Long> {
        return durationFlow;
    }

    override fun getDuration(): StateFlow<PlayerState> {
        return stateFlow;
    }

    override fun getVideoSize(): StateFlow<Int> {
        return frameFlow;
    }

    override fun pause() {
        activePlayer.pause()
    }

    override fun setOnError(callback: suspend (Any?, Any?) -> Unit) {
        leftPlayer.frameCallback = callback
        rightPlayer.frameCallback = callback
    }

    override fun stop() {
        activePlayer.stop()
    }

    /**
     * Property initializers run in declaration order, so these flows must stay below the players,
     * scope and activePlayerFlow.
     */
    private val rightStateFlow = this.rightPlayer.state;

    /**
     * The flow is collected eagerly on Main.immediate. Its initial value is read from the player
     * that is active at construction, which is leftPlayer.
     */
    private val stateFlow = ChatFlowOperator(
        arrayOf(
            this.leftPlayer.state,
            rightStateFlow,
            this.activePlayerFlow
        ), operator = PrepareModelCall(this)
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getDuration().value
    );

    private val positionFlow = ChatFlowOperator(
        arrayOf(
            this.leftPlayer.position,
            this.rightPlayer.position,
            this.activePlayerFlow
        ), operator = LongSelectSuspend(this, 1)
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getBuffered().value
    );

    private val durationFlow = ChatFlowOperator(
        arrayOf(
            this.leftPlayer.bufferedMs,
            this.rightPlayer.bufferedMs,
            this.activePlayerFlow
        ), operator = LongSelectSuspend(this, 0)
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getPosition().value
    );

    private val frameFlow = ChatFlowOperator(
        arrayOf(
            this.leftPlayer.frame,
            this.rightPlayer.frame,
            this.activePlayerFlow
        ), operator = IntSelectSuspend(this)
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getVideoSize().value
    );

    private val readyFlow = ChatFlowOperator(
        arrayOf(
            this.leftPlayer.ready,
            this.rightPlayer.ready,
            this.activePlayerFlow
        ), operator = BooleanSelectSuspend(this)
    ).stateIn(
        this.scope,
        SharingStarted.Eagerly,
        this.activePlayer.getState().value
    );

    override fun getBuffered(): StateFlow<Long> {
        return positionFlow;
    }
    override fun seekTo(positionMs: Long) {
        activePlayer.seekTo(positionMs)
    }
}
