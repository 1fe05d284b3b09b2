package survey.ui2;

/**
 * One survey question with its inputs; answers go back through onAnswer. No renderer runs here and z00.d_2 carries
 * no content yet, so nothing is drawn.
 */
public final class QuestionComponent {
    private QuestionComponent() {
    }

    public static void render(Object modifier, Object focus, z00.d_2 question, Object colors,
            kotlin.jvm.functions.Function1 onAnswer, long background, float elevation, Object font, long textColor,
            Object extra, k1.g0_2 composer, int changed, int defaults) {
    }
}
