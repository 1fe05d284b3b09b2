package appevents

/** The outcome of handing app events to the remote event service. */
enum class FieldPosition {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR
}
