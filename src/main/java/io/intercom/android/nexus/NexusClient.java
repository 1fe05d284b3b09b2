package io.intercom.android.nexus;

/** A realtime (nexus) client as the messenger's flows and uploads hold it. */
public abstract class NexusClient {
}
