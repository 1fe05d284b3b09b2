package com.valsaza.webrtc.audio;

/** Audio playout attributes and output sample rate. */
public final class AudioPlayoutConfig {
  public final Integer usage;
  public final Integer contentType;
  public final Integer outputSampleRate;

  private AudioPlayoutConfig(
      Integer usage, Integer contentType, Integer outputSampleRate) {
    this.usage = usage;
    this.contentType = contentType;
    this.outputSampleRate = outputSampleRate;
  }

  /**
   * Uncustomized configs use mode 1 for both fields and fall back to 48000 Hz. Customized configs
   * keep usage and content type only as a pair, else both become null. A null rate stays null.
   */
  public static AudioPlayoutConfig resolve(
      boolean customize,
      Integer usage,
      Integer contentType,
      Integer outputSampleRate) {
    // Value used for both usage and content type when not customized.
    final int defaultPlayoutMode = 1;
    // Output rate used when not customized and no rate is given.
    final int externalSessionOutputSampleRate = 48000;
    if (!customize) {
      return new AudioPlayoutConfig(
          defaultPlayoutMode,
          defaultPlayoutMode,
          outputSampleRate == null
              ? externalSessionOutputSampleRate
              : outputSampleRate);
    }
    if (usage == null || contentType == null) {
      return new AudioPlayoutConfig(null, null, outputSampleRate);
    }
    return new AudioPlayoutConfig(usage, contentType, outputSampleRate);
  }
}
