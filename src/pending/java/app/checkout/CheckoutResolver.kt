/*
 * Turns one component into its presentation partial, with the constructor index choosing the
 * component kind: stack, overlay, text appender, carousel, text, icon, or video for any other
 * index. Each branch casts its input, then resolves the optional style fields against the style
 * factory's aliases. Fields that are absent become successes rather than errors. Most branches
 * pass every field result to collectErrors, so all failures come back together in one Failure.
 * Only when none failed are the values unwrapped and cast into the partial. The text appender,
 * icon and video branches first resolve URLs or the icon color, and return that Failure directly
 * before any other field is checked.
 */
package app.checkout

import app.result2.Unit
import app.util3.LocaleUtils
import app.util5.nullToSuccess
import app.util5.resolveOverlaySource
import app.util5.toPadding
import components.CarouselComponent
import components.IconComponent
import components.OverlayComponent
import components.StackComponent
import components.TextAppender
import components.TextComponent
import components.VideoComponent
import errors.ValidationError
import helpers.collectErrors
import presentation.CarouselPartial
import presentation.IconPartial
import presentation.OverlayPartial
import presentation.PresentedVideoPartial
import presentation.StackPartial
import presentation.TextAppenderPartial
import presentation.TextPartial
import rendering.toSummaryRenderer
import results.Failure
import results.NonEmptyList
import results.NonEmptyMap
import results.Success
import styles.BackgroundStyle
import styles.BorderStyle
import styles.ColorBackgroundStyle
import styles.ColorStyle
import styles.FontStyle
import styles.ShadowStyle
import styles.lookupFont
import styles.resolveBackground
import styles.resolveBorder
import styles.resolveColor
import styles.resolveShadow
import styles.toFontResult

/**
 * The context supplies color and font aliases, localizations and the image and video URL
 * resolvers, and the index stays fixed for every call.
 */
