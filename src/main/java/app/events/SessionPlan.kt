package app.events

// The plan a session is recorded under; JSON carries the number.
enum class SessionPlan(@JvmField val jsonValue: Number) {
    PLAN_1(1),
    PLAN_2(2);

    /** The plan's number, under the short name some parsers read. */
    val a: Number get() = jsonValue
}
