/*
 * Renders the gallery, camera, video and file entries of an attachment menu, the media picker and
 * a close icon as composable content, one shared instance per kind. The static singletons differ
 * only in kind, and invoke switches on it: kinds 0 to 3 draw a titled section with a localized
 * label and an icon, kind 4 draws the media picker with remembered callbacks, and every other kind
 * draws a size 24 close icon tinted with the theme's primary color. Each branch first checks
 * whether the composer may skip it.
 */
package app.lazy;

import a30.Function0;
import a30.Function1;
import a30.Function2;
import ai.ixtalia.android.R;
import app.actions.IndexedAction;
import app.chat.state.InputTypeState;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.result2.Unit;
import app.ui4.IconBox;
import app.util5.IconResources;
import app.util5.OfferSectionUi;
import app.util5.SubscriptionComposablesKt;
import j0.SizeModifier;
import k1.Composer;
import k1.ComposerCompanion;
import k1.EmptyMarker;
import k3.IndexCallback;
import m2.IconImage;
import u2.ClassRegistry;

public final class IconContent implements Function2 {
    public static final IconContent galleryIcon = new IconContent(0);
    public static final IconContent cameraIcon = new IconContent(1);
    public static final IconContent videoIcon = new IconContent(2);
    public static final IconContent fileIcon = new IconContent(3);
    public static final IconContent attachmentPicker = new IconContent(4);
    public static final IconContent closeIcon = new IconContent(5);
    /**
     * Selects the branch in invoke; any value above 4 takes the close-icon branch.
     */
    public final int kind;

    public IconContent(int i) {
        this.kind = i;
    }

    @Override // a30.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 its change flags. In each branch drawing is skipped only
        // when the low two flag bits equal 2 and the composer reports it is skipping; for example
        // flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always draw.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    SubscriptionComposablesKt.SectionTitle(OfferSectionUi.getStringResource(R.string.intercom_open_gallery, composer), R.drawable.intercom_ic_gallery, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    SubscriptionComposablesKt.SectionTitle(OfferSectionUi.getStringResource(R.string.intercom_take_a_photo, composer2), 2131231036, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    SubscriptionComposablesKt.SectionTitle(OfferSectionUi.getStringResource(R.string.intercom_record_a_video, composer3), R.drawable.intercom_ic_record, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    SubscriptionComposablesKt.SectionTitle(OfferSectionUi.getStringResource(R.string.intercom_select_files, composer4), 2131231033, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    // The callbacks are created only when their slot still holds EMPTY, so the
                    // same instances survive recompositions; the replaceable group brackets
                    // exactly these remembered slots and is closed before the picker draws.
                    composer5.startReplaceableGroup(-735245379);
                    Object remembered = composer5.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (remembered == empty) {
                        remembered = new IndexCallback(24);
                        composer5.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // The second and third slots are read through rememberAt with their own keys
                    // and filled the same way; the read order fixes which slot each callback
                    // occupies, so reordering these steps would hand recomposition a cached object
                    // of the wrong type.
                    Object remembered2 = ClassRegistry.rememberAt(-735244259, composer5, false);
                    if (remembered2 == empty) {
                        remembered2 = new IndexedAction(2);
                        composer5.updateRememberedValue(remembered2);
                    }
                    Function0 function0 = (Function0) remembered2;
                    Object remembered3 = ClassRegistry.rememberAt(-735242979, composer5, false);
                    if (remembered3 == empty) {
                        remembered3 = new IndexCallback(25);
                        composer5.updateRememberedValue(remembered3);
                    }
                    Function1 function12 = (Function1) remembered3;
                    composer5.endReplaceableGroup(false);
                    // The picker receives no first argument, the default input state and the three
                    // callbacks in the order they were remembered.
                    SubscriptionComposablesKt.MediaPickerContent(null, function1, function0, function12, InputTypeState.DEFAULT_STATE, composer5, 3504, 1);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    // The close icon is loaded by resource id and labeled with the localized close
                    // string for accessibility.
                    IconImage loadIcon = IconResources.loadIcon(2131231039, 0, composer6);
                    String stringResource = OfferSectionUi.getStringResource(R.string.intercom_close, composer6);
                    Modifier2 size = SizeModifier.size(ModifierCompanion.INSTANCE, 24);
                    // Theme colors are read from the composition local inside a small replaceable
                    // group, and only the primary color is used as the tint.
                    composer6.startReplaceableGroup(159743073);
                    LocalConfig localConfig = (LocalConfig) composer6.consume(ThemeDefaults.colorsLocal);
                    composer6.endReplaceableGroup(false);
                    IconBox.render(loadIcon, stringResource, size, localConfig.colors.primary, composer6, 392, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
