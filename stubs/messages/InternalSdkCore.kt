// Stand-in for the telemetry SDK's internal core (AAR-only): the JSON context of the last run's views (null when none
// was saved) and the internal logger the core reports through.
package messages

interface InternalSdkCore {
    fun contextJson(): Any?

    fun logger(): ee.c_2
}
