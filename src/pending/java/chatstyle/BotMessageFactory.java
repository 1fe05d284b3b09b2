/*
 * Builds a TeamPresenceState by copying configuredState with the article, color, bot name, a style
 * string and the bot flag. The style is "style_human" when colorSettings.isHuman is set, else
 * "style_bot".
 */
package chatstyle;

import app.config2.ColorSettings;

import helpcenter.ArticleMetadata;
import helpcenter.TeamPresenceState;

public abstract class BotMessageFactory {
    public static final TeamPresenceState createMessage(ArticleMetadata article, TeamPresenceState configuredState, ColorSettings colorSettings, String botName, boolean isBot) {
        String style = colorSettings.isHuman ? "style_human" : "style_bot";
        return TeamPresenceState.copy$default(configuredState, article, null, colorSettings.color, botName, style, isBot, null, 542);
    }
}
