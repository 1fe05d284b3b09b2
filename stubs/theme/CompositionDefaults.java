// Stand-in for Material 3's Typography under the name theme.CompositionDefaults (AAR-only): the fifteen text styles,
// then a second set of the same fifteen; local is the composition local that carries it.
package theme;

import style.Brush;

public final class CompositionDefaults {
    /** The typography the content below sees; none unless provided. */
    public static final k1.t_2<CompositionDefaults> local = new k1.t_2<>(() -> null);

    public final Brush[] styles;

    public CompositionDefaults(Brush displayLarge, Brush displayMedium, Brush displaySmall, Brush headlineLarge,
            Brush headlineMedium, Brush headlineSmall, Brush titleLarge, Brush titleMedium, Brush titleSmall,
            Brush bodyLarge, Brush bodyMedium, Brush bodySmall, Brush labelLarge, Brush labelMedium, Brush labelSmall,
            Brush displayLarge2, Brush displayMedium2, Brush displaySmall2, Brush headlineLarge2,
            Brush headlineMedium2, Brush headlineSmall2, Brush titleLarge2, Brush titleMedium2, Brush titleSmall2,
            Brush bodyLarge2, Brush bodyMedium2, Brush bodySmall2, Brush labelLarge2, Brush labelMedium2,
            Brush labelSmall2) {
        this.styles = new Brush[] {displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                labelMedium, labelSmall, displayLarge2, displayMedium2, displaySmall2, headlineLarge2,
                headlineMedium2, headlineSmall2, titleLarge2, titleMedium2, titleSmall2, bodyLarge2, bodyMedium2,
                bodySmall2, labelLarge2, labelMedium2, labelSmall2};
    }
}
