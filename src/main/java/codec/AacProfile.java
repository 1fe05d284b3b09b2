package codec;

/** AAC object type a recording asks for; buildFormat maps these to profile 2, 39 and 5. */
public enum AacProfile {
    AacLc,
    AacEld,
    AacHe
}
