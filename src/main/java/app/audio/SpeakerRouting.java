/*
 * Wraps the ordered list of device classes built by AudioSwitchManager2.getSpeakerRouting. equals
 * and hashCode use the list, so two routings are equal only when they hold the same classes in the
 * same order. toString prints the list in data-class style.
 */
package app.audio;

import formatting.ErrorFormatter;

import java.util.List;

public final class SpeakerRouting {
    public final List preferredDeviceList;

    public SpeakerRouting(List list) {
        this.preferredDeviceList = list;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SpeakerRouting) && this.preferredDeviceList.equals(((SpeakerRouting) other).preferredDeviceList);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.preferredDeviceList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpeakerRouting(preferredDeviceList=");
        return ErrorFormatter.appendValueAndChar(sb, this.preferredDeviceList, ')');
    }
}
