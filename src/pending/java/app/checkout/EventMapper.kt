/*
 * Builds partials for a component tree. Index 0, and any index other than 1, hands a component
 * node to the style factory's buildPartial with the shared build state. Index 1 turns a container
 * into a container partial. It resolves the container's styles and maps each child through an
 * index-0 EventMapper, so children recurse through buildPartial with the same state. Style and
 * child failures are collected together.
 */
package app.checkout

import app.result2.Unit
import app.util5.mapAll
import app.util5.nullToSuccess
import components.ComponentNode
import components.ContainerComponent
import helpers.collectErrors
import presentation.ContainerPartial
import results.Failure
import results.Success
import styles.BackgroundStyle
import styles.BorderStyle
import styles.ColorBackgroundStyle
import styles.ColorStyle
import styles.ShadowStyle
import styles.resolveBackground
import styles.resolveBorder
import styles.resolveColor
import styles.resolveShadow

class EventMapper(
  private val context: StyleFactory,
  private val state: BuildState,
  private val index: Int,
) : Function1<Any?, Any?> {
  /**
   * Casts the argument to the type its index expects; a mismatch throws ClassCastException.
   */
  override operator fun invoke(p1: Any?): Any? {
    val unit = Unit
    return when (index) {
      0 -> {
        val event = p1 as ComponentNode
        context.buildPartial(state, event)
      }
      1 -> {
        val input = p1 as ContainerComponent
        val colorAliases = context.colorAliases
        // The child mapper shares this context and state, so every child is built against the same
        // build state as its container.
        val mapper = EventMapper(context, state, 0)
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
        val children = input.children?.let {
          // mapAll applies the mapper to each child, and its outcome joins the style results in
          // one error check.
          mapAll(it, mapper)
        }.nullToSuccess()
        // A failing child and a failing border are reported together in one Failure.
        val errors = collectErrors(arrayOf(background, backgroundColor, border, shadow, children, Success(unit)))
        if (errors != null) {
          Failure(errors)
        } else {
          val backgroundValue = (background as Success).value
          val backgroundColorValue = (backgroundColor as Success).value
          val borderValue = (border as Success).value
          val shadowValue = (shadow as Success).value
          val childrenValue = (children as Success).value as LogStrings?
          val scope = shadowValue as ShadowStyle?
          val action = borderValue as BorderStyle?
          val slot = backgroundColorValue as ColorStyle?
          val resolver = backgroundValue as BackgroundStyle? ?: slot?.let {
            ColorBackgroundStyle(it)
          }
          Success(ContainerPartial(resolver, action, scope, childrenValue, input))
        }
      }
      else -> {
        val event = p1 as ComponentNode
        context.buildPartial(state, event)
      }
    }
  }
}
