// Stand-in for ZXing's EAN-13 writer under the name the code calls: 12 digits (check digit added) or 13 digits (check
// digit verified) to the 95 modules of an EAN-13 bar code, one row high. Only format code 8 (EAN_13) is accepted.
package ean;

import java.util.EnumMap;

import matrix.BitGrid;

public final class Ean13BarcodeWriter {
    private static final String[] L = {
        "0001101", "0011001", "0010011", "0111101", "0100011", "0110001", "0101111", "0111011", "0110111", "0001011",
    };
    // Which of the six left digits use the G (even) set, by the first digit.
    private static final String[] PARITY = {
        "LLLLLL", "LLGLGG", "LLGGLG", "LLGGGL", "LGLLGG", "LGGLLG", "LGGGLL", "LGLGLG", "LGLGGL", "LGGLGL",
    };

    public final int kind;

    public Ean13BarcodeWriter(int kind) {
        this.kind = kind;
    }

    public BitGrid encode(String contents, int format, EnumMap<?, ?> hints) {
        if (format != 8) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + formats.FormatNames.nameOf(format));
        }
        if (contents == null || !contents.matches("[0-9]{12,13}")) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long");
        }
        int check = checkDigit(contents.substring(0, 12));
        if (contents.length() == 12) {
            contents = contents + check;
        } else if (contents.charAt(12) - '0' != check) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        StringBuilder modules = new StringBuilder("101");
        String parity = PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            String l = L[contents.charAt(i) - '0'];
            modules.append(parity.charAt(i - 1) == 'L' ? l : new StringBuilder(invert(l)).reverse().toString());
        }
        modules.append("01010");
        for (int i = 7; i <= 12; i++) {
            modules.append(invert(L[contents.charAt(i) - '0']));
        }
        modules.append("101");
        BitGrid grid = new BitGrid(modules.length(), 1);
        for (int x = 0; x < modules.length(); x++) {
            if (modules.charAt(x) == '1') {
                grid.set(x, 0);
            }
        }
        return grid;
    }

    private static int checkDigit(String twelve) {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (twelve.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        return (10 - sum % 10) % 10;
    }

    private static String invert(String bits) {
        StringBuilder out = new StringBuilder(bits.length());
        for (int i = 0; i < bits.length(); i++) {
            out.append(bits.charAt(i) == '1' ? '0' : '1');
        }
        return out.toString();
    }
}
