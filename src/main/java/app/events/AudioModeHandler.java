/*
 * Answers Flutter method-channel calls that inspect and change Android audio routing through one
 * shared AudioManager. handleMethodCall switches on the method name, does that call's work and
 * replies through the Result with a map, an error or notImplemented. Most branches wrap the
 * platform calls that may throw and report failures as an "error" entry instead of failing the
 * call. The mode-change guard state (guardActive and modeListener) is set by startAudioModeGuard
 * and cleared by stopAudioModeGuard, and a listener is only registered on API 31 and above.
 * reconcileSpeakerOutput uses the speakerphone switch below API 31 and routeToSpeaker's
 * communication-device selection from 31 up.
 */
package app.events;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.plugin.VolumeStreamSetter;
import kotlin.Pair;

import io.flutter.plugin.common.MethodCall;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import text.StringUtils;

// Owns the listener ref, guard flag, and executor
public final class AudioModeHandler {
    public final AudioManager audioManager;
    /**
     * Passed as the executor to addOnModeChangedListener, so mode-change callbacks for the guard
     * listener are delivered through it.
     */
    public final ExecutorAdapter executor;
    /**
     * Bound to the main looper whatever thread builds this object; stopAudioModeGuard removes
     * resetRunnable from its queue.
     */
    public final Handler mainHandler;
    /**
     * Invoked by setVolumeControlStream with the boolean argument before the reply is sent; the
     * reply names MUSIC for true and VOICE_CALL for false.
     */
    public final VolumeStreamSetter modeChangeCallback;
    /**
     * True from a successful startAudioModeGuard until the next stopAudioModeGuard; a start while
     * it is true returns already-active and does not register a second listener.
     */
    public boolean guardActive;
    /**
     * Holds the registered listener so stopAudioModeGuard can remove that same instance; it is set
     * back to null only after removal succeeds.
     */
    public AudioModeListener modeListener;
    /**
     * stopAudioModeGuard removes any pending post of this runnable from mainHandler, whatever the
     * outcome of unregistering.
     */
    public final app.coroutine.SelectorRunnable resetRunnable;
    public long guardSince;

    public AudioModeHandler(AudioManager audioManager, VolumeStreamSetter modeChangeCallback) {
        // A null AudioManager throws NullPointerException here, before any field is assigned.
        audioManager.getClass();
        this.audioManager = audioManager;
        this.modeChangeCallback = modeChangeCallback;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.executor = new ExecutorAdapter(this, 0);
        this.resetRunnable = new app.coroutine.SelectorRunnable(this, 5);
    }

