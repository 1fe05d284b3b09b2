/*
 * Converts Gson objects into session and account models, returning null and logging through
 * ErrorLogger when a field is missing or malformed. It also maps TimeSpan units and counts to
 * paywall TimeUnitLabel entries and formats its values as rounded whole numbers. Other helpers
 * resolve field-key strings to subscriber attribute keys, fetch a shared view model from a store,
 * and read the process importance once and then reuse it.
 */
package app.util5

import android.app.ActivityManager
import android.util.Log
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.Account2
import app.billing3.TimeSpan
import app.billing3.TimeUnit2
import app.paywall.TimeUnitLabel
import app.compose2.ParamHolder
import app.log.ErrorLogger
import app.subscriber.AccountFieldKey
import app.subscriber.CustomField
import app.subscriber.DisplayNameField
import app.subscriber.EmailField
import app.subscriber.FcmTokensField
import app.subscriber.PhoneNumberField
import app.subscriber.SubscriberAttributeKey
import app.session.ResourceEventSession
import app.session.SessionType
import app.util.ArrayUtils
import app.viewmodel.ViewModelDefaults
import app.viewmodel.ViewModelInstance
import com.datadog.android.rum.DdRumContentProvider
import com.google.gson.JsonObject
import kotlin.math.roundToInt

fun parseResourceEventSession(json: JsonObject): ResourceEventSession? {
    return try {
        // A missing "id" or "type" leaves a null element, so the asString call throws
        // NullPointerException, which is caught below.
        val sessionId = json["id"].asString
        val typeName = json["type"].asString
        // An unmatched type makes first() throw NoSuchElementException, which is caught below.
        val sessionType = SessionType.values().first { it.jsonValue == typeName }
        // The has_replay field is optional: when it is absent, hasReplay stays null instead of
        // failing the parse.
        val hasReplay = json["has_replay"]?.asBoolean

        return ResourceEventSession(sessionId, sessionType, hasReplay)
    } catch (exception: IllegalStateException) {
        ErrorLogger.log(
            "Unable to parse json into type ResourceEventSession",
            exception,
        )
        null
    } catch (exception: NumberFormatException) {
        ErrorLogger.log(
            "Unable to parse json into type ResourceEventSession",
            exception,
        )
        null
    } catch (exception: NullPointerException) {
        ErrorLogger.log(
            "Unable to parse json into type ResourceEventSession",
            exception,
        )
        null
    } catch (exception: NoSuchElementException) {
        ErrorLogger.log(
            "Unable to parse json into type ResourceEventSession",
            exception,
        )
        null
    }
}

/**
 * Both id and name may be absent or JSON null and then come out as null. Every other key not in
 * Account2.reservedKeys becomes a custom attribute. For example, {"id":"a1","plan":"pro"} gives id
 * "a1", name null, and plan "pro" as a custom attribute, as long as "plan" is not a reserved key.
 */
fun parseAccount(json: JsonObject): Account2? {
    return try {
        Account2(
            id = json["id"]?.takeUnless { it.isJsonNull }?.asString,
            name = json["name"]?.takeUnless { it.isJsonNull }?.asString,
            customAttributes = json.entrySet().filter { !ArrayUtils.contains(it.key, Account2.reservedKeys) }
                .associate { it.key to it.value }.toMutableMap(),
        )
    } catch (exception: IllegalStateException) {
        ErrorLogger.log(
            "Unable to parse json into type Account",
            exception,
        )
        null
    } catch (exception: NumberFormatException) {
        ErrorLogger.log(
            "Unable to parse json into type Account",
            exception,
        )
        null
    } catch (exception: NullPointerException) {
        ErrorLogger.log(
            "Unable to parse json into type Account",
            exception,
        )
        null
    }
}

@Composable
fun showContent2(p: ParamHolder, modifier: Modifier) {
    // The caller's modifier is kept and fillMaxSize is added after it, so the Surface takes the
    // full available space behind the content.
    Surface(modifier = modifier.fillMaxSize()) {
        p.Content()
    }
}

fun getViewModel(store: ViewModelStore): ViewModelInstance {
    // The provider returns the ViewModelInstance already held in the store, if there is one.
    // Otherwise it builds one with the default factory, so repeated calls on the same store share
    // one instance.
    val viewModelProvider = ViewModelProvider(store, ViewModelDefaults.factory, CreationExtras.Empty)
    val viewModel = viewModelProvider[ViewModelInstance::class]
    return viewModel
}

// Read once from ActivityManager, then cached on DdRumContentProvider.
val processImportance: Int
    get() {
        var statusCode = DdRumContentProvider.a
        if (statusCode != null) {
            return statusCode
        }

        // If getMyMemoryState throws, the error is only logged. The importance of this freshly
        // built object is then stored and returned from later calls.
        val myProcess = ActivityManager.RunningAppProcessInfo()
        try {
            ActivityManager.getMyMemoryState(myProcess)
        } catch (e: RuntimeException) {
            Log.e(
                "DdRumContentProvider",
                "Cannot read process importance from ActivityManager",
                e
            )
        }

        statusCode = myProcess.importance
        DdRumContentProvider.a = statusCode
        return statusCode
    }

