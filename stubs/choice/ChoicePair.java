// Stand-in for a Compose pair of choices under the name choice.ChoicePair (AAR-only): useSecond tells which is taken.
package choice;

public final class ChoicePair {
    public final Object first;
    public final Object second;
    public final boolean useSecond;

    public ChoicePair(Object first, Object second, boolean useSecond) {
        this.first = first;
        this.second = second;
        this.useSecond = useSecond;
    }
}
