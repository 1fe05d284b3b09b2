package app.intercom;

/** AttributesStore's companion: its shared keys and data store are on AttributesStore itself. */
public final class AttributesStoreCompanion {
}
