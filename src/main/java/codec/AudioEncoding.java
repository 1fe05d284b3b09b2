package codec;

/**
 * The encoder a recording asks for, in the order SharedUtils.createCodecStrategy reads by ordinal:
 * the three AAC profiles, AMR narrow and wide band, FLAC, 16-bit PCM, Opus and WAV.
 */
public enum AudioEncoding {
    AacLc,
    AacEld,
    AacHe,
    AmrNb,
    AmrWb,
    Flac,
    Pcm16bits,
    Opus,
    Wav
}
