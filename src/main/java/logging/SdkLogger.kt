package logging

/** The SDK's internal logger (see LoggerCalls for the calls made on it). */
interface SdkLogger
