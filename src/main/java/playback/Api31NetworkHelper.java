package playback;

import android.content.Context;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

/**
 * From API 31 a 4G code may really be 5G: the telephony display info tells which, and the type is
 * reported from it; without the info (no telephony, or no permission) 4G stands.
 */
public final class Api31NetworkHelper {
    public static void register(Context context, NetworkTypeObserver observer) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            observer.updateNetworkType(5);
            return;
        }
        try {
            telephony.registerTelephonyCallback(context.getMainExecutor(), new DisplayInfoCallback(telephony, observer));
        } catch (RuntimeException e) {
            observer.updateNetworkType(5);
        }
    }

    static final class DisplayInfoCallback extends android.telephony.TelephonyCallback
            implements android.telephony.TelephonyCallback.DisplayInfoListener {
        final TelephonyManager telephony;
        final NetworkTypeObserver observer;

        DisplayInfoCallback(TelephonyManager telephony, NetworkTypeObserver observer) {
            this.telephony = telephony;
            this.observer = observer;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
            int override = info.getOverrideNetworkType();
            // 3 and 4 are the NR overrides (advanced and non-standalone), 5 the NR mmWave one.
            boolean fiveG = override == 3 || override == 4 || override == 5;
            observer.updateNetworkType(fiveG ? 9 : 5);
            telephony.unregisterTelephonyCallback(this);
        }
    }
}
