// Stand-in for Material 3's DropdownMenuItem as a plain function (AAR-only): its text content is composed; nothing is
// drawn or clicked (text, click, modifier, enabled, leading and trailing icons, composer, changed flags).
package material

fun DropdownMenuItem(
    text: Any?, onClick: () -> Unit, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
    composer: Any?, changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (text as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
}
