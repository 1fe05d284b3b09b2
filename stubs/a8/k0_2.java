// Stand-in for the media library's RTSP time range (AAR-only) under the name the code calls: start (a) and end (b) in
// microseconds; a(String) reads an "npt=start-end" attribute in seconds, c is the default (0 to no end).
package a8;

import g7.j0_2;

public final class k0_2 {
    private static final long TIME_UNSET = -9223372036854775807L;

    public static final k0_2 c = new k0_2(0, TIME_UNSET);

    public final long a;
    public final long b;

    public k0_2(long startUs, long endUs) {
        this.a = startUs;
        this.b = endUs;
    }

    public static k0_2 a(String range) throws j0_2 {
        if (!range.startsWith("npt=")) {
            throw new j0_2("Invalid range: " + range);
        }
        String[] parts = range.substring(4).split("-", -1);
        if (parts.length != 2) {
            throw new j0_2("Invalid range: " + range);
        }
        try {
            long start = parts[0].equals("now") ? 0 : (long) (Double.parseDouble(parts[0]) * 1_000_000);
            long end = parts[1].isEmpty() ? TIME_UNSET : (long) (Double.parseDouble(parts[1]) * 1_000_000);
            if (end != TIME_UNSET && end < start) {
                throw new j0_2("Invalid range: " + range);
            }
            return new k0_2(start, end);
        } catch (NumberFormatException e) {
            throw new j0_2("Invalid range: " + range);
        }
    }
}
