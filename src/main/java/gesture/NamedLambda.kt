package gesture

/** The message a background task's failure is logged with, by kind, naming the task by its description. */
class NamedLambda(private val description: String, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        11 -> "Unable to schedule $description task on the executor"
        12 -> "Unable to get result of $description: the thread was interrupted"
        13 -> "Unable to get result of $description: the task was cancelled"
        14 -> "Unable to get result of $description: the task failed"
        15 -> "Unable to schedule $description task on the scheduled executor"
        16 -> "Unable to submit $description task on the executor"
        else -> description
    }
}
