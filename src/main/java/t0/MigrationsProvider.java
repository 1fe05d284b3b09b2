package t0;

/** The shutdown store's migrations producer: IndexedLambda under the name the store calls it by. */
public final class MigrationsProvider extends IndexedLambda {
    public MigrationsProvider(int kind) {
        super(kind);
    }
}
