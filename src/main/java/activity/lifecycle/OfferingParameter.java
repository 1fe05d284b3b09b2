package activity.lifecycle;

/**
 * Renaming a constant changes its name() and valueOf() lookup.
 */
public enum OfferingParameter {
    OfferingId,
    ShouldDisplayDismissButton,
    FontFamily;
}
