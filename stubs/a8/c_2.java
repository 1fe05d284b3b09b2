// Stand-in for the media library's RTSP media description (AAR-only) under the name the code calls: its rtpmap (j; b =
// encoding name).
package a8;

public final class c_2 {
    public static final class RtpMap {
        public final int a;
        public final String b;

        public RtpMap(int payloadType, String encoding) {
            this.a = payloadType;
            this.b = encoding;
        }
    }

    public final RtpMap j;

    public c_2(RtpMap rtpMap) {
        this.j = rtpMap;
    }
}
