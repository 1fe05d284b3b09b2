/*
 * Static helpers for UI code, grouped only loosely. Some are Compose functions that read theme
 * colours through the composer to build text and card styles or to render a block. Others do
 * colour math on packed ARGB ints in HSL or HSV, change ASCII letter case, parse JSON into a
 * DeviceInfo2, or look up a scroll orientation. They share no state. The composable helpers open
 * and close composer groups in matched pairs and read composition locals, so they work only when
 * called during composition with that composer.
 */
package app.purchases.hybrid;

import app.intercom.ui.BlockContentLambda;
import app.intercom.ui.BlockRenderLambda;

import app.layout.ModifierCompanion;
import app.layout.Modifier2;

import kotlin.jvm.functions.Function1;

import ai.ixtalia.android.R;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.coroutine2.BackgroundModifiers;
import app.coroutine2.ComposeBrush;

import app.coroutine3.Orientation;

import app.ui4.ThemeColors;

import app.sntp.BrushStyle;
import app.sntp.Color2;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import runtime.Composer;
import runtime.ScopeUpdate;

import scroll.ScrollType;

import blocks.HorizontalBlock;
import blocks.VerticalBlock;
import blocks.OtherBlock;
import blocks.LayoutBlock;

import serialization.AppendUtils;

import telemetry.DeviceInfo2;

import shapes.Shape;
import shapes.ShapeFactory;

import errors.ErrorReporter;

import app.ui.style.TextStyleSpec;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;

import app.common.SdkUtils;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.ThemeProvider;

import modifiers.AspectRatioModifiers;

import app.config2.ColorSettings;

import enums.IntHash;

import diagnostics.ErrorLogger;

import colors.ColorMath;

