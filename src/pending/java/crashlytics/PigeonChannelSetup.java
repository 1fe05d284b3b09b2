/*
 * Registers the ten Crashlytics host API message channels on a messenger. Each channel uses the
 * shared codec and a PigeonMessageHandler whose numeric id selects the operation. With a helper,
 * setUp attaches a handler to each channel; with null it clears each channel's handler, so setUp
 * with null tears every channel down. The ids used here must match the switch in
 * PigeonMessageHandler.
 */
package crashlytics;

import app.bridge3.AvatarSession;
import app.channel.ChannelCodec;
import app.channel.Messenger;
import app.io.CrashlyticsHelper;
import app.result2.Dispatcher;

public final class PigeonChannelSetup {
    public static final PigeonChannelSetup instance = new PigeonChannelSetup();
    /**
     * Built once in the static block from a FactoryLambda; getCodec casts its value to
     * ChannelCodec for every channel.
     */
    public static final Dispatcher codec;

    static {
        unnamed.FactoryLambda factoryLambda = new unnamed.FactoryLambda(26);
        codec = new Dispatcher(factoryLambda);
    }

    public static ChannelCodec getCodec() {
        return (ChannelCodec) codec.getValue();
    }

    public static void setUp(PigeonChannelSetup companion, Messenger messenger, CrashlyticsHelper crashlyticsHelper) {
        // Throws NullPointerException when companion is null, before any channel is touched.
        companion.getClass();
        // The suffix stays empty, so each channel uses its name exactly as written.
        String str = "";
        if ("".length() > 0) {
            str = ".".concat("");
        }
        // checkForUnsentReports takes id 1; ids 3, 4 and 7 below serve deleteUnsentReports,
        // didCrashOnPreviousExecution and sendUnsentReports, which also take no arguments.
        AvatarSession checkChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.checkForUnsentReports".concat(str), getCodec(), null);
        // The helper is passed as the CrashlyticsHostApi, and the handler later casts it back to
        // CrashlyticsHelper.
        if (crashlyticsHelper != null) {
            checkChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 1));
        } else {
            checkChannel.setHandler(null);
        }
        // crash takes id 2, the only case that posts to the caller's looper instead of the thread
        // pool.
        AvatarSession crashChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.crash".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            crashChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 2));
        } else {
            crashChannel.setHandler(null);
        }
        AvatarSession deleteChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.deleteUnsentReports".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            deleteChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 3));
        } else {
            deleteChannel.setHandler(null);
        }
        AvatarSession didCrashChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.didCrashOnPreviousExecution".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            didCrashChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 4));
        } else {
            didCrashChannel.setHandler(null);
        }
        // recordError takes id 5 and expects a RecordErrorRequest as the first list element.
        AvatarSession recordErrorChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.recordError".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            recordErrorChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 5));
        } else {
            recordErrorChannel.setHandler(null);
        }
        // log takes id 6 with one string argument.
        AvatarSession logChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.log".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            logChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 6));
        } else {
            logChannel.setHandler(null);
        }
        AvatarSession sendChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.sendUnsentReports".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            sendChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 7));
        } else {
            sendChannel.setHandler(null);
        }
        // setCrashlyticsCollectionEnabled takes id 8 with one Boolean argument.
        AvatarSession collectionChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.setCrashlyticsCollectionEnabled".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            collectionChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 8));
        } else {
            collectionChannel.setHandler(null);
        }
        // setUserIdentifier takes id 9, which the handler reaches through its default branch.
        AvatarSession userIdChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.setUserIdentifier".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            userIdChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 9));
        } else {
            userIdChannel.setHandler(null);
        }
        // setCustomKey takes id 0 with two string arguments.
        AvatarSession customKeyChannel = new AvatarSession(messenger, "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.setCustomKey".concat(str), getCodec(), null);
        if (crashlyticsHelper != null) {
            customKeyChannel.setHandler(new PigeonMessageHandler(crashlyticsHelper, 0));
        } else {
            customKeyChannel.setHandler(null);
        }
    }
}
