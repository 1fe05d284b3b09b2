// Stand-in for the video compressor library's CompressionListener (obfuscated name ff.i_2, AAR-only).
package ff

interface i_2
