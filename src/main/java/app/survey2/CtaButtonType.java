/*
 * Kinds of survey call-to-action button: close, primary, and secondary external or deep link.
 */
package app.survey2;

public enum CtaButtonType {
    CLOSE_BUTTON,
    CTA,
    SECONDARY_CTA_EXTERNAL_LINK,
    SECONDARY_CTA_DEEP_LINK
}
