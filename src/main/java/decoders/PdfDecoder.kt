package decoders

import coil.decode.DecodeOptions
import coil.decode.ImageSource

/** Decodes the first page of a PDF file into an image for the messenger's attachments. */
class PdfDecoder(val source: ImageSource, val options: DecodeOptions)
