/*
 * Mutable string key/value pair; the no-argument constructor leaves both fields null.
 */
package app.task;

public class MutablePair {
    public String key;
    public String value;

    public MutablePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public MutablePair() {
    }
}
