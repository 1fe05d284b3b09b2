package app.offers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.format.PackageItem;
import paywallui.PaywallMode;

/**
 * The paywall's package buttons: which package is selected and how the paywall is shown (displayConfig). A button is
 * drawn as selected when its package equals the selected one.
 */
public class PackageButtonModel {
    public final MutableState<PackageItem> selectedPackage;
    public final DisplayConfig displayConfig;
    /** The template component these buttons belong to; set by whoever builds the paywall. */
    public TierComponent component;
    /** True when the paywall shows no close button; set by whoever builds the paywall. */
    public boolean hidden;

    public PackageButtonModel(PackageItem selected) {
        this(selected, new DisplayConfig(PaywallMode.FULL_SCREEN));
    }

    public PackageButtonModel(PackageItem selected, DisplayConfig displayConfig) {
        this.selectedPackage = SnapshotStateKt.mutableStateOf(selected);
        this.displayConfig = displayConfig;
    }

    /** How the selected package's tier looks: its colours and image. */
    public TierStyle getStyle() {
        return TierStyle.of(this);
    }

    /** How the paywall is shown: full screen or as a footer. */
    public static final class DisplayConfig {
        public final PaywallMode screenMode;

        public DisplayConfig(PaywallMode screenMode) {
            this.screenMode = screenMode;
        }
    }
}
