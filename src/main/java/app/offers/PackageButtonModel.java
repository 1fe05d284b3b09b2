package app.offers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.format.PackageItem;

/**
 * The paywall's package buttons: which package is selected. A button is drawn as selected when its package equals the
 * selected one.
 */
public class PackageButtonModel {
    public final MutableState<PackageItem> selectedPackage;

    public PackageButtonModel(PackageItem selected) {
        this.selectedPackage = SnapshotStateKt.mutableStateOf(selected);
    }
}
