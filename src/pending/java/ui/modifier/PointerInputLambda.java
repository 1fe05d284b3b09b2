/*
 * Implements one pointer-input handler shared by several node types. The type code given at
 * construction decides how the target object is cast and which gesture routine runs. Most codes
 * start a per-gesture loop with a block bound to the target; others run a single pointer event
 * scope, a child coroutine scope or tap detection. Each branch returns the suspension marker if
 * the routine suspended, and Unit once it has finished.
 */
package ui.modifier;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.result2.Unit;

import callbacks.CallbackAdapter;

import app.contextmenu.AnchorNode;

import continuations.Continuation;

import controls.ControlGestureBlock;
import controls.ControlState;

import coroutines.CoroutineBuilders;

import editing.EditController;

import functions.Function0;

import gestures.GestureLoops;
import gestures.TapGestures;

import interaction.InteractionHolder;
import interaction.InteractionState;

import intrinsics.SuspendState;

import node.NodeUtils;

import platform.ViewSettings;

import app.playback.PlaybackController;

import pointer.PointerInputNode;
import pointer.PointerScope;

import reflection.FunctionRef;

import selection.SelectionGestureState;

import tasks.PointerTaskBlock;

import textedit.EditState;
import textedit.TextEditNode;

import touch.ConfigurationWrapper;

import viewcompat.GestureBlock;

public final class PointerInputLambda implements PointerInputEventHandler {
  /**
   * Its runtime class must match the type code, or the cast in invoke throws ClassCastException.
   */
  public final Object target;
  public final int type;

  public PointerInputLambda(
                  final Object target,
                  final int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public Object invoke(
                  final PointerScope scope,
                  final Continuation continuation) {
    switch (this.type) {
      case 0:
        {
          final PaddedLayoutNode node = (PaddedLayoutNode) this.target;
          Object result = GestureLoops.forEachGesture(scope, new InputGestureBlock(0, node, null), continuation);
          // Passing COROUTINE_SUSPENDED back tells the caller the coroutine paused; any finished
          // result is replaced by Unit.
          return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      case 1:
        {
          final SelectionGestureState selectionState = (SelectionGestureState) this.target;
          Object result = GestureLoops.forEachGesture(scope, new GestureBlock(1, selectionState, null), continuation);
          return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      case 2:
        {
          final InteractionState interactionState = (InteractionState) this.target;
          final GestureBlock block = new GestureBlock(2, interactionState, null);
          // Runs the block once inside a pointer event scope instead of restarting it for each
          // gesture.
          Object result = ((PointerInputNode) scope).awaitPointerEventScope(block, continuation);
          return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      case 3:
        {
          final InteractionHolder holder = (InteractionHolder) this.target;
          // Runs the task block in a child coroutine scope, so invoke returns only after every
          // coroutine it starts completes.
          Object result = CoroutineBuilders.coroutineScope(new PointerTaskBlock(scope, holder, null, 13), continuation);
          final Object unit = Unit.INSTANCE;
          final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
          if (result != suspended) {
            result = unit;
          }
          return result == suspended ? result : unit;
        }
      case 4:
        {
          final ControlState controlState = (ControlState) this.target;
          Object result = GestureLoops.forEachGesture(scope, new GestureBlock(3, controlState, null), continuation);
          return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      case 5:
        {
          final Function0 function0 = (Function0) this.target;
          // Detects taps, with the target function wrapped in a CallbackAdapter as the third
          // argument.
          Object result = TapGestures.detectTaps(scope, null, null, new CallbackAdapter(function0, 6), continuation, 7);
          return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      case 6:
        {
          final PlaybackController playbackController = (PlaybackController) this.target;
          // Same child-scope pattern as code 3, with a block bound to the playback controller.
          Object result = CoroutineBuilders.coroutineScope(new ControlGestureBlock(scope, playbackController, null, 26), continuation);
          return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      case 7:
        {
          final TextEditNode editNode = (TextEditNode) this.target;
          final EditController controller = editNode.controller;
          final EditState editState = editNode.editState;
          final PointerInputNode inputNode = (PointerInputNode) scope;
          // The view configuration is read from the layout node, so the scope must be a node
          // attached to a layout.
          final ViewSettings viewSettings = NodeUtils.requireLayoutNode(inputNode).viewConfiguration;
          final ConfigurationWrapper wrapper = new ConfigurationWrapper(viewSettings);
          // The block gets the configuration wrapper, the edit controller and the edit state.
          Object result = GestureLoops.forEachGesture(scope, new InputGestureBlock(wrapper, controller, editState, null), continuation);
          if (result != SuspendState.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
          }
          return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      default:
        {
          final AnchorNode title = (AnchorNode) this.target;
          // Reference to the node's context menu handler, resolved by name
          final FunctionRef showContextMenu = new FunctionRef(1, title, AnchorNode.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0,
                          11);
          // The gesture loop receives the context menu reference to call on the node.
          Object result = GestureLoops.forEachGesture(scope, new GestureBlock(5, showContextMenu, null), continuation);
          final Object unit = Unit.INSTANCE;
          final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
          if (result != suspended) {
            result = unit;
          }
          return result == suspended ? result : unit;
        }
    }
  }
}
