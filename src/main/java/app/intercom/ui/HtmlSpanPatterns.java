/*
 * Shared regex for an opening span tag; group 1 captures its quoted class value.
 */
package app.intercom.ui;

public abstract class HtmlSpanPatterns {
    public static final kotlin.text.Regex spanClassPattern = new kotlin.text.Regex("<span class=\"([^\"]*)\">");
}