    /**
     * Dispatches on methodCall.method; each matched case sends one reply and returns, and a null
     * or unmatched name falls through to notImplemented.
     */
    public static void handleMethodCall(AudioModeHandler audioModeHandler, MethodCall methodCall, MethodChannel.Result methodResult) {
        AudioManager audioManager = audioModeHandler.audioManager;
        methodCall.getClass();
        Object obj = methodCall.method;
        // Casting null to String is allowed, so the null check can come after the cast.
        String str = (String) obj;
        if (obj != null) {
            switch (str) {
                case "dumpState":
                    {
                        // Ten slots filled in a fixed order once the device data is gathered;
                        // Kotlin's mapOf keeps that order as the map's key order.
                        Pair[] attributes = new Pair[10];
                        int mode = audioManager.getMode();
                        List outputDeviceList;
                        // If listing outputs throws, the list becomes a single map holding the
                        // error text, so the rest of the state is still sent.
                        try {
                            AudioDeviceInfo[] outputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                            outputDevices.getClass();
                            ArrayList deviceMaps = new ArrayList(outputDevices.length);
                            outputDeviceList = deviceMaps;
                            for (AudioDeviceInfo device : outputDevices) {
                                CharSequence productName = device.getProductName();
                                // One map per output device in the order the platform returns
                                // them; productName stays null when the device reports none.
                                Map deviceMap = MapsKt.mapOf(
                                        new Pair("type", Integer.valueOf(device.getType())),
                                        new Pair("typeName", deviceTypeName(device.getType())),
                                        new Pair("productName", productName != null ? productName.toString() : null));
                                deviceMaps.add(deviceMap);
                            }
                        } catch (Exception e) {
                            Map errorMap = Collections.singletonMap("error", e.toString());
                            errorMap.getClass();
                            outputDeviceList = CollectionsKt.listOf(errorMap);
                        }

                        Map communicationDeviceMap;
                        // getCommunicationDevice exists only from API 31 (S); on older devices the
                        // entry is null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            try {
                                AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
                                // A null device means no communication device is set; the dump
                                // sends a null value rather than leaving the key out.
                                if (communicationDevice != null) {
                                    CharSequence productName = communicationDevice.getProductName();
                                    communicationDeviceMap = MapsKt.mapOf(
                                            new Pair("type", Integer.valueOf(communicationDevice.getType())),
                                            new Pair("typeName", deviceTypeName(communicationDevice.getType())),
                                            new Pair("productName", productName != null ? productName.toString() : null));
                                } else {
                                    communicationDeviceMap = null;
                                }
                            } catch (Exception e) {
                                // An exception here is reported in place of the device map, so the
                                // communicationDevice key then holds an error entry.
                                communicationDeviceMap = Collections.singletonMap("error", e.toString());
                                communicationDeviceMap.getClass();
                            }
                        } else {
                            communicationDeviceMap = null;
                        }

                        attributes[0] = new Pair("mode", Integer.valueOf(mode));
                        attributes[1] = new Pair("modeName", modeName(mode));
                        attributes[2] = new Pair("isBluetoothScoOn", Boolean.valueOf(audioManager.isBluetoothScoOn()));
                        attributes[3] = new Pair("isBluetoothA2dpOn", Boolean.valueOf(audioManager.isBluetoothA2dpOn()));
                        attributes[4] = new Pair("isSpeakerphoneOn", Boolean.valueOf(audioManager.isSpeakerphoneOn()));
                        attributes[5] = new Pair("isWiredHeadsetOn", Boolean.valueOf(audioManager.isWiredHeadsetOn()));
                        attributes[6] = new Pair("musicVolume", Integer.valueOf(audioManager.getStreamVolume(3)));
                        attributes[7] = new Pair("voiceCallVolume", Integer.valueOf(audioManager.getStreamVolume(0)));
                        attributes[8] = new Pair("outputDevices", outputDeviceList);
                        attributes[9] = new Pair("communicationDevice", communicationDeviceMap);
                        Map state = MapsKt.mapOf(attributes);
                        methodResult.success(state);
                        return;
                    }
                case "releaseCommunicationAudio":
                    {
                        // Mode and SCO state are captured before any teardown so the reply can
                        // show before and after values side by side.
                        int beforeMode = audioManager.getMode();
                        boolean beforeScoOn = audioManager.isBluetoothScoOn();
                        // Each teardown step below has its own try, so one failure is recorded as
                        // a labeled string and the remaining steps still run; errors is empty when
                        // every step succeeds.
                        ArrayList errors = new ArrayList();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            try {
                                // Only on API 31 and above, where the communication-device API
                                // exists.
                                audioManager.clearCommunicationDevice();
                            } catch (Exception e) {
                                errors.add("clearCommunicationDevice: " + e);
                            }
                        }
                        try {
                            // SCO is turned off only when it currently reports on.
                            if (audioManager.isBluetoothScoOn()) {
                                audioManager.setBluetoothScoOn(false);
                            }
                        } catch (Exception e) {
                            errors.add("isBluetoothScoOn=false: " + e);
                        }
                        try {
                            // Called whether or not SCO was on, inside its own try so a failure
                            // does not skip the mode reset.
                            audioManager.stopBluetoothSco();
                        } catch (Exception e) {
                            errors.add("stopBluetoothSco: " + e);
                        }
                        try {
                            // Mode 0 is the mode the error label calls NORMAL; setMode is skipped
                            // when the device is already in it.
                            if (audioManager.getMode() != 0) {
                                audioManager.setMode(0);
                            }
                        } catch (Exception e) {
                            errors.add("setMode(NORMAL): " + e);
                        }
                        Map summary = MapsKt.mapOf(
                                new Pair("beforeMode", modeName(beforeMode)),
                                new Pair("beforeBluetoothScoOn", Boolean.valueOf(beforeScoOn)),
                                new Pair("afterMode", modeName(audioManager.getMode())),
                                new Pair("afterBluetoothScoOn", Boolean.valueOf(audioManager.isBluetoothScoOn())),
                                new Pair("errors", errors));
                        methodResult.success(summary);
                        return;
                    }
                case "stopAudioModeGuard":
                    {
                        Map map;
                        // The flag is cleared and the pending runnable removed before any SDK or
                        // listener check, so both happen even when the reply says nothing was
                        // unregistered.
                        audioModeHandler.guardActive = false;
                        audioModeHandler.mainHandler.removeCallbacks(audioModeHandler.resetRunnable);
                        // Below API 31 startAudioModeGuard never registers a listener, so there is
                        // nothing to remove.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            map = MapsKt.mapOf(
                                    new Pair("unregistered", Boolean.FALSE),
                                    new Pair("reason", "sdk<31"));
                        } else {
                            AudioModeListener listenerVar = audioModeHandler.modeListener;
                            if (listenerVar == null) {
                                map = MapsKt.mapOf(
                                        new Pair("unregistered", Boolean.FALSE),
                                        new Pair("reason", "no-listener"));
                            } else {
                                try {
                                    audioManager.removeOnModeChangedListener(listenerVar);
                                    // Cleared only after removal returns; if
                                    // removeOnModeChangedListener throws, the field still holds
                                    // the listener and the reply carries the error.
                                    audioModeHandler.modeListener = null;
                                    map = Collections.singletonMap("unregistered", true);
                                    map.getClass();
                                } catch (Exception e) {
                                    map = MapsKt.mapOf(
                                            new Pair("unregistered", Boolean.FALSE),
                                            new Pair("error", e.toString()));
                                }
                            }
                        }
                        methodResult.success(map);
                        return;
                    }
                case "reconcileSpeakerOutput":
                    {
                        Map map;
                        try {
                            // Below API 31 there is no communication-device API, so this path
                            // turns the speakerphone on directly; 31 and above go through
                            // routeToSpeaker.
                            if (Build.VERSION.SDK_INT < 31) {
                                AudioDeviceInfo[] deviceInfo = audioManager.getDevices(2);
                                deviceInfo.getClass();
                                AudioDeviceInfo externalDevice = null;
                                int count = deviceInfo.length;
                                // Scans devices in returned order and stops at the first type that
                                // isExternalOutputType accepts.
                                for (int i = 0; i < count; i++) {
                                    AudioDeviceInfo device = deviceInfo[i];
                                    if (isExternalOutputType(device.getType())) {
                                        externalDevice = device;
                                        break;
                                    }
                                }
                                // An attached external output takes priority: the speakerphone is
                                // not touched and the reply names that device.
                                if (externalDevice != null) {
                                    map = MapsKt.mapOf(
                                            new Pair("changed", Boolean.FALSE),
                                            new Pair("reason", "external-output-available"),
                                            new Pair("externalDevice", deviceTypeName(externalDevice.getType())));
                                } else {
                                    // changed is true only when the speakerphone was off before
                                    // the call; if it was already on, setSpeakerphoneOn(true)
                                    // still runs and changed is false.
                                    boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
                                    audioManager.setSpeakerphoneOn(true);
                                    map = MapsKt.mapOf(
                                            new Pair("changed", Boolean.valueOf(!speakerphoneOn)),
                                            new Pair("beforeSpeakerphoneOn", Boolean.valueOf(speakerphoneOn)),
                                            new Pair("afterSpeakerphoneOn", Boolean.valueOf(audioManager.isSpeakerphoneOn())));
                                }
                            } else {
                                map = audioModeHandler.routeToSpeaker();
                            }
                        } catch (Exception throwable) {
                            // Any exception from either path, including from routeToSpeaker, is
                            // reported as changed=false with the error text.
                            map = MapsKt.mapOf(
                                    new Pair("changed", Boolean.FALSE),
                                    new Pair("error", throwable.toString()));
                        }
                        methodResult.success(map);
                        return;
                    }
                case "setVolumeControlStream":
                    {
                        Boolean useMediaAudioMode = (Boolean) methodCall.argument("useMediaAudioMode");
                        // A missing or null argument gives an invalid_arguments error and the
                        // callback is not invoked.
                        if (useMediaAudioMode == null) {
                            methodResult.error("invalid_arguments", "useMediaAudioMode is required", null);
                            return;
                        } else {
                            audioModeHandler.modeChangeCallback.invoke(useMediaAudioMode);
                            String streamName = useMediaAudioMode ? "MUSIC" : "VOICE_CALL";
                            Map streamMap = Collections.singletonMap("stream", streamName);
                            streamMap.getClass();
                            methodResult.success(streamMap);
                            return;
                        }
                    }
                case "startAudioModeGuard":
                    {
                        Map map;
                        // addOnModeChangedListener needs API 31, so older devices get
                        // registered=false with reason sdk<31.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            map = MapsKt.mapOf(
                                    new Pair("registered", Boolean.FALSE),
                                    new Pair("reason", "sdk<31"));
                        } else if (audioModeHandler.guardActive) {
                            // The guard is already on: the reply reports registered=true without
                            // adding another listener.
                            map = MapsKt.mapOf(
                                    new Pair("registered", Boolean.TRUE),
                                    new Pair("reason", "already-active"));
                        } else {
                            try {
                                // guardActive and modeListener are set only after
                                // addOnModeChangedListener returns, so if registration throws both
                                // keep their old values.
                                AudioModeListener listener = new AudioModeListener(audioModeHandler);
                                audioManager.addOnModeChangedListener(audioModeHandler.executor, listener);
                                audioModeHandler.modeListener = listener;
                                audioModeHandler.guardActive = true;
                                map = Collections.singletonMap("registered", true);
                                map.getClass();
                            } catch (Exception e) {
                                map = MapsKt.mapOf(
                                        new Pair("registered", Boolean.FALSE),
                                        new Pair("error", e.toString()));
                            }
                        }
                        methodResult.success(map);
                        return;
                    }
                default:
                    break;
            }
        }
        // Reached for a null method name or any name not matched above.
        methodResult.notImplemented();
    }

    // True for wired, USB, HDMI, Bluetooth and similar outputs that are not built into the phone
    public static boolean isExternalOutputType(int type) {
        // Starts true and is cleared only in the default branch: codes 22, 23, 26, 27, 30 and 3
        // through 12 count as external. Example: type 7 reaches the inner switch's break and
        // returns true; type 2 reaches default and returns false.
        boolean external = true;
        if (type != 22 && type != 23 && type != 26 && type != 27 && type != 30) {
            switch (type) {
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    break;
                default:
                    external = false;
            }
        }

        return external;
    }

    /**
     * Known types map to fixed names; any other code is formatted by StringUtils.prefixedNumber
     * with the TYPE_ prefix, so the result is never null.
     */
    public static String deviceTypeName(int type) {
        return switch (type) {
            case 1 -> "BUILTIN_EARPIECE";
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "BUILTIN_SPEAKER";
            case AudioDeviceInfo.TYPE_WIRED_HEADSET -> "WIRED_HEADSET";
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "WIRED_HEADPHONES";
            case AudioDeviceInfo.TYPE_LINE_ANALOG -> "LINE_ANALOG";
            case AudioDeviceInfo.TYPE_HDMI -> "HDMI";
            case AudioDeviceInfo.TYPE_USB_DEVICE -> "USB_DEVICE";
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "BLUETOOTH_SCO";
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "BLUETOOTH_A2DP";
            case AudioDeviceInfo.TYPE_TELEPHONY -> "TELEPHONY";
            case AudioDeviceInfo.TYPE_USB_HEADSET -> "USB_HEADSET";
            default -> StringUtils.prefixedNumber(type, "TYPE_");
        };
    }

    /**
     * Unrecognized modes are formatted by StringUtils.wrappedNumber between UNKNOWN( and ), so the
     * dump still shows the raw value.
     */
    public static String modeName(int mode) {
        return switch (mode) {
            case AudioManager.MODE_NORMAL -> "NORMAL";
            case AudioManager.MODE_RINGTONE -> "RINGTONE";
            case AudioManager.MODE_IN_CALL -> "IN_CALL";
            case AudioManager.MODE_IN_COMMUNICATION -> "IN_COMMUNICATION";
            default -> StringUtils.wrappedNumber(mode, "UNKNOWN(", ")");
        };
    }

    /**
     * Moves communication audio to the first available communication device of type 2, unless an
     * external output is present. It reads the current communication device first so the reply can
     * show before and after. It calls API 31 methods, so it may only be called on API 31 or later,
     * which reconcileSpeakerOutput checks.
     */
    public final Map routeToSpeaker() {
        AudioManager audioManager = this.audioManager;
        AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
        AudioDeviceInfo[] outputDevices = audioManager.getDevices(2);
        outputDevices.getClass();
        AudioDeviceInfo externalDevice = null;
        // The same first-match scan as in the pre-31 branch of reconcileSpeakerOutput.
        for (int i = 0; i < outputDevices.length; i++) {
            AudioDeviceInfo device = outputDevices[i];
            if (isExternalOutputType(device.getType())) {
                externalDevice = device;
                break;
            }
        }
        Map result;
        // An external output is present: nothing is selected, and the reply carries the current
        // device name (or null) and the external device's name.
        if (externalDevice != null) {
            result = MapsKt.mapOf(
                    new Pair("changed", Boolean.FALSE),
                    new Pair("reason", "external-output-available"),
                    new Pair("beforeDevice", communicationDevice != null
                            ? deviceTypeName(communicationDevice.getType())
                            : null),
                    new Pair("externalDevice", deviceTypeName(externalDevice.getType())));
            return result;
        } else {
            Object type;
            // The labeled block leaves type holding the first available communication device whose
            // type is 2, or null when the iterator runs out.
            label: {
                List availableDevices = audioManager.getAvailableCommunicationDevices();
                availableDevices.getClass();
                Iterator iterator = availableDevices.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        type = iterator.next();
                        if (((AudioDeviceInfo) type).getType() != 2) {
                            continue;
                        }
                        break label;
                    }
                    type = null;
                    break;
                }
            }
            // No such device is offered: the reply says speaker-unavailable and routing is left
            // unchanged.
            if (type == null) {
                result = MapsKt.mapOf(
                        new Pair("changed", Boolean.FALSE),
                        new Pair("reason", "speaker-unavailable"),
                        new Pair("beforeDevice", communicationDevice != null
                                ? deviceTypeName(communicationDevice.getType())
                                : null));
                return result;
            }
            // Devices are compared by id rather than by reference, so an already selected device
            // is recognised even if a different AudioDeviceInfo instance is returned.
            boolean sameDevice = communicationDevice != null && communicationDevice.getId() == ((AudioDeviceInfo) type).getId();
            boolean selected = true;
            // Short-circuit skips setCommunicationDevice when the device is already selected.
            // Example: current id 5 and target id 5 give selected=true and changed=false; current
            // id 9 with the call returning true gives selected=true and changed=true; a false
            // return gives both false.
            if (sameDevice || audioManager.setCommunicationDevice((AudioDeviceInfo) type)) {
                selected = true;
            } else {
                selected = false;
            }
            boolean changed = false;
            if (!sameDevice && selected) {
                changed = true;
            } else {
                changed = false;
            }
            String beforeDevice = communicationDevice != null
                    ? deviceTypeName(communicationDevice.getType())
                    : null;
            // Read after the attempt so afterDevice reports what the platform actually routes to.
            AudioDeviceInfo communicationDevice2 = audioManager.getCommunicationDevice();
            result = MapsKt.mapOf(
                    new Pair("changed", Boolean.valueOf(changed)),
                    new Pair("selected", Boolean.valueOf(selected)),
                    new Pair("beforeDevice", beforeDevice),
                    new Pair("afterDevice", communicationDevice2 != null
                            ? deviceTypeName(communicationDevice2.getType())
                            : null));
            return result;
        }
    }
}
