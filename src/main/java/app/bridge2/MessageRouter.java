package app.bridge2;

/**
 * One body shared by several routers; each caller reads the fields its own kind fills (a
 * resolver's components and lazily found class, or a queue flushed into preferences under key).
 */
public class MessageRouter {
    public Object components;
    public Object lazyClass;
    public Object cache;
    public Object queue;
    public Object prefs;
    public Object key;
    public Object separator;

    public MessageRouter() {
    }

    public MessageRouter(Object components, Object lazyClass) {
        this.components = components;
        this.lazyClass = lazyClass;
    }
}
