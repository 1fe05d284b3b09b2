// Stand-in for the Flutter engine's settings channel configuration sent to Dart, by generation.
package fw;

public final class SentConfiguration {
    public final int generationNumber;

    public SentConfiguration(int generationNumber) {
        this.generationNumber = generationNumber;
    }
}
