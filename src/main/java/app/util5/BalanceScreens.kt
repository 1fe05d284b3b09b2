/*
 * Provides Compose screens that show virtual currency balances, plus several helpers that are not
 * UI. BalanceScreen reads the purchase view model's state and passes it to ProviderContent, which
 * picks the light or dark action set and builds a currency list. EmptyBalances shows a warning
 * icon with a localized message when there is nothing to list. The other helpers wrap I/O failures
 * during a file read, build JVM signature strings from Kotlin reflection descriptors, turn a JSON
 * object into a resource record or null, and throw for a missing saved-state key.
 */
package app.util5

import app.actions.ItemActions
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.result2.Attribute2
import attributeviews.AttributeView
import app.offers.ItemSource
import com.google.gson.JsonObject
import app.restore.VirtualCurrencyState
import handlers.ItemClickHandler
import app.purchase.PurchaseViewModel
import app.purchase.PurchaseViewModelFactory
import app.ui.ActionSet
import app.ui.AppTheme
import app.ui.StringKey
import app.purchases.WidgetSelector
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

@Composable
fun ProviderContent(
    actionSet: ActionSet,
    appTheme: AppTheme,
    state: VirtualCurrencyState,
    modifier: Modifier = Modifier
) {
    // The dark variant is used when the system is in dark theme
    val brush = if (isSystemInDarkTheme()) actionSet.dark else actionSet.light
    // color is null when the chosen brush or its palette is null.
    val color = brush?.palette?.let { Color(it.textColor) }

    // The first argument is the caller's modifier with full size and 16 dp padding. The five nulls
    // and the false are passed by position, and the lambda captures the state, theme, possibly
    // null text color and action set so it can build the items.
    CurrencyList(
        modifier.fillMaxSize().padding(16.dp),
        null,
        null,
        null,
        null,
        null,
        false,
        { currencyItems(state, appTheme, color, actionSet) }
    )
}

@Composable
fun ActionSection(
    content: ItemSource,
    itemActions: ItemActions,
    modifier: Modifier,
    handler: ItemClickHandler,
) {
    // The click lambda forwards both the source and its actions to the handler. The handler is
    // also passed as the last argument, so the card receives it twice.
    ActionCard(
        content.item,
        itemActions,
        a3.w0_2(2, null, 10),
        modifier,
        { handler.onItemClick(content, itemActions) },
        false,
        null,
        null,
        handler
    )
}

@Composable
fun TitledColumn(modifier: Modifier, text: String?, attribute: Attribute2) {
    // Children are spaced 16 dp apart, and the attribute view always comes first at full width.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = modifier) {
        AttributeView(attribute, Modifier.fillMaxWidth())
        // isNullOrEmpty skips the title for both null and an empty string, so only the attribute
        // view is drawn and no spacing is added.
        if (!text.isNullOrEmpty()) {
            SectionTitle(text)
        }
    }
}

@Composable
fun BalanceScreen(
    actionSet: ActionSet,
    appTheme: AppTheme,
    modifier: Modifier = Modifier,
    // The repository's purchase calls do not read its kind.
    viewModel: PurchaseViewModel = viewModel(factory = PurchaseViewModelFactory(WidgetSelector(0)))
) {
    // collectAsState turns the view model's state into Compose state, so each new value recomposes
    // this screen. The value is cast to VirtualCurrencyState and passed on with the caller's
    // modifier.
    ProviderContent(actionSet, appTheme, viewModel.state.collectAsState().value as VirtualCurrencyState, modifier)
}

