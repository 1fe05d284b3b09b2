package io.intercom.android.sdk.models;

import java.util.Collections;
import java.util.List;

/**
 * A country's phone dial code, read with Gson from the area-codes resource. priority says how a
 * number is matched to it: 0 by the dial code alone, 1 as the fallback for a shared dial code,
 * 2 only when one of its area codes follows the dial code.
 */
public final class CountryAreaCode {
    public static final CountryAreaCode UNKNOWN = new CountryAreaCode();

    private String name;
    private String code;
    private String dialCode;
    private int priority;
    private List<String> areaCodes;
    private String emoji;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDialCode() {
        return dialCode == null ? "" : dialCode;
    }

    public int getPriority() {
        return priority;
    }

    public List<String> getAreaCodes() {
        return areaCodes == null ? Collections.emptyList() : areaCodes;
    }

    public String getEmoji() {
        return emoji == null ? "" : emoji;
    }
}
