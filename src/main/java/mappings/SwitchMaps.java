package mappings;

/** Switch tables over enum ordinals: each maps an ordinal to its case number (1-based). */
public final class SwitchMaps {
    public static final int[] $SwitchMap$settings$ConfigurationSource;

    static {
        settings.ConfigurationSource[] values = settings.ConfigurationSource.values();
        $SwitchMap$settings$ConfigurationSource = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            $SwitchMap$settings$ConfigurationSource[values[i].ordinal()] = i + 1;
        }
    }

    private SwitchMaps() {
    }
}
