package imaging

import java.io.FilterInputStream
import java.io.InputStream

/** The stream an image's EXIF block is read from. */
class ExifInputStream(stream: InputStream) : FilterInputStream(stream)
