/*
 * Gathers unrelated static helpers: locale and bitmap-request builders, two Compose entry points
 * that hand their content to other composables, and a recursive okio directory cleaner. It also
 * has a Gson parser for Provider and a currency-map reshaper. Its reflection helpers find the
 * class a Kotlin type erases to. erasureOf and typeErasure call each other: a type's classifier
 * goes to erasureOf, and a type parameter's chosen upper bound goes back to typeErasure. This
 * repeats until a KClass or the Any fallback is reached.
 */
package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.JsonObject
import java.io.FileNotFoundException
import java.io.IOException

object TypeUtils {
    /** The locale of a language tag; "en_US" is taken as "en-US". */
    @JvmStatic
    fun toLocale(tag: String): java.util.Locale = java.util.Locale.forLanguageTag(tag.replace('_', '-'))


    @JvmStatic
    fun createBitmapRequest(bitmap: h2.g_2, buckets: Int): m2.a_2 {
        // Packs width into the high 32 bits and height into the low 32. Masking the height stops a
        // sign-extended negative value from overwriting the width bits. Example: width 100 and
        // height 50 give 100 shl 32 or 50, which is 429496729650. buckets is then stored in g.
        return m2.a_2(bitmap, bitmap.a.width.toLong() shl 32 or (bitmap.a.height.toLong() and 0xffffffffL)).apply {
            g = buckets
        }
    }

    // modifier is accepted but not applied
    @Composable
    @JvmStatic
    fun TitledItemsSection(modifier: Modifier = Modifier, title: String, items: List<*>, onItemClick: (Any?) -> Any?) {
        // title and an az.h_2 built from onItemClick and items are passed straight to f0_2.a.
        f0_2.a(title, az.h_2(0, onItemClick, items))
    }

    // Deletes everything below directory, keeping the directory itself; the first failure is rethrown after all children were tried.
    @JvmStatic
    fun deleteContents(source: okio.FileSystem, path: okio.Path) {
        val paths = try {
            // A path that does not exist counts as already empty, so the method returns without
            // error.
            source.list(path)
        } catch (e: FileNotFoundException) {
            return
        }
        var exception: IOException? = null
        for (subPath in paths) {
            try {
                // Subdirectories are emptied first so that delete receives an empty directory. If
                // that nested call throws, the catch below records the exception, this entry's
                // delete is skipped, and its siblings still get processed.
                if (source.metadata(subPath).isDirectory) {
                    deleteContents(source, subPath)
                }
                source.delete(subPath)
            } catch (e: IOException) {
                if (exception == null) {
                    exception = e
                }
            }
        }
        if (exception != null) {
            throw exception
        }
    }

    @JvmStatic
    fun parseProvider(json: JsonObject): rh.y3_2? {
        try {
            val domain = json.get("domain")?.asString
            val name = json.get("name")?.asString
            // domain and name may be absent, and then become null. type must match rh.h2_2.e of
            // one entry from EnumValues.ordinals(14). A missing key gives 0, while an unknown
            // value makes first throw NoSuchElementException, so the whole Provider becomes null
            // after logging.
            val type = json.get("type")?.asString?.let { value ->
                app.enums.EnumValues.ordinals(14).first { rh.h2_2.e(it) == value }
            } ?: 0
            return rh.y3_2(domain, name, type)
        } catch (e: IllegalStateException) {
            c5.b_2.k("Unable to parse json into type Provider", e)
        } catch (e: NumberFormatException) {
            c5.b_2.k("Unable to parse json into type Provider", e)
        } catch (e: NullPointerException) {
            c5.b_2.k("Unable to parse json into type Provider", e)
        } catch (e: NoSuchElementException) {
            c5.b_2.k("Unable to parse json into type Provider", e)
        }
        return null
    }

    @JvmStatic
    fun collectDescriptors(scope: y40.n_2, filter: y40.f_2 = y40.f_2.m): Collection<*> {
        // Passes filter, by default y40.f_2.m, together with y40.k_2.b to scope.e and returns its
        // result unchanged.
        return scope.e(filter, y40.k_2.b)
    }

    @JvmStatic
    fun erasureOf(classifier: kotlin.reflect.KClassifier): kotlin.reflect.KClass<*>? {
        // A class is its own erasure.
        if (classifier is kotlin.reflect.KClass<*>) {
            return classifier
        }
        if (classifier is k30.j1_2) {
            // A k30.j1_2 classifier supplies its upper bounds through b, and each bound is cast to
            // a KType backed by k30.i1_2.
            val upperBounds = classifier.b.invoke() as List<*>
            // Prefer the first bound whose class kind is neither 2 nor 5, else the first bound
            val bound = (upperBounds.firstOrNull { type ->
                val descriptor = ((type as kotlin.reflect.KType) as k30.i1_2).a.i0().h() as? t30.x_2
                descriptor != null && descriptor.G() != 2 && descriptor.G() != 5
            } ?: upperBounds.firstOrNull()) as kotlin.reflect.KType?
            if (bound != null) {
                // Recurses through typeErasure, which comes back here if the bound is itself a
                // type parameter.
                return typeErasure(bound)
            }
            // With no upper bounds at all, the erasure is Any.
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Any::class.java)
        }
        // Any other classifier is handed to in.f_2.h with this message, and null is returned.
        `in`.f_2.h(classifier, "Cannot calculate JVM erasure for type: ")
        return null
    }

    @JvmStatic
    fun typeErasure(type: kotlin.reflect.KType): kotlin.reflect.KClass<*>? {
        // Only types backed by k30.i1_2 are accepted; any other KType fails this cast with
        // ClassCastException.
        val classifier = (type as k30.i1_2).h()
        if (classifier != null) {
            return erasureOf(classifier)
        }
        `in`.f_2.h(type, "Cannot calculate JVM erasure for type: ")
        return null
    }

    @JvmStatic
    fun toVirtualCurrenciesMap(currencies: su.c_2): Map<String, Map<*, Map<String, Any?>>> {
        // mapValues keeps each key and replaces each currency with a four-key map of its fields a
        // to d. Example: one entry under "GLD" yields {"all": {"GLD": {"balance", "name", "code",
        // "serverDescription"}}}.
        val all = currencies.a.mapValues { (_, currency) ->
            mapOf(
                "balance" to currency.a,
                "name" to currency.b,
                "code" to currency.c,
                "serverDescription" to currency.d
            )
        }
        return mapOf("all" to all)
    }

    /**
     * The home screen's recent-conversations card: its title (when not blank), then one row per conversation, its
     * title; a tap hands the conversation to onConversationClick.
     */
    @JvmStatic
    fun RecentConversationsCard(
        changed: Int,
        modifier: androidx.compose.ui.Modifier?,
        onConversationClick: (Any?) -> Any?,
        title: String?,
        conversations: List<io.intercom.android.sdk.models.Conversation>,
        composer: runtime.Composer,
    ) {
        // The composer must be a k1.g0_2; any other type makes this cast throw ClassCastException.
        val c = composer as k1.g0_2
        // A null or blank title skips the header, leaving only the rows.
        if (!title.isNullOrBlank()) {
            g1.w9_2.b(title, modifier, composer = c)
        }
        for (conversation in conversations) {
            // Each row's click lambda captures its own loop variable, so a tap passes that row's
            // conversation rather than the last one in the list.
            val row = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, { onConversationClick(conversation) }, 6)
            g1.w9_2.b(conversation.title, row, composer = c)
        }
    }
}
