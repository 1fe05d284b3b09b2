/*
 * Shared helpers for an in-app messaging UI: a Compose GIF search panel with its icon button, an
 * empty-state view, mapping of Play Billing response codes to purchase errors, null checks and
 * JSON device parsing that report to ErrorLogger, and detection of hosts that lack a lifecycle
 * owner. The search panel keeps its query in local Compose state and sends each edit to the
 * caller's onSearch, and the caller passes results back in as list. hideIfLegacyActivity is
 * isLegacyActivity plus hiding the view. The helpers share no mutable state.
 */
package app.util5

import ai.ixtalia.android.R
import android.content.Context
import android.os.UserManager
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.device.Device
import app.device.SessionTypeNames
import app.enums.IntHash
import app.errors.ErrorLogger
import app.grid.GifGridCells
import app.logging.Action
import app.logging.Audience
import app.logging.Logger2
import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType
import app.messaging3.AppServices
import app.theme.IntercomTheme
import app.theme.LocalIntercomColors
import com.android.billingclient.api.BillingClient
import com.google.gson.JsonObject
import io.intercom.android.sdk.models.EmptyState

/**
 * Stateless singleton, so each helper can be called from anywhere without setup.
 */
object IntercomHelpers {

    /**
     * Search row above a grid of results; the panel never filters list itself and shows whatever
     * the caller passes after each onSearch call.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun GifSearchPanel(
        modifier: Modifier = Modifier,
        list: List<String>,
        onClose: (String) -> Unit,
        onSearch: (String) -> Unit,
    ) {
        // Query text survives recomposition but not leaving composition, so reopening the panel
        // starts from an empty query.
        var gifText by remember { mutableStateOf("") }
        // Remembered so the decoration box keeps one interaction source across recompositions
        // instead of getting a new one each frame.
        val interactionSource = remember { MutableInteractionSource() }
        val keyboardController = LocalSoftwareKeyboardController.current

        Column {
            // Shows a fixed version string only while the query is exactly this phrase; any other
            // text, including different case, shows nothing.
            if (gifText == "intercom version") {
                Text("18.9.6")
            }
            val padding = 8.dp

            // The outer horizontal padding insets the tinted background from the panel edges, and
            // the inner padding insets the text from the background.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding)
                    .background(
                        IntercomTheme.colors.primaryText.copy(alpha = 0.05f),
                        IntercomTheme.shapes.small
                    )
                    .padding(horizontal = padding, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each keystroke updates local state and then calls onSearch with the full new
                // text, so the caller sees every intermediate query. The IME search key only hides
                // the keyboard and triggers no extra search.
                BasicTextField(
                    value = gifText,
                    onValueChange = {
                        gifText = it
                        onSearch(it)
                    },
                    modifier = Modifier.weight(1f),
                    textStyle = IntercomTheme.typography.body.copy(color = IntercomTheme.colors.primaryText),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = gifText,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                        )
                    },
                )
                Spacer(Modifier.width(padding))
                // With text present the trailing icon becomes a clear button that empties the
                // field and reports an empty query, so the caller can reset its results. With no
                // text it is a non-clickable search icon.
                if (gifText.isNotEmpty()) {
                    DrawableIconButton(R.drawable.intercom_close, {
                        gifText = ""
                        onSearch("")
                    })
                } else {
                    DrawableIconButton(R.drawable.intercom_gif_search_icon)
                }
            }
            Spacer(Modifier.height(4.dp))
            // Arguments are positional, so their order must match ScreenContainer's parameter
            // list. The caller's modifier is applied here, to the grid, not to the search row.
            ScreenContainer(
                GifGridCells(),
                modifier.fillMaxWidth(),
                null,
                PaddingValues(padding),
                padding,
                Arrangement.spacedBy(padding),
                null,
                false,
                null,
            ) {
                // The result strings and the onClose callback are handed on unchanged to gifItems.
                gifItems(list, onClose)
            }
        }
    }

    /**
     * 16dp tinted icon with no content description. The test tag is the resource id as a decimal
     * string, so tests can find the icon by its drawable id.
     */
    @Composable
    fun DrawableIconButton(
        @DrawableRes resId: Int,
        onClick: (() -> Unit)? = null,
    ) {
        // A null onClick disables clicking, so the same composable serves both as a static icon
        // and as a button.
        val enabled = onClick != null
        val modifier = Modifier
            .size(16.dp)
            .testTag(resId.toString())
            .clickable(enabled = enabled, onClick = { onClick?.invoke() })
        Icon(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = modifier,
            tint = LocalIntercomColors.current.iconTint,
        )
    }

    @Composable
    fun EmptyStateView(state: EmptyState, modifier: Modifier) {
        // Title and text come straight from the EmptyState and are passed to LabeledText together
        // with a fixed resource id.
        ViewHelpers.LabeledText(state.title, modifier, state.text, 2131231107)
    }