public abstract class UiUtils {
    /**
     * Restartable composable. It builds a change mask from the caller's flags, renders the block
     * inside the default text style unless the composer can skip, and registers a restart lambda
     * that holds the same arguments so the group can be run again on its own.
     */
    public static final void BlockContent(Modifier2 modifier0, Block block, long j, String str, Composer composer, int i) {
        int i2;
        Modifier2 modifier02;
        block.getClass();
        str.getClass();
        composer.startRestartGroup(-1519911583);
        // Bits 2 and 4 are always set. Each check below fills a parameter's slot with its changed
        // flag (32, 256, 2048) or its unchanged flag (16, 128, 1024), unless the caller already
        // set that slot in i.
        i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(block) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(str) ? 2048 : 1024;
        }
        // The body runs unless the composer is skipping and the masked bits equal 1170 (1024 + 128
        // + 16 + 2). For example, block, j and str all unchanged with bit 1 clear gives 1170, so
        // the body is skipped; a changed str sets 2048 in place of 1024 and forces a run.
        if ((i2 & 1171) != 1170 || !composer.getSkipping()) {
            TextStyleSpec defaultStyle = createDefaultStyle(composer);
            // The content is wrapped as a composable lambda bound to this composer, and
            // renderBlockContent gets a function that invokes it with the same composer.
            ComposableLambda content = ComposableLambdaFactory.composableLambda(-46303019, new BlockRenderLambda(block, j, str, 1), composer);
            Modifier2 modifier03 = ModifierCompanion.INSTANCE;
            SdkUtils.INSTANCE.renderBlockContent(modifier03, defaultStyle, scope -> { content.invoke(scope, composer, 6); return kotlin.Unit.INSTANCE; });
            modifier02 = modifier03;
        } else {
            composer.skipToGroupEnd();
            modifier02 = modifier0;
        }
        // The restart lambda is attached only when endRestartGroup returns a scope. It captures
        // the same block, j, str and flags i.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BlockContentLambda((a2.q) modifier02, block, j, str, i, 1);
        }
    }

    /**
     * A non-null renderer's output wins. Otherwise null and CharSequence values are appended as
     * they are, a Character is appended as one char, and anything else goes through toString, so
     * 42 becomes "42".
     */
    public static void appendValue(Appendable appendable, Object value, Function1 renderer) throws IOException {
        CharSequence text;
        appendable.getClass();
        if (renderer != null) {
            text = (CharSequence) renderer.invoke(value);
        } else if (value == null ? true : value instanceof CharSequence) {
            text = (CharSequence) value;
        } else if (value instanceof Character) {
            appendable.append(((Character) value).charValue());
            return;
        } else {
            text = value.toString();
        }
        appendable.append(text);
    }

    /**
     * Both arguments must be non-null. The aspect-ratio modifier is built on the companion
     * modifier, not on modifier0, from the stored ratio and height-first flag.
     */
    public static final Modifier2 applyAspectRatio(Modifier2 modifier0, AspectRatio aspectRatio) {
        modifier0.getClass();
        aspectRatio.getClass();
        return a2.c.a(modifier0, AspectRatioModifiers.aspectRatio(ModifierCompanion.INSTANCE, aspectRatio.ratio, aspectRatio.matchHeightConstraintsFirst));
    }

    public static final String capitalize(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        char first = str.charAt(0);
        // Only ASCII 'a' to 'z' are changed, since '{' is the char after 'z'. "hello" gives
        // "Hello", while "Hello", "1st" and "éa" come back unchanged.
        if ('a' > first || first >= '{') {
            return str;
        }
        char upperCase = Character.toUpperCase(first);
        String rest = str.substring(1);
        return String.valueOf(upperCase).concat(rest);
    }

    /**
     * Reads the colour local three times, each inside its own replaceable group that is closed
     * right away. It combines a rounded shape of 20, the background and primary-text colours, 0
     * where createStyle passes f, and a width-1 stroke in the border colour, with no shadow
     * colour.
     */
    public static TextStyleSpec createDefaultStyle(Composer composer) {
        composer.startReplaceableGroup(-1707188824);
        Shape shape = ShapeFactory.rounded(20);
        composer.startReplaceableGroup(159743073);
        LocalConfig primaryConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
        composer.end(false);
        long defaultPrimaryColor = primaryConfig.background;
        composer.startReplaceableGroup(159743073);
        LocalConfig textConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
        composer.end(false);
        long defaultTextColor = textConfig.primaryText;
        composer.startReplaceableGroup(159743073);
        LocalConfig borderConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
        composer.end(false);
        ComposeBrush border = BackgroundModifiers.stroke(1, borderConfig.border);
        TextStyleSpec textStyleSpec = new TextStyleSpec(shape, defaultPrimaryColor, defaultTextColor, 0, border, null);
        // Closes the outer group opened at the top. Each start in this method must be matched
        // before it returns, or the composer's group structure breaks.
        composer.end(false);
        return textStyleSpec;
    }

    /**
     * The amount comes first and the colour second. Lightness drops by f and is clamped to 0–1,
     * with hue and saturation kept: lightness 0.5 with f 0.2 gives 0.3, and 0.1 with f 0.2 gives
     * 0.
     */
    public static int darkenColorBy(float f, int i) {
        float[] hsl = new float[3];
        ColorMath.colorToHsl(i, hsl);
        hsl[2] = Math.max(0.0f, Math.min(hsl[2] - f, 1.0f));
        return ColorMath.hslToColor(hsl);
    }

    public static int darkenColor(int i) {
        float[] hsv = new float[3];
        Color.colorToHSV(i, hsv);
        // Scales the HSV value by 0.79, so 1.0 becomes 0.79. The HSV array carries no alpha, so
        // Color.HSVToColor returns an opaque colour.
        hsv[2] = hsv[2] * 0.79f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Bits of ix replace arguments with theme defaults. 1 uses the theme shape and 2 sets j to
     * background. 4 sets j2 to primaryText, 8 sets f to 6, and 16 uses a width-1 border at
     * 0.9 alpha. The shadow color always comes from the theme.
     */
    public static TextStyleSpec createStyle(BrushStyle brushStyle, long j, long j2, float f, ComposeBrush composeBrush, Composer composer, int ix) {
        float f2;
        ComposeBrush border;
        BrushStyle brushStyle2;
        composer.startReplaceableGroup(-952876659);
        if ((ix & 1) != 0) {
            composer.startReplaceableGroup(-474718694);
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeProvider.shapesLocal);
            composer.end(false);
            brushStyle2 = themeColors.shape;
        } else {
            brushStyle2 = brushStyle;
        }
        if ((ix & 2) != 0) {
            composer.startReplaceableGroup(159743073);
            LocalConfig localConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
            composer.end(false);
            j = localConfig.background;
        }
        // defaultTextColor holds j (the background colour when bit 2 is set) and becomes
        // TextStyleSpec's second value. defaultBackgroundColor holds j2 (primaryText when bit 4 is
        // set) and becomes the third.
        long defaultTextColor = j;
        if ((ix & 4) != 0) {
            composer.startReplaceableGroup(159743073);
            LocalConfig localConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
            composer.end(false);
            j2 = localConfig.primaryText;
        }
        long defaultBackgroundColor = j2;
        if ((ix & 8) != 0) {
            f2 = 6;
        } else {
            f2 = f;
        }
        // For example, ix = 24 sets f2 to 6 and builds the themed 0.9-alpha border, while the
        // shape and both colours come from the arguments.
        if ((ix & 16) != 0) {
            composer.startReplaceableGroup(159743073);
            LocalConfig localConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
            composer.end(false);
            border = BackgroundModifiers.stroke(1, Color2.withAlpha(0.9f, localConfig.border));
        } else {
            border = composeBrush;
        }
        composer.startReplaceableGroup(159743073);
        LocalConfig shadowConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
        composer.end(false);
        long shadowColor = shadowConfig.black;
        TextStyleSpec textStyleSpec = new TextStyleSpec(brushStyle2, defaultTextColor, defaultBackgroundColor, f2, border, new Color2(shadowColor));
        composer.end(false);
        return textStyleSpec;
    }

    /**
     * Every key is optional, and a missing key gives null (type stays 0). A non-array "locales"
     * throws IllegalStateException, which is caught, so the result is null. A type string matching
     * no candidate throws NoSuchElementException, which is caught too.
     */
    public static DeviceInfo2 parseDevice(JsonObject object) {
        try {
            JsonElement typeElement = object.get("type");
            int type = 0;
            if (typeElement != null) {
                String typeName = typeElement.getAsString();
                if (typeName != null) {
                    // The first of IntHash.values(7) whose JSON string equals the text is used. If
                    // none matches, an exception is thrown and the whole parse yields null.
                    int[] types = IntHash.values(7);
                    int length = types.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        int candidate = types[index];
                        if (AppendUtils.toJsonString(candidate).equals(typeName)) {
                            type = candidate;
                            break;
                        }
                        index++;
                    }
                }
            }
            JsonElement nameElement = object.get("name");
            String name = nameElement != null ? nameElement.getAsString() : null;
            JsonElement modelElement = object.get("model");
            String model = modelElement != null ? modelElement.getAsString() : null;
            JsonElement brandElement = object.get("brand");
            String brand = brandElement != null ? brandElement.getAsString() : null;
            JsonElement architectureElement = object.get("architecture");
            String architecture = architectureElement != null ? architectureElement.getAsString() : null;
            JsonElement localeElement = object.get("locale");
            String locale = localeElement != null ? localeElement.getAsString() : null;
            JsonElement localesElement = object.get("locales");
            JsonArray localesArray;
            ArrayList locales;
            // When "locales" is present it must be an array. Each element is read with getAsString
            // into a list sized to the array.
            if (localesElement != null && (localesArray = localesElement.getAsJsonArray()) != null) {
                locales = new ArrayList<>(localesArray.size());
                Iterator<JsonElement> iterator = localesArray.iterator();
                while (iterator.hasNext()) {
                    locales.add(iterator.next().getAsString());
                }
            } else {
                locales = null;
            }
            JsonElement timeZoneElement = object.get("time_zone");
            String timeZone = timeZoneElement != null ? timeZoneElement.getAsString() : null;
            JsonElement batteryLevelElement = object.get("battery_level");
            // Numeric fields stay as Number and flags become Boolean, so an absent key stays null
            // instead of a zero or false default.
            Number batteryLevel = batteryLevelElement != null ? batteryLevelElement.getAsNumber() : null;
            JsonElement powerSavingModeElement = object.get("power_saving_mode");
            Boolean powerSavingMode = powerSavingModeElement != null ? Boolean.valueOf(powerSavingModeElement.getAsBoolean()) : null;
            JsonElement brightnessLevelElement = object.get("brightness_level");
            Number brightnessLevel = brightnessLevelElement != null ? brightnessLevelElement.getAsNumber() : null;
            JsonElement cpuCountElement = object.get("logical_cpu_count");
            Number logicalCpuCount = cpuCountElement != null ? cpuCountElement.getAsNumber() : null;
            JsonElement totalRamElement = object.get("total_ram");
            Number totalRam = totalRamElement != null ? totalRamElement.getAsNumber() : null;
            JsonElement lowRamElement = object.get("is_low_ram");
            Boolean isLowRam = lowRamElement != null ? Boolean.valueOf(lowRamElement.getAsBoolean()) : null;
            return new DeviceInfo2(type, name, model, brand, architecture, locale, locales, timeZone, batteryLevel, powerSavingMode, brightnessLevel, logicalCpuCount, totalRam, isLowRam);
        } catch (IllegalStateException e) {
            ErrorLogger.warn("Unable to parse json into type Device", e);
        } catch (NumberFormatException e) {
            ErrorLogger.warn("Unable to parse json into type Device", e);
        } catch (NullPointerException e) {
            ErrorLogger.warn("Unable to parse json into type Device", e);
        } catch (NoSuchElementException e) {
            ErrorLogger.warn("Unable to parse json into type Device", e);
        }
        return null;
    }

    public static final boolean isVersionCompatible(int i) {
        // 7 passes on every SDK level. 26 passes only on SDK 31 and up, so isVersionCompatible(26)
        // is false on SDK 30. Every other value is false.
        return i == 7 || (Build.VERSION.SDK_INT >= 31 && i == 26);
    }

    // Contrast ratio against white is below 4.5:1.
    public static boolean isLightColor(int i) {
        // White's relative luminance is 1, so 1.05 / (L + 0.05) is its contrast with the colour. L
        // = 0.5 gives about 1.91, which is under 4.5, so the colour is light; black (L = 0) gives
        // 21, so it is not.
        return 1.05 / (ColorMath.luminance(i) + 0.05) < 4.5;
    }

    public static final boolean isUpperCaseAt(int i, String str) {
        char ch = str.charAt(i);
        // Matches ASCII 'A' to 'Z' only, since '[' follows 'Z'. An index outside the string makes
        // charAt throw StringIndexOutOfBoundsException.
        return 'A' <= ch && ch < '[';
    }

    public static int lightenColorBy(float f, int i) {
        float[] hsl = new float[3];
        ColorMath.colorToHsl(i, hsl);
        // Lightness rises by f and is clamped at 1, so 0.9 plus 0.2 gives 1.0.
        hsl[2] = Math.max(0.0f, Math.min(hsl[2] + f, 1.0f));
        return ColorMath.hslToColor(hsl);
    }

    public static int lightenColor(int i) {
        // Moves each channel halfway to 255 with integer division and keeps alpha. Red 100 gives
        // (100 + 255) / 2 = 177, and 255 stays 255.
        int iRed = (Color.red(i) + 255) / 2;
        int iGreen = (Color.green(i) + 255) / 2;
        int iBlue = (Color.blue(i) + 255) / 2;
        return Color.argb(Color.alpha(i), iRed, iGreen, iBlue);
    }

    public static int parseColorCode(String str) {
        String normalized = str;
        // Only a 4-char "#rgb" is expanded, by doubling each digit, so "#abc" becomes "#aabbcc".
        // Non-hex digits such as "#xyz" are left as they are by the regex, and every other string
        // goes to Color.parseColor unchanged, which throws IllegalArgumentException on text it
        // cannot parse.
        if (str.length() == 4 && str.charAt(0) == '#') {
            normalized = str.replaceAll("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])", "#$1$1$2$2$3$3");
        }
        return Color.parseColor(normalized);
    }

    public static int resolveColor(Context context, ColorSettings colorSettings) {
        if (colorSettings.getPrimaryColorRenderDarkText()) {
            // A primary color that needs dark text is too light to read, so black is used instead.
            return context.getColor(R.color.intercom_accessibility_black);
        }
        return colorSettings.getPrimaryColor();
    }

    public static final String toLowerCaseAscii(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            // Only ASCII 'A' to 'Z' are lowered: 'Q' becomes 'q', and 'À' is copied as it is.
            if ('A' <= ch && ch < '[') {
                ch = Character.toLowerCase(ch);
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    public static final Orientation resolveScrollOrientation(ScrollType scrollType, LayoutBlock layoutBlock) {
        scrollType.getClass();
        layoutBlock.getClass();
        // NONE gives null. SCROLL gives Horizontal or Vertical by block type, and null for
        // OtherBlock. SCROLL with any other block type, and any other scroll type, leave the
        // switch.
        switch (scrollType) {
            case NONE:
                return null;
            case SCROLL:
                if (layoutBlock instanceof HorizontalBlock) {
                    return Orientation.Horizontal;
                }
                if (layoutBlock instanceof VerticalBlock) {
                    return Orientation.Vertical;
                }
                if (layoutBlock instanceof OtherBlock) {
                    return null;
                }
                break;
            default:
                break;
        }
        // No orientation for this scroll type and block combination.
        ErrorReporter.unreachable();
        return null;
    }

    /** A home card's look: its shape, background and content colours, elevation and border (null: none). */
    public static final class CardStyle {
        public final Object shape;
        public final long background;
        public final long content;
        public final float elevation;
        public final Object border;

        public CardStyle(Object shape, long background, long content, float elevation, Object border) {
            this.shape = shape;
            this.background = background;
            this.content = content;
            this.elevation = elevation;
            this.border = border;
        }
    }

    /**
     * The default card style; each bit of defaults (1 shape, 2 background, 4 content, 8 elevation, 16 border) takes
     * that part's default (white card, black content, elevation 2, no border) in place of the given one.
     */
    public static CardStyle defaultStyle(Object shape, long background, long content, float elevation, Object border, runtime.Composer composer, int defaults) {
        // For example, defaults 10 (2 | 8) gives a 0xFFFFFFFF background and elevation 2, while
        // shape, content and border come from the arguments.
        return new CardStyle((defaults & 1) != 0 ? null : shape, (defaults & 2) != 0 ? 0xFFFFFFFFL : background,
                (defaults & 4) != 0 ? 0xFF000000L : content, (defaults & 8) != 0 ? 2.0f : elevation,
                (defaults & 16) != 0 ? null : border);
    }
}
