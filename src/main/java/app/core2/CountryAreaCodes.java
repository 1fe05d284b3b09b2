/*
 * Keeps one static list of CountryAreaCode entries, filled once from a raw JSON resource parsed
 * with Gson, and looks entries up either by country code or by the dial code a phone number starts
 * with. Until loadAreaCodes has added entries, both lookups return CountryAreaCode.UNKNOWN.
 */
package app.core2;

import ai.ixtalia.android.R;

import android.content.Context;

import com.google.gson.Gson;

import io.intercom.android.sdk.models.CountryAreaCode;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class CountryAreaCodes {
    /**
     * Shared by all lookups; list order decides which entry wins when several match.
     */
    public static final ArrayList otherAreaCodes = new ArrayList();

    /**
     * Compares case-insensitively and returns the first match in list order, or UNKNOWN when none
     * matches.
     */
    public static CountryAreaCode findByCode(String matchCountryCode) {
        Iterator it = otherAreaCodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                return CountryAreaCode.UNKNOWN;
            }
            CountryAreaCode countryAreaCode = (CountryAreaCode) it.next();
            if (matchCountryCode.equalsIgnoreCase(countryAreaCode.getCode())) {
                return countryAreaCode;
            }
        }
    }

    public static CountryAreaCode findByDialCode(String phoneNumber) {
        CountryAreaCode countryAreaCode = CountryAreaCode.UNKNOWN;
        Iterator it = otherAreaCodes.iterator();
        while (it.hasNext()) {
            CountryAreaCode countryAreaCode2 = (CountryAreaCode) it.next();
            if (phoneNumber.startsWith(countryAreaCode2.getDialCode())) {
                // priority 0 matches on the dial code alone, 1 is remembered as a fallback,
                // 2 also needs one of its area codes to follow the dial code
                int priority = countryAreaCode2.getPriority();
                if (priority == 0) {
                    return countryAreaCode2;
                }
                // A later priority-1 match replaces an earlier one, so the last one seen is
                // returned if nothing better matches; other priority values are ignored.
                if (priority == 1) {
                    countryAreaCode = countryAreaCode2;
                } else if (priority == 2) {
                    // Example: for "1242555" and an entry with dial code "1" and area code "242",
                    // the rest "242555" starts with "242", so that entry is returned at once.
                    String substring = phoneNumber.substring(countryAreaCode2.getDialCode().length());
                    Iterator<String> it2 = countryAreaCode2.getAreaCodes().iterator();
                    while (it2.hasNext()) {
                        if (substring.startsWith(it2.next())) {
                            return countryAreaCode2;
                        }
                    }
                }
            }
        }
        return countryAreaCode;
    }

    public static void loadAreaCodes(Context context) {
        // Loads only while the list is empty, so repeated calls do nothing once entries exist.
        if (otherAreaCodes.isEmpty()) {
            String str = "";
            try {
                InputStream openRawResource = context.getResources().openRawResource(R.raw.intercom_area_codes);
                int available = openRawResource.available();
                byte[] bArr = new byte[available];
                openRawResource.read(bArr);
                openRawResource.close();
                str = new String(bArr, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            CountryAreaCode[] countryAreaCodeArr = (CountryAreaCode[]) new Gson().fromJson(str, CountryAreaCode[].class);
            ArrayList arrayList = otherAreaCodes;
            // A null parse result adds nothing, leaving the list empty so the next call loads
            // again.
            List asList = countryAreaCodeArr != null ? Arrays.asList(countryAreaCodeArr) : new ArrayList();
            arrayList.addAll(asList);
        }
    }
}
