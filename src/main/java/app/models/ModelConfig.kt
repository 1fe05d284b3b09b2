package app.models

/**
 * An on-device model as the server describes it: its use case, where its weights and (optionally) its rules are
 * fetched from, its version, and the score thresholds of its outputs (null when they could not be read).
 */
class ModelConfig(
    @JvmField val useCase: String,
    @JvmField val assetUri: String,
    @JvmField val rulesUri: String?,
    @JvmField val versionId: Int,
    @JvmField val thresholds: FloatArray?,
)

/** The groups models are parsed in; a group whose parsing failed is disabled through ErrorReporter. */
enum class ModelType {
    DEFAULT,
}
