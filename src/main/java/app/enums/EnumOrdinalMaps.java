/*
 * Builds the ordinal-to-case tables that switch statements over Audience and IntHash use. Cases
 * are numbered from 1, so a 0 entry means no matching case.
 */
package app.enums;

import logging.Audience;

import enums.IntHash;

// Ordinal lookup tables used by switch statements.
public abstract class EnumOrdinalMaps {
    /**
     * Table for the constants of IntHash.values(1).
     */
    public static final int[] $SwitchMap$ee$b_2;

    static {
        int[] audienceOrdinals = new int[Audience.values().length];
        try {
            audienceOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audienceOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audienceOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] singleOrdinals = new int[IntHash.values(1).length];
        try {
            singleOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ee$b_2 = singleOrdinals;
        int[] fiveOrdinals = new int[IntHash.values(5).length];
        try {
            fiveOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fiveOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
