package layout

// How a source is scaled into a destination: filling it (cropping) or fitting inside it.
enum class ScaleMode { FILL, FIT }
