/*
 * Acts as an enrichment plugin that prefixes each context's tag with a fixed source string,
 * changing the context in place and returning the same object. onBuilt needs no setup.
 */
package analytics.bridge;

import app.avatar2.StringHelpers;

import model.CallbackContext;

import plugins.EventEnricher;
import plugins.PluginType;

import tracking.AnalyticsClient;

public final class SourceEnricher implements EventEnricher {
    public final String source;
    public final PluginType type;

    public SourceEnricher(String str) {
        this.source = str;
        this.type = PluginType.Enrichment;
    }

    @Override // plugins.EventEnricher
    public final CallbackContext enrich(CallbackContext callbackContext) {
        String str = callbackContext.tag;
        String str2 = this.source;
        // With no tag yet, the tag becomes the source alone.
        if (str == null) {
            callbackContext.tag = str2;
        } else {
            // Example: source "web" and tag "login" give "web_login"; enriching the same context
            // twice stacks the prefix into "web_web_login".
            callbackContext.tag = StringHelpers.concatThreeStrings(str2, "_", str);
        }
        return callbackContext;
    }

    @Override // plugins.EventEnricher
    public final PluginType getType() {
        return this.type;
    }

    @Override // plugins.EventEnricher
    public final void onBuilt(AnalyticsClient analyticsClient) {
    }
}