/**
 * Returns null for UNKNOWN, so callers must handle a missing label.
 */
fun TimeSpan.toShortUnitLabel() = when (unit) {
    TimeUnit2.DAY -> TimeUnitLabel.DAY_SHORT
    TimeUnit2.WEEK -> TimeUnitLabel.WEEK_SHORT
    TimeUnit2.MONTH -> TimeUnitLabel.MONTH_SHORT
    TimeUnit2.YEAR -> TimeUnitLabel.YEAR_SHORT
    TimeUnit2.UNKNOWN -> null
}

fun TimeSpan.toUnitLabel() = when (unit) {
    TimeUnit2.DAY -> TimeUnitLabel.DAY
    TimeUnit2.WEEK -> TimeUnitLabel.WEEK
    TimeUnit2.MONTH -> TimeUnitLabel.MONTH
    TimeUnit2.YEAR -> TimeUnitLabel.YEAR
    TimeUnit2.UNKNOWN -> null
}

/**
 * The count-specific branches must stay above the unit-only branches. For example, 7 days gives
 * NUM_DAY_MANY, while 11 days, or any negative count, falls through to NUM_DAY_OTHER.
 */
fun TimeSpan.toPluralForm() = when {
    count == 0 && unit == TimeUnit2.DAY -> TimeUnitLabel.NUM_DAY_ZERO
    count == 0 && unit == TimeUnit2.WEEK -> TimeUnitLabel.NUM_WEEK_ZERO
    count == 0 && unit == TimeUnit2.MONTH -> TimeUnitLabel.NUM_MONTH_ZERO
    count == 0 && unit == TimeUnit2.YEAR -> TimeUnitLabel.NUM_YEAR_ZERO
    count == 1 && unit == TimeUnit2.DAY -> TimeUnitLabel.NUM_DAY_ONE
    count == 1 && unit == TimeUnit2.WEEK -> TimeUnitLabel.NUM_WEEK_ONE
    count == 1 && unit == TimeUnit2.MONTH -> TimeUnitLabel.NUM_MONTH_ONE
    count == 1 && unit == TimeUnit2.YEAR -> TimeUnitLabel.NUM_YEAR_ONE
    count == 2 && unit == TimeUnit2.DAY -> TimeUnitLabel.NUM_DAY_TWO
    count == 2 && unit == TimeUnit2.WEEK -> TimeUnitLabel.NUM_WEEK_TWO
    count == 2 && unit == TimeUnit2.MONTH -> TimeUnitLabel.NUM_MONTH_TWO
    count == 2 && unit == TimeUnit2.YEAR -> TimeUnitLabel.NUM_YEAR_TWO
    count in 3..4 && unit == TimeUnit2.DAY -> TimeUnitLabel.NUM_DAY_FEW
    count in 3..4 && unit == TimeUnit2.WEEK -> TimeUnitLabel.NUM_WEEK_FEW
    count in 3..4 && unit == TimeUnit2.MONTH -> TimeUnitLabel.NUM_MONTH_FEW
    count in 3..4 && unit == TimeUnit2.YEAR -> TimeUnitLabel.NUM_YEAR_FEW
    count in 5..10 && unit == TimeUnit2.DAY -> TimeUnitLabel.NUM_DAY_MANY
    count in 5..10 && unit == TimeUnit2.WEEK -> TimeUnitLabel.NUM_WEEK_MANY
    count in 5..10 && unit == TimeUnit2.MONTH -> TimeUnitLabel.NUM_MONTH_MANY
    count in 5..10 && unit == TimeUnit2.YEAR -> TimeUnitLabel.NUM_YEAR_MANY
    unit == TimeUnit2.DAY -> TimeUnitLabel.NUM_DAY_OTHER
    unit == TimeUnit2.WEEK -> TimeUnitLabel.NUM_WEEK_OTHER
    unit == TimeUnit2.MONTH -> TimeUnitLabel.NUM_MONTH_OTHER
    unit == TimeUnit2.YEAR -> TimeUnitLabel.NUM_YEAR_OTHER
    else -> TimeUnitLabel.NUM_DAY_OTHER
}

fun TimeSpan.formatFirstValue(): String {
    // Kotlin's roundToInt rounds ties toward positive infinity, so 2.5 becomes "3" and -2.5
    // becomes "-2". A NaN value throws IllegalArgumentException.
    return first().roundToInt().toString()
}

fun TimeSpan.formatSecondValue(): String {
    return second().roundToInt().toString()
}

fun TimeSpan.formatThirdValue(): String {
    return third().roundToInt().toString()
}

fun TimeSpan.formatFourthValue(): String {
    return fourth().roundToInt().toString()
}

fun String.fromFieldKey(): SubscriberAttributeKey {
    // Matching is an exact string comparison against each field's key(). Any other string,
    // including one that differs only in case, becomes a CustomField that keeps the raw key.
    return when (this) {
        AccountFieldKey.EMAIL.key() -> EmailField
        AccountFieldKey.DISPLAY_NAME.key() -> DisplayNameField
        AccountFieldKey.PHONE_NUMBER.key() -> PhoneNumberField
        AccountFieldKey.FCM_TOKENS.key() -> FcmTokensField
        else -> CustomField(key = this)
    }
}