class CheckoutResolver(
  private val context: StyleFactory,
  private val index: Int,
) : Function1<Any?, Any?> {
  /**
   * Returns a Success holding a partial or a Failure. If the argument is not the component type
   * for this index, the cast throws ClassCastException.
   */
  override operator fun invoke(p1: Any?): Any? {
    // Success(unit) fills the unused slots, so that every collectErrors call gets six results;
    // these slots never add an error.
    val unit = Unit
    return when (index) {
      0 -> {
        val input = p1 as StackComponent
        val colorAliases = context.colorAliases
        val background = input.background?.let {
          resolveBackground(it, colorAliases)
        }.nullToSuccess()
        val backgroundColor = input.backgroundColor?.let {
          resolveColor(it, colorAliases)
        }.nullToSuccess()
        val border = input.border?.let {
          resolveBorder(it, colorAliases)
        }.nullToSuccess()
        val shadow = input.shadow?.let {
          resolveShadow(it, colorAliases)
        }.nullToSuccess()
        val summary = input.summary?.let {
          toSummaryRenderer(it, colorAliases)
        }.nullToSuccess()
        // collectErrors returns null when no result failed. Otherwise it returns the combined
        // errors, so a bad border and a bad shadow are both reported at once.
        val errors = collectErrors(arrayOf(background, backgroundColor, border, shadow, summary, Success(unit)))
        if (errors != null) {
          Failure(errors)
        } else {
          // These unchecked casts depend on collectErrors having found no Failure among the five
          // results.
          val backgroundValue = (background as Success).value
          val backgroundColorValue = (backgroundColor as Success).value
          val borderValue = (border as Success).value
          val shadowValue = (shadow as Success).value
          val summaryValue = (summary as Success).value as SummaryRenderer?
          val scope = shadowValue as ShadowStyle?
          val action = borderValue as BorderStyle?
          val slot = backgroundColorValue as ColorStyle?
          // A plain background color stands in when no background is set.
          val resolver = backgroundValue as BackgroundStyle? ?: slot?.let {
            ColorBackgroundStyle(it)
          }
          // The stack receives only the merged background. For example, with only backgroundColor
          // set it gets ColorBackgroundStyle of that color; with both set, background wins and
          // backgroundColor is unused; with neither set it gets null.
          Success(StackPartial(resolver, action, scope, summaryValue, input))
        }
      }
      // The overlay needs only its color and source, so four of the six error slots are padding.
      1 -> {
        val edit = p1 as OverlayComponent
        val colorAliases = context.colorAliases
        val color = edit.color?.let {
          resolveColor(it, colorAliases)
        }.nullToSuccess()
        val source = edit.source?.let {
          resolveOverlaySource(it, colorAliases)
        }.nullToSuccess()
        val errors = collectErrors(arrayOf(color, source, Success(unit), Success(unit), Success(unit), Success(unit)))
        if (errors != null) {
          Failure(errors)
        } else {
          val colorValue = (color as Success).value
          // Whatever resolveOverlaySource yields is handed on as the overlay's source, or null
          // when the component has none.
          val sourceValue = (source as Success).value as TlvKey?
          Success(OverlayPartial(colorValue as ColorStyle?, sourceValue, edit))
        }
      }
      // Image URLs are resolved first, using the component id. If they fail, that Failure is
      // returned at once, and style errors in the same component go unreported until the URLs
      // resolve.
      2 -> {
        val input = p1 as TextAppender
        val imageUrls = input.imageUrls
        val urls = imageUrls?.let { context.resolveImageUrls(it, input.id) }.nullToSuccess()
        when (urls) {
          is Success -> {
            val urlsValue = urls.value as NonEmptyMap?
            val colorAliases = context.colorAliases
            val backgroundColor = input.backgroundColor?.let {
              resolveColor(it, colorAliases)
            }.nullToSuccess()
            val border = input.border?.let {
              resolveBorder(it, colorAliases)
            }.nullToSuccess()
            val shadow = input.shadow?.let {
              resolveShadow(it, colorAliases)
            }.nullToSuccess()
            val errors = collectErrors(arrayOf(backgroundColor, border, shadow, Success(unit), Success(unit), Success(unit)))
            if (errors != null) {
              Failure(errors)
            } else {
              val backgroundColorValue = (backgroundColor as Success).value
              val borderValue = (border as Success).value
              val shadowValue = (shadow as Success).value as ShadowStyle?
              val action = borderValue as BorderStyle?
              val slot = backgroundColorValue as ColorStyle?
              Success(TextAppenderPartial(urlsValue, slot, action, shadowValue, input))
            }
          }
          is Failure -> urls
        }
      }
      // Same resolution as the stack branch, but without a summary.
      3 -> {
        val input = p1 as CarouselComponent
        val colorAliases = context.colorAliases
        val background = input.background?.let {
          resolveBackground(it, colorAliases)
        }.nullToSuccess()
        val backgroundColor = input.backgroundColor?.let {
          resolveColor(it, colorAliases)
        }.nullToSuccess()
        val border = input.border?.let {
          resolveBorder(it, colorAliases)
        }.nullToSuccess()
        val shadow = input.shadow?.let {
          resolveShadow(it, colorAliases)
        }.nullToSuccess()
        val errors = collectErrors(arrayOf(background, backgroundColor, border, shadow, Success(unit), Success(unit)))
        if (errors != null) {
          Failure(errors)
        } else {
          val backgroundValue = (background as Success).value
          val backgroundColorValue = (backgroundColor as Success).value
          val borderValue = (border as Success).value
          val shadowValue = (shadow as Success).value as ShadowStyle?
          val action = borderValue as BorderStyle?
          val slot = backgroundColorValue as ColorStyle?
          val resolver = backgroundValue as BackgroundStyle? ?: slot?.let {
            ColorBackgroundStyle(it)
          }
          // As in the stack branch, backgroundColor reaches the carousel only as the fallback
          // background.
          Success(CarouselPartial(resolver, action, shadowValue, input))
        }
      }
      // The text comes from the localizations looked up by textKey, and the font by name through
      // the font aliases.
      4 -> {
        val input = p1 as TextComponent
        val localizations = context.localizations
        val colorAliases = context.colorAliases
        val fontAliases = context.fontAliases
        val text = input.textKey?.let {
          LocaleUtils.mapEntries(localizations, it)
        }.nullToSuccess()
        val color = input.color?.let {
          resolveColor(it, colorAliases)
        }.nullToSuccess()
        val backgroundColor = input.backgroundColor?.let {
          resolveColor(it, colorAliases)
        }.nullToSuccess()
        val fontResult = input.fontName?.let {
          // toFontResult yields a single error rather than a list, hence the wrapping below.
          toFontResult(lookupFont(it, fontAliases))
        }.nullToSuccess()
        // A single font error is wrapped into a list like the other errors.
        val font = when (fontResult) {
          is Success -> fontResult
          is Failure -> Failure(
            NonEmptyList(fontResult.error as ValidationError, arrayOf<ValidationError>().toList()),
          )
        }
        // Text, color, background color and font failures are all collected together.
        val errors = collectErrors(arrayOf(text, color, backgroundColor, font, Success(unit), Success(unit)))
        if (errors != null) {
          Failure(errors)
        } else {
          val textValue = (text as Success).value
          val colorValue = (color as Success).value
          val backgroundColorValue = (backgroundColor as Success).value
          val fontValue = (font as Success).value as FontStyle?
          Success(
            TextPartial(
              textValue as NonEmptyMap?,
              colorValue as ColorStyle?,
              backgroundColorValue as ColorStyle?,
              fontValue,
              input,
            ),
          )
        }
      }
      // Only the icon background's color can fail here, so its result is matched directly instead
      // of going through collectErrors.
      5 -> {
        val input = p1 as IconComponent
        val colorAliases = context.colorAliases
        val icon = input.iconBackground
        val iconResult = icon?.color?.let {
          resolveColor(it, colorAliases)
        }.nullToSuccess()
        when (iconResult) {
          is Success -> {
            val iconSpec = iconResult.value as ColorStyle?
            val renderable = if (icon != null && iconSpec != null) {
              IconBackgroundStyle(icon.type, toPadding(icon.padding, false), iconSpec)
            } else {
              null
            }
            Success(IconPartial(input, renderable))
          }
          is Failure -> iconResult
        }
      }
      else -> {
        val block = p1 as VideoComponent
        val id = block.id
        val sources = block.sources
        val sourcesResult = sources?.let {
          // Video sources are resolved with the component id, and a failure there is returned
          // before styles are checked.
          context.resolveVideoUrls(it, id)
        }.nullToSuccess()
        when (sourcesResult) {
          is Success -> {
            val sourcesValue = sourcesResult.value as NonEmptyMap?
            val fallback = block.fallback
            val fallbackValue = if (fallback != null) {
              val fallbackResult = context.resolveImageUrls(fallback, id)
              // A failing fallback image does not fail the video; it simply leaves the fallback
              // null.
              if (fallbackResult is Success) fallbackResult.value as NonEmptyMap? else null
            } else {
              null
            }
            val colorAliases = context.colorAliases
            val backgroundColor = block.backgroundColor?.let {
              resolveColor(it, colorAliases)
            }.nullToSuccess()
            val border = block.border?.let {
              resolveBorder(it, colorAliases)
            }.nullToSuccess()
            val shadow = block.shadow?.let {
              resolveShadow(it, colorAliases)
            }.nullToSuccess()
            // Only the three style results can fail at this point, so a URL failure never shows up
            // here.
            val errors = collectErrors(arrayOf(backgroundColor, border, shadow, Success(unit), Success(unit), Success(unit)))
            if (errors != null) {
              Failure(errors)
            } else {
              val backgroundColorValue = (backgroundColor as Success).value
              val borderValue = (border as Success).value
              val shadowValue = (shadow as Success).value as ShadowStyle?
              val action = borderValue as BorderStyle?
              val slot = backgroundColorValue as ColorStyle?
              Success(
                PresentedVideoPartial(
                  sourcesValue,
                  fallbackValue,
                  slot,
                  action,
                  shadowValue,
                  block,
                ),
              )
            }
          }
          is Failure -> sourcesResult
        }
      }
    }
  }
}
