package app.intercom;

/** StoreRegistry's companion: its shared keys and data store are on StoreRegistry itself. */
public final class StoreRegistryCompanion {
}
