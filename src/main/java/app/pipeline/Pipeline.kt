package app.pipeline

import app.feature.Feature
import app.storage.Storage
import com.datadog.android.api.context.DatadogContext

/**
 * One write of a feature's events: the feature, the context it is written with, the block that writes, the storage
 * written to, the write mode (never 0) and what runs once it is done.
 */
class Pipeline(
    @JvmField val feature: Feature,
    @JvmField val context: DatadogContext,
    @JvmField val block: Function1<*, *>,
    @JvmField val storage: Storage,
    @JvmField val mode: Int,
    @JvmField val callback: Function0<Unit>?,
)
