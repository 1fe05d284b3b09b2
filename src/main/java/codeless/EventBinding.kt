package codeless

// An app event to log when the user acts on the view at path.
class EventBinding(
    @JvmField val eventName: String,
    @JvmField val method: MappingMethod,
    @JvmField val type: ActionType,
    @JvmField val appVersion: String,
    @JvmField val path: List<PathComponent>,
    @JvmField val parameters: List<ParameterComponent>,
    @JvmField val componentId: String,
    @JvmField val pathType: String,
    @JvmField val activityName: String,
)
