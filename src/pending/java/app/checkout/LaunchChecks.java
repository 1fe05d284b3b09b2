package app.checkout;

import components.DeepLinkTarget;
import components.InAppTarget;
import components.LaunchTarget;
import components.ScreenContainer;

import sizing.FixedSize;
import sizing.MatchParent;
import sizing.SizeSpec;
import sizing.WrapContent;

import reporting.ErrorReporter;

/**
 * Flags collected while checking launch targets, plus helpers that check
 * whether a target's size allows launching.
 */
public final class LaunchChecks {

    public boolean inAppEnabled;
    public boolean externalEnabled;
    public boolean deepLinkEnabled;
    public boolean unknownEnabled;
    public boolean blocked;

    /**
     * Returns true only for a fixed size. Wrap-content and match-parent sizes
     * return false; any other kind is reported as an error and returns false.
     *
     * @param size the size specification to check; may be {@code null}
     * @return {@code true} if the size is fixed, otherwise {@code false}
     */
    public static boolean isLaunchable(SizeSpec size) {
        // Null is never an instance of any type, so a null size falls through to the reporting
        // branch.
        if (size instanceof FixedSize) {
            return true;
        } else if ((size instanceof WrapContent) || (size instanceof MatchParent)) {
            return false;
        } else {
            // Any other size kind, including null, is reported and then treated as not launchable.
            ErrorReporter.report();
            return false;
        }
    }

    /**
     * Checks the width of a supported launch target's size.
     *
     * @param target the launch target to validate
     * @return {@code true} if the target uses a fixed width, otherwise {@code false}
     */
    public static boolean isLaunchableTarget(LaunchTarget target) {
        // Only the width decides the result; height never affects it.
        if (target instanceof InAppTarget) {
            return isLaunchable(((InAppTarget) target).size.width);
        }
        if (target instanceof ScreenContainer) {
            return isLaunchable(((ScreenContainer) target).size.width);
        }
        if (target instanceof DeepLinkTarget) {
            return isLaunchable(((DeepLinkTarget) target).size.width);
        }
        // Other target kinds return false without a report, unlike unknown size kinds.
        return false;
    }
}
