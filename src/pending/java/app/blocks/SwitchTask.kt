/*
 * SwitchTask packs many unrelated deferred actions into one Function0, with kind choosing the
 * branch and payload carrying the object that branch casts to. A payload of the wrong type for its
 * kind fails with a ClassCastException when invoke runs. Each branch returns its own result: a
 * built bundle, a mapped buffer, a scope, a handle or menu, or null or Unit for side-effect-only
 * actions. Any kind outside 0 to 11 falls to the last branch and reads ticket attachments.
 */
package app.blocks

import ai.ixtalia.android.R
import android.app.RemoteAction
import android.graphics.PorterDuff
import android.os.Build
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0_2
import androidx.lifecycle.f1_2
import animation.AnimationCallback
import attachments.AttachmentsContent
import backstack.SavedStateHandleHolder
import common.NoMenu
import common.ResourceHandle
import concurrent.Disposable
import app.contextmenu.ContextMenuModifierNode
import app.contextmenu.ContextMenuUtils
import app.core.MultiHolder
import app.core2.AudioPlayerManager
import diagnostics.Logger2
import feedback.FeedbackHolder
import app.flags.FlagValueProvider
import intents.PendingIntentHelper
import app.config.LayoutHost
import logging.LogConfig
import observer.DetailHolder
import observer.Listener
import state.BridgeHolder
import state.LazyValue
import storage.FileCache
import app.survey2.TicketContent
import app.config2.ColorSettings
import app.util5.MapTypeFactory
import app.util5.SdkHelpers
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel

/**
 * Each instance binds one payload to one kind, so invoke can be called repeatedly and always runs
 * the same branch.
 */
