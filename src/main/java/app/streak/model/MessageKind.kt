/*
 * Each kind's key is the name under which its text is looked up, and all gives the kinds as a
 * fixed list in declaration order.
 */
package app.streak.model

/** The streak widget's messages; key names a message's text in the snapshot's copy map. */
enum class MessageKind(@JvmField val key: String) {
    MORNING_PRACTICE("morning_practice"),
    TIME_TO_PRACTICE("time_to_practice"),
    GETTING_LATE("getting_late"),
    JUST_FIVE_MINUTES("just_five_minutes"),
    LAST_CHANCE("last_chance"),
    DO_THE_LESSON("do_the_lesson"),
    MIDNIGHT_COMING("midnight_coming"),
    IMPRESSIVE("impressive"),
    KEEP_GOING("keep_going"),
    NICELY_DONE("nicely_done"),
    KEEP_RHYTHM("keep_rhythm"),
    STREAK_OVER("streak_over"),
    STREAK_LOST("streak_lost"),
    STREAK_FROZEN("streak_frozen"),
    COME_SAY_HI("come_say_hi"),
    TINY_LESSON("tiny_lesson");

    companion object {
        /**
         * Holds the same order as entries, from MORNING_PRACTICE to TINY_LESSON, made once when
         * the class loads.
         */
        @JvmField
        val all: List<MessageKind> = entries.toList()
    }
}
