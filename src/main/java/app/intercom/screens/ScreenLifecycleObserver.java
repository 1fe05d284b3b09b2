/*
 * Reacts to Android lifecycle events for one of three screens, chosen by kind, with target and
 * context cast to the types that screen needs. For the conversation screen it registers a
 * connectivity receiver and loads chat sounds on resume, and undoes both on pause. On a pause that
 * is not a configuration change, it also cancels the poll job and launches a ChatSuspendAction.
 * Kind 1 hands every event to ActivityHost.dispatchLifecycle. Every other kind tracks stop, start
 * and resume of a customer center, so that coming back triggers a single refresh.
 */
package app.intercom.screens;

import ai.ixtalia.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.activity.ActivityHost;
import app.activity.IntercomRouter;
import app.compat.ContentCaptureCompat;
import receivers.ReceiverRegistration;
import app.conversation2.ChatSuspendAction;
import app.conversation2.ConversationViewModel;
import kotlinx.coroutines.Job;
import app.network.ConnectivityReceiver;
import app.purchase.CustomerCenterHost;
import app.purchase.CustomerCenterViewModel;
import app.sound.SoundLoadListener;
import app.sound.SoundPlayer;
import app.util5.ActivityUtils;

public final class ScreenLifecycleObserver implements LifecycleEventObserver {
    // selects which screen this observer handles
    public final int kind;
    /**
     * target and context are typed loosely. Kind 0 needs a ConversationViewModel and a Context,
     * and kind 1 an IntercomRouter and an ActivityHost. Any other kind needs a
     * CustomerCenterViewModel and an Activity; otherwise the casts in onStateChanged throw
     * ClassCastException.
     */
    public final Object target;
    public final Context context;

    public ScreenLifecycleObserver(final Context context, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final ConversationViewModel conversationViewModel = (ConversationViewModel)this.target;
                final Context context = this.context;
                switch (event) {
                    case ON_RESUME: {
                        context.getClass();
                        final ReceiverRegistration config = conversationViewModel.config;
                        // The registration and its flag change together under the lock on config,
                        // so the receiver is never registered twice in a row and ON_PAUSE
                        // unregisters only when it is registered; Android throws
                        // IllegalArgumentException when unregistering a receiver that is not
                        // registered.
                        synchronized (config) {
                            if (!config.registered) {
                                ContentCaptureCompat.registerReceiver(context, (ConnectivityReceiver)config.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), 4);
                                config.registered = true;
                            }
                        }
                        final SoundPlayer soundPlayer = conversationViewModel.eventBuffer;
                        // The load listener is installed before the four loadSound calls, so it is
                        // already in place when any of them finishes; each returned ID is stored
                        // for the unload on pause.
                        soundPlayer.soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundPlayer));
                        soundPlayer.receivedSoundId = soundPlayer.loadSound(context, R.raw.intercom_received);
                        soundPlayer.failedSoundId = soundPlayer.loadSound(context, R.raw.intercom_failed);
                        soundPlayer.sentSoundId = soundPlayer.loadSound(context, R.raw.intercom_sent);
                        soundPlayer.operatorSoundId = soundPlayer.loadSound(context, R.raw.intercom_operator);
                        conversationViewModel.sheetVisible.setValue(Boolean.TRUE);
                        break;
                    }
                    case ON_PAUSE: {
                        context.getClass();
                        final ReceiverRegistration config = conversationViewModel.config;
                        synchronized (config) {
                            if (config.registered) {
                                context.unregisterReceiver((ConnectivityReceiver)config.receiver);
                                config.registered = false;
                            }
                        }
                        // The sounds are loaded again on every resume, so they are unloaded on
                        // every pause, configuration changes included.
                        final SoundPlayer soundPlayer = conversationViewModel.eventBuffer;
                        soundPlayer.soundPool.unload(soundPlayer.receivedSoundId);
                        soundPlayer.soundPool.unload(soundPlayer.failedSoundId);
                        soundPlayer.soundPool.unload(soundPlayer.sentSoundId);
                        soundPlayer.soundPool.unload(soundPlayer.operatorSoundId);
                        conversationViewModel.sheetVisible.setValue(Boolean.FALSE);
                        // A null result from findActivity counts as a real pause, so the poll job
                        // is cancelled in that case as well.
                        final Activity findActivity = ActivityUtils.findActivity(context);
                        // a configuration change keeps the current poll job running
                        if (findActivity != null && findActivity.isChangingConfigurations()) {
                            break;
                        }
                        // The old job is cancelled and the field cleared before the
                        // ChatSuspendAction is launched in the view model's scope on its
                        // dispatcher, so this code leaves no cancelled job referenced in pollJob.
                        final Job pollJob = conversationViewModel.pollJob;
                        if (pollJob != null) {
                            pollJob.cancel(null);
                        }
                        conversationViewModel.pollJob = null;
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), conversationViewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatSuspendAction(conversationViewModel, null, 8));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                // Here the context must be an ActivityHost, not just any Context; owner and event
                // are passed through unchanged.
                ActivityHost.dispatchLifecycle((IntercomRouter)this.target, (ActivityHost)this.context, owner, event);
                return;
            }
            default: {
                final CustomerCenterHost customerCenterHost = (CustomerCenterHost)this.target;
                final Activity activity = (Activity)this.context;
                switch (event) {
                    case ON_STOP: {
                        // A null activity counts as not changing configuration, so that stop is
                        // recorded.
                        final boolean changingConfigurations = activity != null && activity.isChangingConfigurations();
                        final CustomerCenterViewModel customerCenterViewModel = (CustomerCenterViewModel)customerCenterHost;
                        // Stops caused only by a configuration change are not recorded, so they
                        // don't trigger a refresh on the following start.
                        if (!changingConfigurations) {
                            customerCenterViewModel.wasStopped = true;
                        }
                        break;
                    }
                    case ON_START: {
                        final CustomerCenterViewModel customerCenterViewModel = (CustomerCenterViewModel)customerCenterHost;
                        // Trace with openedManageSubscriptions set on return: ON_STOP set
                        // wasStopped, ON_START clears it but skips refresh because the other flag
                        // is still true, then ON_RESUME clears that flag and refreshes, so there
                        // is one refresh instead of two.
                        if (customerCenterViewModel.wasStopped) {
                            customerCenterViewModel.wasStopped = false;
                            if (!customerCenterViewModel.openedManageSubscriptions) {
                                customerCenterViewModel.refresh();
                            }
                        }
                        break;
                    }
                    case ON_RESUME: {
                        final CustomerCenterViewModel customerCenterViewModel = (CustomerCenterViewModel)customerCenterHost;
                        if (customerCenterViewModel.openedManageSubscriptions) {
                            customerCenterViewModel.openedManageSubscriptions = false;
                            Log.d("[Purchases]", "Refreshing Customer Center after returning from manage subscriptions");
                            customerCenterViewModel.refresh();
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
