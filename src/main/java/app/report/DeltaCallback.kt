package app.report

// Keeps the newest [capacity] samples in the order they were added.
class DeltaCallback(val capacity: Int) {
    val samples = ArrayDeque<ChapterModel>()

    fun add(sample: ChapterModel) {
        samples.addLast(sample)
        while (samples.size > capacity) {
            samples.removeFirst()
        }
    }
}
