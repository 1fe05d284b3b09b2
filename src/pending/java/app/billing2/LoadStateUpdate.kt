/*
 * Page event that carries source load states and optional mediator load states. Equality and
 * hashing cover both fields, and toString prints one line per field.
 */
package app.billing2

class LoadStateUpdate(
  val sourceLoadStates: LoadStates,
  val mediatorLoadStates: LoadStates?,
) : PageEvent() {
  override fun toString(): String {
    var message = """PageEvent.LoadStateUpdate (
                    |   sourceLoadStates: $sourceLoadStates
                    """
    mediatorLoadStates?.let { message += "|   mediatorLoadStates: $it\n" }
    message += "|)"
    return message.trimMargin()
  }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is LoadStateUpdate -> {
        sourceLoadStates == other.sourceLoadStates &&
            mediatorLoadStates == other.mediatorLoadStates
      }

      else -> false
    }
  }

  override fun hashCode(): Int {
    var result = sourceLoadStates.hashCode()
    // A null mediator contributes 0 here, which matches equals treating two null mediators as
    // equal.
    result = 31 * result + (mediatorLoadStates?.hashCode() ?: 0)
    return result
  }
}
