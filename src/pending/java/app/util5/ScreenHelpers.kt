/*
 * Collects small helpers for Compose screens, file errors, JSON, Bundle state, type names and
 * record conversion; the functions do not call each other except where noted below. AnimatedPanel
 * fades its two slots in once on first composition, and SubscriptionSection stacks a purchase
 * summary, an optional "see all" button and a help list in one scrolling column.
 * fileAccessException inspects the parent directory and delegates to inoperableFileException to
 * build a wrapped IOException. getRequiredInt and hasNullValue read a Bundle, parseProvider turns
 * a JsonObject into a Provider or null, qualifiedName builds an "internalName.member" string, and
 * toRecord maps RecordData onto Record.
 */
package app.util5

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.billing3.Item
import app.billing3.SettingsState
import app.builtins.JavaClassMap
import app.buttons.ButtonConfig
import app.buttons.ButtonVariant
import app.components.StyledButton
import app.descriptors.TypeDeclaration
import app.diagnostics.logError
import app.jvmnames.JvmClassNames
import app.logging.model.StoreType
import app.management.SelectionMode
import app.providers.Provider
import app.providers.ProviderType
import app.records.Record
import app.records.RecordData
import app.records.RecordKind
import app.resolve.DeclarationNames
import app.strings.AppTheme
import app.strings.StringKey
import app.theme.ScreenPadding
import app.theme.Spacing
import app.typemapping.TypeMappingConfig
import java.io.File
import java.io.IOException
import com.google.gson.JsonObject

@Composable
fun AnimatedPanel(
    top: () -> Unit,
    bottom: () -> Unit,
) {
    // Starting false and flipping to true after the first frame is what makes AnimatedVisibility
    // play the 300 ms fade-in; starting true would show the content with no animation.
    var visible by remember { mutableStateOf(false) }
    // Triggers animation
    LaunchedEffect(Unit) { visible = true }

    androidx.compose.animation.AnimatedVisibility(
        visible = visible,
        enter = androidx.compose.animation.fadeIn(
            androidx.compose.animation.core.tween(
                300,
                easing = androidx.compose.animation.core.FastOutSlowInEasing,
            ),
        ),
    ) {
        top()
        bottom()
    }
}

@Composable
fun SubscriptionSection(
    description: String,
    context: AppTheme,
    state: SettingsState,
    subs: List<Item>,
    modifierFactory: Modifier = Modifier,
    showArchived: Boolean,
    onPurchaseSelected: (Item?) -> Unit,
) {
    // The column scrolls because the list below it can be taller than the screen.
    Column(
        modifier = modifierFactory
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = ScreenPadding.top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PurchaseSummary(
            state,
            context,
            Modifier.fillMaxWidth().padding(horizontal = ScreenPadding.horizontal),
            SelectionMode.SINGLE,
            true,
            null,
        )
        // The button passes null to onPurchaseSelected, which callers can treat as a request for
        // the full list rather than one purchase.
        if (showArchived) {
            StyledButton(
                text = context.getString(StringKey.SCREEN_MANAGEMENT_SEE_ALL_PURCHASES),
                action = { onPurchaseSelected(null) },
                config = ButtonConfig(),
                modifier = Modifier.padding(start = Spacing.medium, top = Spacing.medium, end = Spacing.medium),
                variant = ButtonVariant.OUTLINED,
            )
        }
        PurchaseHelpList(
            state = state,
            purchases = subs,
            context = context,
            description = description,
            isExternalStore = state.store != StoreType.PLAY_STORE,
            onPurchaseSelected = onPurchaseSelected,
        )
    }
}

fun inoperableFileException(file: File, e: IOException): IOException {
    // The message always starts with this prefix, and the original exception is kept as the cause.
    val message = StringBuilder("Inoperable file:")
    try {
        // canonicalPath can throw, and the interpolated string is built before append, so on
        // failure none of this text is added and only the fallback note is.
        message.append(" canonical[${file.canonicalPath}] freeSpace[${file.freeSpace}]")
    } catch (x: IOException) {
        message.append(" failed to attach additional metadata")
    }
    return IOException(message.toString(), e)
}

fun fileAccessException(file: File, e: IOException): IOException {
    // A file with no parent, or whose parent does not exist, goes straight to the generic wrapper.
    val parent = file.parentFile ?: return inoperableFileException(file, e)
    if (!parent.exists()) return inoperableFileException(file, e)
    // Every branch from here on, whether the parent is a file or a directory and readable or
    // writable or not, returns inoperableFileException with the same arguments.
    if (parent.isFile) {
        if (!parent.canRead()) {
            if (!parent.canWrite()) {
                return inoperableFileException(file, e)
            }
            return inoperableFileException(file, e)
        }
        if (!parent.canWrite()) {
            return inoperableFileException(file, e)
        }
        return inoperableFileException(file, e)
    }
    if (!parent.canRead()) {
        if (!parent.canWrite()) {
            return inoperableFileException(file, e)
        }
        return inoperableFileException(file, e)
    }
    if (!parent.canWrite()) {
        return inoperableFileException(file, e)
    }
    return inoperableFileException(file, e)
}

fun parseProvider(json: JsonObject): Provider? {
    // A missing key yields a null field through the safe calls, and the type string must equal
    // some ProviderType's jsonValue.
    return try {
        Provider(
            json.get("domain")?.asString,
            json.get("name")?.asString,
            json.get("type")?.asString?.let { encoded ->
                ProviderType.values().first { it.jsonValue == encoded }
            },
        )
    } catch (e: IllegalStateException) {
        // Each caught failure is logged and turned into null instead of being thrown to the
        // caller.
        logError("Unable to parse json into type Provider", e)
        null
    } catch (e: NumberFormatException) {
        logError("Unable to parse json into type Provider", e)
        null
    } catch (e: NullPointerException) {
        logError("Unable to parse json into type Provider", e)
        null
    }
}

fun getRequiredInt(key: String, data: Bundle): Int {
    val InternalMin = Int.MIN_VALUE
    val value = data.getInt(key, InternalMin)
    // A stored Int.MIN_VALUE reads back as MIN_VALUE under both defaults, but a missing key
    // returns whichever default is given. So MIN_VALUE first and then MAX_VALUE means the key is
    // absent, and throwMissingSavedState is called.
    if (value == InternalMin && data.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        throwMissingSavedState(key)
    }
    return value
}

fun hasNullValue(key: String, data: Bundle) =
    data.containsKey(key) && data[key] == null

fun qualifiedName(descriptor: TypeDeclaration, name: String): String {
    // Prefers the name of the mapped Java class when there is one
    val javaClassId = JavaClassMap.javaClassIdOf(DeclarationNames.fqNameOf(descriptor).toUnsafe())
    val internalName =
        if (javaClassId != null) {
            // A mapped class such as a builtin uses its Java class's internal name, for example
            // "pkg/Outer" giving "pkg/Outer.name".
            JvmClassNames.byClassId(javaClassId).internalName
        } else {
            getInternalName(descriptor, TypeMappingConfig.DEFAULT)
        }
    return "$internalName.$name"
}

fun RecordData?.toRecord(): Record {
    return if (this == null) {
        // A null receiver gives a Record with all 19 fields null.
        Record(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    } else {
        // The kind is stored by its serial name
        Record(
            RecordKind.serializer().descriptor.getElementName(component1().ordinal),
            component2(), component3(), component4(), component5(), component6(), component7(), component8(),
            component9(), component10(), component11(), component12(), component13(), component14(),
            component15(), component16(), component17(), component18(), component19(),
        )
    }
}
