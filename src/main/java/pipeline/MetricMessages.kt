package pipeline

/** The messages of the batch metrics. */
object MetricMessages {
    @JvmField
    val batchClosed: () -> String = { "batch closed" }

    @JvmField
    val batchDeleted: () -> String = { "batch deleted" }
}
