/*
 * Handles one incoming Crashlytics host message, chosen by methodId. Most cases unpack arguments
 * from the message list and wrap the reply target in an ErrorMessageMapper with a case-specific
 * code. They then run the work on FlutterFirebasePlugin's cached thread pool, so handle returns
 * before the work is done. The ids follow the channel assignments in PigeonChannelSetup.
 */
package crashlytics;

import android.os.Handler;
import android.os.Looper;

import app.bridge3.TaggedPair;
import app.channel.MessageHandler;
import app.coroutine.BackgroundTaskRunner;
import app.coroutine.TaskRunner;
import app.dispatch.BooleanTaskRunnable;
import app.dispatch.TaskRunnable;
import app.error.ErrorMessageMapper;
import app.io.CrashlyticsHelper;
import app.work.ArgumentTask;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Objects;

public final class PigeonMessageHandler implements MessageHandler {
    public final int methodId;
    /**
     * Cast to CrashlyticsHelper in every case but 2, so any other implementation throws
     * ClassCastException.
     */
    public final CrashlyticsHostApi api;

    public PigeonMessageHandler(CrashlyticsHostApi crashlyticsHostApi, int i) {
        this.methodId = i;
        this.api = crashlyticsHostApi;
    }

    @Override
    public final void handle(Object obj, TaggedPair taggedPair) {
        switch (this.methodId) {
            case 0: {
                // Expects at least two strings; a shorter list or other types throw before any
                // task is queued.
                List list = (List) obj;
                Object obj2 = list.get(0);
                String str = (String) obj2;
                Object obj3 = list.get(1);
                String str2 = (String) obj3;
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 13);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(str, str2, reply, helper));
                break;
            }
            case 1: {
                // No arguments are read here; obj is ignored for ids 1, 3, 4 and 7.
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 10);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunner(22, reply, helper));
                break;
            }
            case 2:
                // Posts after 50 ms on the calling thread's looper and sends no reply;
                // requireNonNull throws if that thread has no looper.
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new BackgroundTaskRunner(3), 50L);
                break;
            case 3: {
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 11);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunner(24, reply, helper));
                break;
            }
            case 4: {
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 9);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunner(23, reply, helper));
                break;
            }
            case 5: {
                Object request = ((List) obj).get(0);
                RecordErrorRequest recordErrorRequest = (RecordErrorRequest) request;
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 12);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                // Only this case also hands the task a main-looper Handler.
                Handler handler = new Handler(Looper.getMainLooper());
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(recordErrorRequest, helper, reply, handler, 4));
                break;
            }
            case 6: {
                // Only the first element is read; any further elements are ignored.
                Object obj5 = ((List) obj).get(0);
                String str = (String) obj5;
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 7);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                FlutterFirebasePlugin.cachedThreadPool.execute(new ArgumentTask(str, reply, helper, 8));
                break;
            }
            case 7: {
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 8);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunner(25, reply, helper));
                break;
            }
            case 8: {
                Object obj6 = ((List) obj).get(0);
                // Unboxing throws NullPointerException if the argument is null.
                boolean enabled = (Boolean) obj6;
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 14);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                FlutterFirebasePlugin.cachedThreadPool.execute(new BooleanTaskRunnable(enabled, reply, helper, 2));
                break;
            }
            // Id 9 and any unassigned id land here, treating the first element as a string
            // argument.
            default: {
                Object obj7 = ((List) obj).get(0);
                String str = (String) obj7;
                ErrorMessageMapper reply = new ErrorMessageMapper(taggedPair, 15);
                CrashlyticsHelper helper = (CrashlyticsHelper) this.api;
                FlutterFirebasePlugin.cachedThreadPool.execute(new ArgumentTask(str, reply, helper, 7));
                break;
            }
        }
    }
}
