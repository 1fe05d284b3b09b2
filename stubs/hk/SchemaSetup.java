// Stand-in for Google's data transport event store schema helper (AAR-only): the database the events are kept in.
package hk;

public class SchemaSetup {
}