    /**
     * Maps a BillingClient response code to a PurchaseErrorType and keeps the caller's message
     * unchanged. For example, SERVICE_TIMEOUT gives StoreProblemError and USER_CANCELED gives
     * PurchaseCancelledError.
     */
    fun toPurchaseError(errorCode: Int, message: String): PurchaseError {
        val type = when (errorCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR -> PurchaseErrorType.StoreProblemError

            BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseErrorType.PurchaseCancelledError
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> PurchaseErrorType.ProductNotAvailableForPurchaseError
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> PurchaseErrorType.PurchaseInvalidError
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> PurchaseErrorType.PurchaseNotAllowedError

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> PurchaseErrorType.ProductAlreadyPurchasedError
            // OK reaching this mapper is treated like any unlisted code and gives UnknownError.
            BillingClient.BillingResponseCode.OK -> PurchaseErrorType.UnknownError
            BillingClient.BillingResponseCode.NETWORK_ERROR -> PurchaseErrorType.NetworkError
            else -> PurchaseErrorType.UnknownError
        }
        return PurchaseError(message, type)
    }

    /**
     * Does not throw or return anything; a null value is only reported to
     * ErrorLogger.missingValue, and the caller carries on.
     */
    fun requireNonNull(obj: Any?, errorMsg: String) {
        if (obj == null) {
            ErrorLogger.missingValue(errorMsg)
        }
    }

    /**
     * Builds a Device from a Gson object. A missing or JSON-null "type" becomes 0, and every other
     * field is null when its key is absent.
     */
    fun parseDevice(jsonDevice: JsonObject?): Device? {
        return try {
            // A type string that matches no candidate makes first throw NoSuchElementException,
            // and a null jsonDevice makes the !! throw NullPointerException. Both are caught
            // below, so the whole device becomes null rather than only that field.
            Device(
                type = jsonDevice!!.get("type")?.takeUnless { it.isJsonNull }?.asString?.let {
                    IntHash.values(7)
                        .first { type -> SessionTypeNames.jsonName(type) == it }
                } ?: 0,
                name = jsonDevice.get("name")?.asString,
                model = jsonDevice.get("model")?.asString,
                brand = jsonDevice.get("brand")?.asString,
                architecture = jsonDevice.get("architecture")?.asString,
                locale = jsonDevice.get("locale")?.asString,
                locales = jsonDevice.get("locales")?.asJsonArray?.map { it.asString },
                timeZone = jsonDevice.get("time_zone")?.asString,
                batteryLevel = jsonDevice.get("battery_level")?.asNumber,
                powerSavingMode = jsonDevice.get("power_saving_mode")?.asBoolean,
                brightnessLevel = jsonDevice.get("brightness_level")?.asNumber,
                logicalCpuCount = jsonDevice.get("logical_cpu_count")?.asNumber,
                totalRam = jsonDevice.get("total_ram")?.asNumber,
                isLowRam = jsonDevice.get("is_low_ram")?.asBoolean,
            )
        } catch (exception: IllegalStateException) {
            // The four exception kinds are handled the same way: they are logged as a parse error
            // and the method returns null.
            ErrorLogger.parseError("Unable to parse json into type Device", exception)
            null
        } catch (exception: NumberFormatException) {
            ErrorLogger.parseError("Unable to parse json into type Device", exception)
            null
        } catch (exception: NullPointerException) {
            ErrorLogger.parseError("Unable to parse json into type Device", exception)
            null
        } catch (exception: NoSuchElementException) {
            ErrorLogger.parseError("Unable to parse json into type Device", exception)
            null
        }
    }

    /**
     * Returns the same result as isLegacyActivity and, when that is true, also sets a non-null
     * view to GONE so nothing renders in an unsupported host.
     */
    fun hideIfLegacyActivity(view: ComposeView?): Boolean {
        val isLegacy = isLegacyActivity(view)
        if (isLegacy) {
            view?.visibility = View.GONE
        }
        return isLegacy
    }

    /**
     * True means the view cannot host Compose content here: it is null, it has no
     * ViewTreeLifecycleOwner, or the lookup threw.
     */
    fun isLegacyActivity(view: ComposeView?): Boolean {
        // A null view counts as legacy without recording the metric.
        if (view == null) {
            return true
        }
        return try {
            // A view attached in an activity that provides no lifecycle owner yields null here,
            // which is how a legacy host is detected.
            val lifecycle = ViewTreeLifecycleOwner.get(view)?.lifecycle
            val isLifecycleNull = lifecycle == null
            if (isLifecycleNull) {
                AppServices.get().metricTracker().receivedInAppOnLegacyActivity()
            }
            isLifecycleNull
        } catch (ex: Exception) {
            // Receiving this will trigger the `receivedInAppOnLegacyActivity` event.
            AppServices.get().metricTracker().receivedInAppOnLegacyActivity()
            true
        }
    }

    /**
     * Asks UserManager whether the current user's credential-protected storage is unlocked, which
     * is false before the first unlock after boot.
     */
    fun isDeviceUnlocked(context: Context): Boolean {
        val userManager = context.getSystemService(UserManager::class.java)
        return userManager.isUserUnlocked
    }

    /**
     * Forwards to ComposeUtils2.reportError, always using the USER audience, with the caller's
     * logger, action and callback.
     */
    fun launchAction(logger: Logger2, action: Action, onAction: () -> Unit) {
        ComposeUtils2.reportError(logger, action, Audience.USER, onAction)
    }

}
