// Stand-in for ZXing's barcode writer interface under the name the code calls: UPC-A contents to a module grid.
package barcode;

import java.util.EnumMap;

import matrix.BitGrid;

public interface BarcodeWriter {
    BitGrid encodeUpca(String contents, int format, EnumMap<?, ?> hints);
}
