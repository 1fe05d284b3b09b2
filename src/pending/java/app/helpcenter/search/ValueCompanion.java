/*
 * Supplies the shared serializer instance for article search responses.
 */
package app.helpcenter.search;

import d60.KSerializer;

public final class ValueCompanion {
    public final KSerializer serializer() {
        return HelpCenterArticleSearchResponseSerializer.INSTANCE;
    }
}