class SwitchTask(val payload: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Builds and shows a free-text feedback dialog, wiring the input, the hidden error
            // label and the buttons to the holder's colour settings.
            0 -> {
                val holder = payload as FeedbackHolder
                val context = (holder.root as LinearLayout).getContext()
                val colorSettings = holder.colors
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.intercom_tell_us_more)
                val layout = LinearLayout(context)
                layout.setOrientation(1)
                val params = LinearLayout.LayoutParams(-1, -2) as ViewGroup.MarginLayoutParams
                val margin = SdkHelpers.dpToPx(16f, context)
                params.setMargins(margin, 0, margin, 0)
                val editText = EditText(context)
                // The background is mutated before tinting so the colour filter does not reach
                // other views that share the same drawable state.
                if (editText.getBackground() != null) {
                    editText.getBackground().mutate().setColorFilter((colorSettings.get() as ColorSettings).color, PorterDuff.Mode.SRC_ATOP)
                }
                editText.setLayoutParams(params)
                layout.addView(editText)
                val errorText = TextView(context)
                errorText.setLayoutParams(params)
                // The error label starts out hidden and takes no space; RatingRemarkClickListener
                // receives it so it can show it later.
                errorText.setVisibility(8)
                layout.addView(errorText)
                builder.setView(layout)
                // No listener is passed here; the real one is attached after show(), when
                // getButton no longer returns null. A listener set directly on the button replaces
                // the dialog's automatic dismiss, so RatingRemarkClickListener is handed the
                // dialog to close it itself.
                builder.setPositiveButton(17039370, null)
                builder.setNegativeButton(17039360, ResultCallbackC())
                val dialog = builder.create()
                dialog.show()
                editText.setOnFocusChangeListener(SoftInputFocusListener(dialog))
                val sendButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                sendButton.setTextColor((colorSettings.get() as ColorSettings).color)
                sendButton.setOnClickListener(RatingRemarkClickListener(holder, errorText, sendButton, editText, dialog))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor((colorSettings.get() as ColorSettings).color)
                null
            }
            1 -> {
                val file = payload as File
                // FileCache.entries is guarded by FileCache.lock, so removing the file's absolute
                // path happens under the same lock as other cache access.
                synchronized<Unit>(FileCache.lock) {
                    FileCache.entries.remove(file.getAbsolutePath())
                    Unit
                }
            }
            2 -> {
                (payload as Disposable).dispose()
                Unit
            }
            3 -> {
                val lazyValue = payload as LazyValue
                val init = lazyValue.initializer
                val value = lazyValue.value
                // The initializer only runs once a value exists. Otherwise an invalid-argument
                // report is made and the branch yields null.
                if (value != null) {
                    init.compute(lazyValue, value)
                } else {
                    Logger2.reportInvalidArgument("Value should be initialized")
                    null
                }
            }
            4 -> {
                val bridge = (payload as BridgeHolder).bridge
                if (bridge != null) {
                    // The bundle starts empty and is filled by performSave. Returning null when
                    // nothing was written lets callers tell an empty save from a missing bridge.
                    val bundle = MapTypeFactory.createBundle(*arrayOf<Pair<String, Any?>>())
                    bridge.performSave(bundle)
                    if (!bundle.isEmpty) bundle else null
                } else {
                    null
                }
            }
            5 -> {
                val file = (payload as AudioPlayerManager).first as File
                try {
                    file.getParentFile()?.mkdirs()
                    // Any missing parent directories are created first, and the file is grown to
                    // at least 4 bytes so the 0..4 read-write mapping has backing data. The
                    // returned mapped buffer stays valid after the RandomAccessFile is closed by
                    // use.
                    RandomAccessFile(file, "rw").use { raf ->
                        if (raf.length() < 4L) raf.setLength(4L)
                        raf.getChannel().map(FileChannel.MapMode.READ_WRITE, 0L, 4L)
                    }
                } catch (e: Exception) {
                    // On any failure the error is logged and null is returned instead of a buffer.
                    LogConfig.logger.e("Could not map the DataStore version counter (" + e.message + "); every read will re-check disk.")
                    null
                }
            }
            6 -> {
                (payload as LayoutHost).getScope()
            }
            7 -> {
                (payload as ResourceHandle).close()
                Unit
            }
            8 -> {
                val pendingIntent = (payload as RemoteAction).getActionIntent()
                // From SDK 34 onward the send goes through PendingIntentHelper; older versions
                // call send() on the PendingIntent directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentHelper.send(pendingIntent)
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            9 -> {
                val holder = payload as DetailHolder
                // Drains every pending listener under holder.lock and repeats while hasPending()
                // reports more. The draining flag stops a nested call that reaches this point on
                // the same thread from starting a second drain, and the finally block clears it
                // even if a callback throws.
                do {
                    synchronized<Unit>(holder.lock) {
                        if (!holder.draining) {
                            holder.draining = true
                            try {
                                val list = holder.pending
                                val elementData = list.items
                                val size = list.size
                                for (i in 0 until size) {
                                    val listener = elementData[i] as Listener
                                    val keys = listener.keys
                                    val callback = listener.callback
                                    val values = keys.slots
                                    val groups = keys.control
                                    // lastIndex is the index of the last control word that gets
                                    // scanned, so a control array of length 1 has nothing to scan.
                                    val lastIndex = groups.size - 2
                                    if (lastIndex >= 0) {
                                        var i2 = 0
                                        // Walks the control bytes eight slots at a time and calls back for every occupied slot.
                                        while (true) {
                                            var j = groups[i2]
                                            if ((((j.inv() shl 7) and j) and -9187201950435737472L) != -9187201950435737472L) {
                                                // Yields 8 for every word before lastIndex and 7 for
                                                // the word at lastIndex. For example, with
                                                // groups.size 3 and lastIndex 1, word 0 checks 8
                                                // slots and word 1 checks 7, then the loop breaks.
                                                val bitCount = 8 - ((i2 - lastIndex).inv() ushr 31)
                                                for (i3 in 0 until bitCount) {
                                                    // A low byte under 128 marks an occupied slot. Its
                                                    // value sits at word index times eight plus the byte
                                                    // position, and shifting j right by 8 moves the next
                                                    // slot's byte into place.
                                                    if ((j and 255L) < 128L) {
                                                        callback.invoke(values[(i2 shl 3) + i3])
                                                    }
                                                    j = j shr 8
                                                }
                                                if (bitCount != 8) {
                                                    break
                                                }
                                            }
                                            if (i2 == lastIndex) {
                                                break
                                            }
                                            i2++
                                        }
                                    }
                                    // The listener's key set is cleared after its callbacks run,
                                    // so the same entries are not reported again on the next pass.
                                    keys.clear()
                                }
                            } finally {
                                holder.draining = false
                            }
                        }
                        Unit
                    }
                } while (holder.hasPending())
                Unit
            }
            10 -> {
                val holder = (payload as AnimationCallback).holder
                // Both guards must pass before any view model lookup: the holder must be attached,
                // and its lifecycle state must not be DESTROYED. Each failure reports an invalid
                // state and returns null.
                if (!holder.isAttached) {
                    Logger2.reportInvalidState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                    return null
                }
                if ((holder.lifecycle as a0_2).d == Lifecycle.State.DESTROYED) {
                    Logger2.reportInvalidState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                    return null
                }
                val owner = holder.owner as AnimationCallback
                val factory = (holder.dispatcher as Lazy<*>).value as f1_2
                // The provider is built from the owner and the lazily created factory. The lookup
                // key is the fixed DefaultKey prefix plus SavedStateHandleHolder's qualified name,
                // so repeated calls with the same owner ask the provider for the same entry.
                val multiHolder = FlagValueProvider.createViewModelProvider(owner, factory, 4)
                val modelClass = SavedStateHandleHolder::class
                val singleton = (multiHolder.a as MultiHolder)
                val className = modelClass.qualifiedName
                var obtainViewModel: Any? = null
                if (className != null) {
                    obtainViewModel = singleton.obtainViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className)
                } else {
                    Logger2.reportInvalidArgument("Local and anonymous classes can not be ViewModels")
                }
                (obtainViewModel as SavedStateHandleHolder).handle
            }
            11 -> {
                val node = payload as ContextMenuModifierNode
                // A disabled node gets the shared NoMenu value instead of a built menu.
                if (node.enabled) ContextMenuUtils.buildMenu(node) else NoMenu
            }
            else -> {
                (payload as TicketContent).attachments.value as AttachmentsContent
            }
        }
    }
}