@Composable
fun EmptyBalances(appTheme: AppTheme, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // the text below carries the meaning.
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.size(16.dp))
        Text(
            text = appTheme.getString(StringKey.NO_VIRTUAL_CURRENCY_BALANCES_FOUND),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

// I/O failures other than a CorruptionException are rethrown with details about the file
suspend fun <T> readFileOrThrow(
    file: File,
    block: suspend () -> T
): T {
    try {
        return block()
    } catch (e: IOException) {
        // DataStore's CorruptionException is a subclass of IOException, so without this check it
        // would be wrapped along with other I/O failures.
        if (e !is androidx.datastore.core.CorruptionException) {
            throw vl.l8_2.d(file, e)
        }
        // A CorruptionException is rethrown unchanged. Exceptions that are not IOException are never caught here.
        throw e
    }
}

// Bit 1 of flags appends the return type, bit 2 the method name
fun getMethodDescriptor(method: kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor, flags: Int): String {
    // The infix and binds tighter than !=, so each line tests one bit. For example, flags 3 sets
    // both bits and yields the name, the parameter types in parentheses and the return type.
    val includeReturnType = flags and 1 != 0
    val includeName = flags and 2 != 0
    val builder = StringBuilder()
    if (includeName) {
        // Constructors are written with the JVM name <init> instead of their declared name.
        val name = if (method is kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor) {
            "<init>"
        } else {
            method.getName().asString()
        }
        builder.append(name)
    }
    builder.append("(")
    // An extension receiver is written first, as an ordinary leading parameter.
    val receiver = method.getExtensionReceiverParameter()
    val typeMapper = kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl.INSTANCE
    if (receiver != null) {
        builder.append(kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.mapToJvmType(receiver.getType()))
    }
    for (parameter in method.getValueParameters()) {
        builder.append(kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.mapToJvmType(parameter.getType()))
    }
    builder.append(")")

    if (includeReturnType) {
        // Constructors always end in V.
        if (method is kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor) {
            builder.append("V")
        } else {
            val returnType = method.getReturnType()!!
            // Only a non-nullable Unit that is not a property getter maps to V. A nullable Unit or
            // a getter's Unit keeps its mapped type.
            if (kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isUnit(returnType) && !kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(returnType) && method !is kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor) {
                builder.append("V")
            } else {
                builder.append(kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.mapToJvmType(returnType))
            }
        }
    }
    return builder.toString()
}

fun getJvmName(member: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor): String? {
    // Local members return null.
    if (!kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.isLocal(member)) {
        // Processing continues only when the direct container is a class whose name is not
        // special. Top-level members and members of specially named classes return null.
        val property = member.getContainingDeclaration() as? kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
        if (property != null && !property.getName().isSpecial()) {
            // Only an original that is a function descriptor is used, so a property descriptor,
            // for example, returns null.
            val accessor = member.getOriginal() as? kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
            if (accessor != null) {
                // Flags 3 asks for both the name and the return type, and the class and that
                // descriptor are combined into one signature string.
                return kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureBuildingUtilsKt.signature(kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents.INSTANCE, property, getMethodDescriptor(accessor, 3))
            }
        }
    }
    return null
}

/**
 * A method string with no match among the 9 method names throws NoSuchElementException, which is
 * logged below and gives null. A missing required key
 * makes the accessor run on null and fails with NullPointerException, which is logged and gives
 * null.
 */
fun parseResource(obj: JsonObject): rh.l1_2? {
    try {
        val method: String = obj.get("method").asString
        // The 9 values are compared by method name in order, and the first match wins. The other
        // fields are read only after a match, so an unknown method fails before they are touched.
        for (value in enums.IntHash.values(9)) {
            if (app.events.SessionTypeNames.methodName(value) == method) {
                val statusCode = obj.get("status_code").asLong
                val url: String = obj.get("url").asString
                // A missing provider key gives null. A JSON null there makes asJsonObject throw
                // IllegalStateException, which is caught below.
                val provider = obj.get("provider")?.asJsonObject?.let { TypeUtils.parseProvider(it) }
                return rh.l1_2(value, statusCode, url, provider)
            }
        }
        // This line is reached only when none of the 9 names matched.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    } catch (e: IllegalStateException) {
        c5.b_2.k("Unable to parse json into type Resource", e)
    } catch (e: NumberFormatException) {
        c5.b_2.k("Unable to parse json into type Resource", e)
    } catch (e: NullPointerException) {
        c5.b_2.k("Unable to parse json into type Resource", e)
    } catch (e: NoSuchElementException) {
        c5.b_2.k("Unable to parse json into type Resource", e)
    }
    // All four caught exception types log the same message with their cause and end here with
    // null. Any other exception propagates to the caller.
    return null
}

/**
 * The Nothing return type lets callers use this as an expression, for example after ?:, and the
 * message includes the key.
 */
fun throwMissingSavedState(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}
