/*
 * Bundles a receiver, an argument, a flag and a kind code into a Function0 whose invoke picks one
 * of eight branches by kind and casts receiver and argument to the types that branch expects. The
 * two secondary constructors take the same four values in other orders and forward them unchanged.
 * Some branches act and return Unit, while others return a value: an annotation list, a log
 * message, or resolved paywall text. If kind does not match the real receiver or argument types,
 * the cast fails with ClassCastException when invoke runs, not when the object is built.
 */
package app.coroutine

import app.bridge3.AvatarSession
import app.cache.EntryRegistry
import app.logging.LogCategory
import app.metadata.MemberLoader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import app.paywall.Sheet
import app.paywall.Store
import app.pricing.PriceUtils
import app.purchase.PurchaseState
import app.queue.Manager
import app.state.ValueState
import app.text.FormatPatterns
import app.text.PlaceholderResolver
import app.text.PriceInfo
import app.util3.LocaleUtils
import java.util.Date
import java.util.regex.Pattern

/**
 * The meaning of flag depends on kind: remove or skip for 0, delegate field or backing field for
 * 1, the Created value for 2, whether to update counts for 3 and 4, which message variant for 5,
 * the resolver's last argument and the abbreviation pass for 6, and the second update argument for
 * every other kind.
 */
