package core

/** One running instance of the analytics SDK, which components attach to; [instanceId] names it. */
class SdkInstance(val instanceId: String)
