// Stand-in for AndroidX SQLite's SupportSQLiteQuery (va.SqlQuery, AAR-only): a query's SQL and how it binds its
// arguments.
package va;

public interface SqlQuery {
    String getSql();

    void bindTo(wa.QueryProgram program);
}
