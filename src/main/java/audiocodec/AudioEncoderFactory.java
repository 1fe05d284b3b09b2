/*
 * One class covers several audio output paths, chosen by the kind given to the constructor. Kind 0
 * is AAC ("audio/mp4a-latm"), and every other kind is raw audio. buildFormat turns a CodecConfig
 * into a MediaFormat, and createDecoder then reads keys from such a format to build the writer.
 * The format passed to createDecoder therefore needs the keys that buildFormat of the same kind
 * sets. canHandle reports which configs each kind accepts.
 */
package audiocodec;

import android.media.MediaFormat;

import audiofile.ReceiverRegistration;

import encoder.AacEncoder;
import encoder.AudioEncoder;
import encoder.FileAudioEncoder;
import encoder.RawAudioEncoder;

import codec.AacProfile;
import codec.CodecConfig;

import java.io.IOException;
import java.io.RandomAccessFile;

import logging.Logger2;

import app.util5.MediaUtils2;

public final class AudioEncoderFactory extends MediaUtils2 {
    /**
     * Selects the branch in every switch: 0, 1, or any other value.
     */
    public final int kind;

    public AudioEncoderFactory(int i) {
        this.kind = i;
    }

    @Override // app.util5.MediaUtils2
    public final AudioEncoder createDecoder(MediaFormat mediaFormat, String str) throws IOException {
        AudioEncoder aacEncoder;
        int id = this.kind;
        switch (id) {
            case 0:
                mediaFormat.getClass();
                if (str == null) {
                    // Without a path, only AAC-LC (profile 2) gets an in-memory AacEncoder with
                    // the format's rate and channel count. ELD (39), HE (5) and any other profile
                    // log and return null. getInteger throws when the key is absent.
                    int integer = mediaFormat.getInteger("aac-profile");
                    if (integer == 2) {
                        aacEncoder = new AacEncoder(mediaFormat.getInteger("sample-rate"), mediaFormat.getInteger("channel-count"), integer);
                    } else {
                        Logger2.log("Stream is not supported.");
                        aacEncoder = null;
                    }
                } else {
                    // With a path, the profile is not checked and any profile goes to a
                    // FileAudioEncoder.
                    aacEncoder = new FileAudioEncoder(0, str, true);
                }
                return aacEncoder;
            case 1:
                mediaFormat.getClass();
                ReceiverRegistration receiverRegistration = new ReceiverRegistration();
                receiverRegistration.path = str;
                receiverRegistration.trackIndex = -1;
                if (str != null) {
                    // Opening in "rw" mode creates the file if it is missing, and setLength(0)
                    // drops any old contents so output starts empty. With no path, file stays
                    // unset; trackIndex is -1 in both cases.
                    RandomAccessFile randomAccessFile = new RandomAccessFile(str, "rw");
                    randomAccessFile.setLength(0L);
                    receiverRegistration.file = randomAccessFile;
                }
                return receiverRegistration;
            default:
                mediaFormat.getClass();
                if (str != null) {
                    // Reads "x-frame-size-in-bytes", which buildFormat sets for the raw kinds. A
                    // null path logs and returns null.
                    aacEncoder = new RawAudioEncoder(str, mediaFormat.getInteger("x-frame-size-in-bytes"));
                } else {
                    Logger2.log("Path not provided. Stream is not supported.");
                    aacEncoder = null;
                }
                return aacEncoder;
        }
    }

    @Override // app.util5.MediaUtils2
    public final MediaFormat buildFormat(CodecConfig codecConfig) {
        int id = this.kind;
        switch (id) {
            case 0:
                codecConfig.getClass();
                MediaFormat mediaFormat = new MediaFormat();
                mediaFormat.setString("mime", getName());
                mediaFormat.setInteger("sample-rate", codecConfig.sampleRate);
                mediaFormat.setInteger("channel-count", codecConfig.channelCount);
                mediaFormat.setInteger("bitrate", codecConfig.bitRate);
                AacProfile aacProfile = codecConfig.aacProfile;
                // Each profile maps to its MediaFormat profile number: LC 2, ELD 39, HE 5. Any
                // other profile leaves the key unset.
                if (aacProfile == AacProfile.AacLc) {
                    mediaFormat.setInteger("aac-profile", 2);
                } else if (aacProfile == AacProfile.AacEld) {
                    mediaFormat.setInteger("aac-profile", 39);
                } else if (aacProfile == AacProfile.AacHe) {
                    mediaFormat.setInteger("aac-profile", 5);
                }
                return mediaFormat;
            case 1:
                codecConfig.getClass();
                // Bytes per frame with 16-bit samples is channels × 16 / 8, so stereo gives 4 and
                // mono gives 2.
                int i = (codecConfig.channelCount * 16) / 8;
                MediaFormat mediaFormat2 = new MediaFormat();
                mediaFormat2.setString("mime", getName());
                mediaFormat2.setInteger("sample-rate", codecConfig.sampleRate);
                mediaFormat2.setInteger("channel-count", codecConfig.channelCount);
                mediaFormat2.setInteger("x-frame-size-in-bytes", i);
                return mediaFormat2;
            default:
                codecConfig.getClass();
                int i2 = (codecConfig.channelCount * 16) / 8;
                MediaFormat mediaFormat3 = new MediaFormat();
                mediaFormat3.setString("mime", getName());
                mediaFormat3.setInteger("sample-rate", codecConfig.sampleRate);
                mediaFormat3.setInteger("channel-count", codecConfig.channelCount);
                mediaFormat3.setInteger("x-frame-size-in-bytes", i2);
                return mediaFormat3;
        }
    }

    @Override // app.util5.MediaUtils2
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "audio/mp4a-latm";
            // Kind 1 and every other non-zero kind report the same raw MIME type.
            case 1:
                return "audio/raw";
            default:
                return "audio/raw";
        }
    }

    @Override // app.util5.MediaUtils2
    public boolean canHandle(CodecConfig codecConfig) {
        switch (this.kind) {
            case 0:
                codecConfig.getClass();
                // Kind 0 accepts only AAC-LC, the one profile its pathless branch can encode. Kind
                // 1 accepts any config, and other kinds use the base check.
                return codecConfig.aacProfile == AacProfile.AacLc;
            case 1:
                codecConfig.getClass();
                return true;
            default:
                return super.canHandle(codecConfig);
        }
    }
}
