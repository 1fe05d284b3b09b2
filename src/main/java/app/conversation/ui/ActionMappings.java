/*
 * Builds two lookup tables once, at class load, that turn an enum constant's ordinal into a small
 * case number. IconType TEAMMATE, BOT, FIN and FACE_PILE map to 1 through 4. ActionType MESSAGE
 * and HELP map to 1 and 2. EmptyStateActionContent reads the IconType table to pick a card icon.
 */
package app.conversation.ui;

import io.intercom.android.sdk.m5.home.data.IconType;
import io.intercom.android.sdk.models.ActionType;

public abstract class ActionMappings {
    public static final int[] $SwitchMap$io$intercom$android$sdk$m5$home$data$IconType;
    public static final int[] $SwitchMap$io$intercom$android$sdk$models$ActionType;

    static {
        // The table has one slot per IconType constant, so any ordinal not assigned below stays 0,
        // which callers treat as no match.
        int[] iconTypes = new int[IconType.values().length];
        // Each assignment sits in its own try. If a constant is missing from the enum at run time,
        // the NoSuchFieldError skips only that entry and the rest of the table is still filled.
        try {
            iconTypes[IconType.TEAMMATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[IconType.BOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[IconType.FIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[IconType.FACE_PILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$m5$home$data$IconType = iconTypes;
        int[] actionTypes = new int[ActionType.values().length];
        try {
            actionTypes[ActionType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.HELP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$models$ActionType = actionTypes;
    }
}
