package telemetry

import logging.SdkLogger
import java.io.File

/** A system file telemetry reads, with the logger its read failures go to. */
class FileSource(@JvmField val file: File, @JvmField val options: SdkLogger)
