package app.util5

import androidx.compose.ui.res.stringResource
import app.billing3.DeferredMessage
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Helpers shared by the offer screens and the report upload: prices per period, string resources in
 * composition, and the report files kept in [reportsDirectory] by name.
 */
object OfferSectionUi {
    /** Where report files are kept; set by the app at start-up. No directory: no files. */
    @JvmStatic
    @Volatile
    var reportsDirectory: File? = null

    /**
     * The price over count periods: e.g. 12.00 over 12 months is 1.00 a month. The amount keeps
     * micros and is rounded down to the currency's smallest unit; the text is formatted for locale.
     * A count of 0 or less gives the price unchanged.
     */
    @JvmStatic
    fun formatConvertedPrice(price: DeferredMessage, count: Double, locale: Locale): DeferredMessage {
        if (count <= 0.0) {
            return price
        }
        val currency = Currency.getInstance(price.currencyCode)
        val digits = currency.defaultFractionDigits.coerceAtLeast(0)
        val value = BigDecimal.valueOf(price.amount)
            .divide(BigDecimal.valueOf(1_000_000L))
            .divide(BigDecimal.valueOf(count), digits, RoundingMode.DOWN)
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = currency
        val micros = value.multiply(BigDecimal.valueOf(1_000_000L)).toLong()
        return DeferredMessage(format.format(value), micros, price.currencyCode)
    }

    /** The string resource's text in the composition's context. */
    @JvmStatic
    fun getStringResource(resId: Int, composer: Any?): String = stringResource(resId)

    /** The report file's JSON, or null when there is no such file or it is not JSON. */
    @JvmStatic
    fun readJson(fileName: String): JSONObject? {
        val file = File(reportsDirectory ?: return null, fileName)
        if (!file.exists()) {
            return null
        }
        return try {
            JSONObject(file.readText())
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    /** Deletes the report file once it is sent; false when there was none. */
    @JvmStatic
    fun deleteCachedFile(fileName: String?): Boolean {
        val directory = reportsDirectory ?: return false
        return fileName != null && File(directory, fileName).delete()
    }

    /**
     * The offer's call-to-action button (text, modifier, leading icon, onClick). Compose is a plain stand-in here, so
     * nothing is drawn and no click arrives.
     */
    @JvmStatic
    fun button(text: String?, modifier: Any?, icon: Any?, onClick: Any?, composer: k1.Composer?, changed: Int, defaults: Int) {
    }
}
