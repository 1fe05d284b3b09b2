package sections

/**
 * A picker section (AppUtils4.Section): its items (one chip each, shown once there are two or more), the index of the
 * selected one and its title (null or blank: no title button).
 */
class SectionModel(@JvmField val items: List<Any?>, @JvmField val selectedIndex: Int, @JvmField val title: String?)
