package app.browser;

/**
 * How a link should be opened.
 */
public enum BrowserType {
    /**
     * Open in the in-app browser
     */
    IN_APP_BROWSER,
    /**
     * Open in an external browser
     */
    EXTERNAL_BROWSER,
    /**
     * Open as a deep link
     */
    DEEP_LINK
}
