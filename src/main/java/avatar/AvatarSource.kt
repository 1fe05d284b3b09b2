package avatar

/** Whose avatar is shown: a name (its initials stand in when there is no image) and an image URL. */
class AvatarSource(val name: String, val imageUrl: String?) {
    fun initials(): String =
        name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.substring(0, 1).uppercase() }
}