class DeferredTask(
    val receiver: Any,
    val argument: Any,
    val flag: Boolean,
    val kind: Int,
) : Function0<Any> {
    constructor(receiver: Any, flag: Boolean, argument: Any, kind: Int) : this(receiver, argument, flag, kind)

    constructor(flag: Boolean, receiver: Any, argument: Any, kind: Int) : this(receiver, argument, flag, kind)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                if (flag) {
                    val cache = (receiver as EntryRegistry).store
                    val key = argument as String
                    // The key is removed under the store's lock, so the removal is ordered with
                    // other code that holds the same lock; when flag is false nothing is removed,
                    // but Unit is still returned.
                    synchronized(cache.lock) {
                        cache.entries.remove(key)
                    }
                }
                Unit
            }
            1 -> {
                val loader = receiver as MemberLoader
                val context = loader.context
                // If no container is found for the containing declaration, the branch returns an
                // empty list rather than null.
                val container = loader.containerOf(context.containingDeclaration)
                val list = if (container != null) {
                    val proto = argument as PropertyProto
                    val annotationLoader = context.components.annotationAndConstantLoader
                    // True loads the annotations on the property's delegate field, and false loads
                    // those on its backing field; both results are copied to a list.
                    if (flag) {
                        annotationLoader.loadPropertyDelegateFieldAnnotations(container, proto).toList()
                    } else {
                        annotationLoader.loadPropertyBackingFieldAnnotations(container, proto).toList()
                    }
                } else {
                    null
                }
                list ?: emptyList<Any>()
            }
            // The category's symbols are joined with no separator, followed by a space and then
            // the message; flag is printed through %s, so for user "u1" the message ends "as u1.
            // Created: true".
            2 -> {
                "${(receiver as LogCategory).symbols().joinToString(separator = "")} " +
                    String.format(
                        "Logged in successfully as %s. Created: %s",
                        argument as String,
                        flag,
                    )
            }
            3 -> {
                // The count is the size of the argument list and is only pushed when flag is set.
                if (flag) {
                    (receiver as AvatarSession).updateCount(
                        (argument as List<*>).size,
                    )
                }
                Unit
            }
            4 -> {
                (receiver as Manager).run {
                    // The tracker is updated first, and inProgress is then cleared before
                    // processNext is called, so that call runs with the flag already false.
                    if (flag) tracker.updateCount((argument as List<*>).size)
                    inProgress.set(false)
                    processNext()
                }
                Unit
            }
            // Flag only chooses which console the message points to; the missing identifiers are
            // joined with ", ", so a set of a and b prints "a, b".
            5 -> {
                "${(receiver as LogCategory).symbols().joinToString(separator = "")} " +
                    String.format(
                        if (flag) {
                            "Could not find ProductDetails for %s \n" +
                                "There is a problem with your configuration " +
                                "in the RevenueCat dashboard. " +
                                "More info here: https://errors.rev.cat/configuring-products"
                        } else {
                            "Could not find ProductDetails for %s \n" +
                                "There is a problem with your configuration " +
                                "in Play Store Developer Console. " +
                                "More info here: https://errors.rev.cat/configuring-products"
                        },
                        (argument as Set<*>).joinToString(", "),
                    )
            }
            6 -> {
                val store = receiver as Store
                // The storefront locale and the UI locale are both converted; the resolver
                // receives the UI locale before the storefront one.
                val locale = LocaleUtils.toJavaLocale(store.storefront())
                val locale1 = LocaleUtils.toJavaLocale(store.uiLocale.value)

                val state = argument as PurchaseState
                val selectedPackage = state.selectedPackage.value
                val priceInfo = if (selectedPackage != null) {
                    val basePrice = PriceUtils.basePrice(selectedPackage.product)?.amount
                    // A discount needs both prices, and the current price must be above the base
                    // price: 1000 against 750 gives (1000 - 750) / 1000 = 0.25.
                    val centsPrice = store.centsPrice.value
                    // Share of the current price saved compared with the base price.
                    val discount = if (basePrice != null && centsPrice != null && centsPrice > basePrice) {
                        (centsPrice - basePrice).toDouble() / centsPrice
                    } else {
                        // Equal or lower current prices, or a missing price, give no discount.
                        null
                    }
                    PriceInfo(discount, !store.period)
                } else {
                    // With no package selected, the resolver gets no price info at all.
                    null
                }

                val template = state.template.value
                val localization = state.localization.value
                // The resolver is built once per invoke, and Date() fixes the current time for
                // every placeholder in this pass.
                val resolver = PlaceholderResolver(
                    localization,
                    store.priceFormatter,
                    store.dateFormatter,
                    priceInfo,
                    selectedPackage,
                    state.selectedDetails.value,
                    locale1,
                    locale,
                    Date(),
                    state.countdown.value,
                    state.paywall.footnotes,
                    store.monthlyPrices,
                    store.yearlyPrices,
                    flag,
                )
                val strings = localization.strings

                // Replace each placeholder with "name|arg|arg..." resolved by the resolver.
                val builder = StringBuilder()
                var last = 0
                // Text between matches is copied verbatim; group 1 is split on "|" and trimmed, so
                // "price | monthly" calls the resolver with name "price" and args ["monthly"].
                for (match in FormatPatterns.placeholder.findAll(template)) {
                    builder.append(template, last, match.range.first)
                    val parts = match.groupValues[1].split("|").map { it.trim() }
                    builder.append(resolver(parts[0], if (parts.size > 1) parts.drop(1) else emptyList()))
                    // match.range is inclusive, so copying resumes one character after its last
                    // index.
                    last = match.range.last + 1
                }
                // The tail after the final match is appended; a template with no placeholders
                // comes back unchanged.
                var text = builder.append(template, last, template.length).toString()

                if (flag) {
                    // Only key pairs whose full and truncated strings are both present and
                    // non-empty are used, sorted longest full string first so a longer label is
                    // rewritten before a shorter one it contains. Each regex matches a slash,
                    // optional whitespace, the full string and no following letter: with "month"
                    // and "mo", "$5 / month" becomes "$5  mo", but "/ monthly" is left alone.
                    val replacements = FormatPatterns.monthlyEquivalentKeys.mapNotNull { (fullKey, truncKey) ->
                        val full = strings[fullKey]?.takeIf(String::isNotEmpty)
                        val truncated = strings[truncKey]?.takeIf(String::isNotEmpty)
                        if (full != null && truncated != null) full to truncated else null
                    }.sortedWith(
                        Comparator { (firstFull), (secondFull) ->
                            secondFull.length.compareTo(firstFull.length)
                        },
                    ).map { (full, truncated) ->
                        Regex("/\\s*" + Pattern.quote(full) + "(?!\\p{L})") to " $truncated"
                    }
                    // Each replacement runs in sorted order over the output of the previous one.
                    val expand = { segment: String ->
                        replacements.fold(segment) { acc, (regex, replacement) ->
                            regex.replace(acc) { replacement }
                        }
                    }

                    // Segments matched by the protected pattern are copied unchanged.
                    val result = StringBuilder()
                    var lastEnd = 0
                    // Only the text between protected matches goes through expand.
                    for (match in FormatPatterns.protectedSegment.findAll(text)) {
                        result.append(expand(text.substring(lastEnd, match.range.first)))
                        result.append(match.value)
                        lastEnd = match.range.last + 1
                    }
                    // The text after the last protected match is expanded too; with no matches,
                    // the whole text is expanded.
                    text = result.append(expand(text.substring(lastEnd))).toString()
                }
                text
            }
            else -> {
                (receiver as Sheet).run {
                    // Any kind outside 0 to 6, including negative values, lands here: the sheet is
                    // refreshed before update gets the state and flag.
                    refresh()
                    update(argument as ValueState, flag)
                }
                Unit
            }
        }
    }
}
