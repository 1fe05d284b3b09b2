// Stand-in for the audio record plug-in's method handler (obfuscated name yb.i_2, AAR-only): the
// "com.llfbandit.record/messages" channel's calls, each naming its recorder by "recorderId": create, hasPermission,
// start (its settings read by the app's IntercomUtils.buildAudioConfig: path, encoder, bitRate, sampleRate, numChannels, audioSource), pause, resume, isRecording, isPaused, stop (answers the
// path), cancel (deletes the file), dispose. a is the permission manager (app.permission.PermissionResultHandler), b the messenger, c the context, d the
// recorders by id. It is also the handle a recording's amplitude stream is mapped with.
package yb;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.HashMap;

public class i_2 implements MethodChannel.MethodCallHandler {
    public app.permission.PermissionResultHandler a;
    public BinaryMessenger b;
    public Context c;
    public HashMap<String, aq.k_2> d;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String id = call.argument("recorderId");
        if (id == null) {
            result.error("record", "Call missing mandatory parameter recorderId.", null);
            return;
        }
        if ("create".equals(call.method)) {
            d.put(id, new aq.k_2(c));
            result.success(null);
            return;
        }
        aq.k_2 recorder = d.get(id);
        if (recorder == null) {
            result.error("record", "Recorder has not yet been created or has already been disposed.", null);
            return;
        }
        try {
            switch (call.method) {
                case "hasPermission":
                    // Granted or no activity to ask through answers at once; else a waits for the activity's answer (1001).
                    if (c.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        result.success(true);
                    } else if (a.activity == null) {
                        result.success(false);
                    } else {
                        a.pendingResult = new app.plugin.SuccessCallbackAdapter(new fw.j_2(result));
                        a.activity.requestPermissions(new String[] {android.Manifest.permission.RECORD_AUDIO}, 1001);
                    }
                    break;
                case "start":
                    hq.CodecConfig config = app.intercom.media.IntercomUtils.buildAudioConfig(call, c);
                    recorder.start(config.getPath(), config.getEncoder(), config.getBitRate(), config.getSampleRate(),
                            config.getNumChannels(), config.getAudioSource());
                    result.success(null);
                    break;
                case "pause":
                    recorder.pause();
                    result.success(null);
                    break;
                case "resume":
                    recorder.resume();
                    result.success(null);
                    break;
                case "isRecording":
                    result.success(recorder.isRecording() && !recorder.paused);
                    break;
                case "isPaused":
                    result.success(recorder.paused);
                    break;
                case "stop":
                    result.success(recorder.stop());
                    break;
                case "cancel":
                    String path = recorder.stop();
                    if (path != null) new File(path).delete();
                    result.success(null);
                    break;
                case "dispose":
                    n(recorder, id, result);
                    break;
                default:
                    result.notImplemented();
            }
        } catch (Exception e) {
            result.error("record", e.getMessage(), null);
        }
    }

    /** Disposes a recorder: stops it and forgets its id; answers the result, if any. */
    public void n(aq.k_2 recorder, String id, MethodChannel.Result result) {
        recorder.stop();
        d.remove(id);
        if (result != null) result.success(null);
    }
}
