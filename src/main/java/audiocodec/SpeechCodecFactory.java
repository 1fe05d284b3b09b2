/*
 * Builds speech and lossless audio formats and writers by kind, going by the MIME type each kind
 * reports: 0 is "audio/3gpp", 1 is "audio/amr-wb", 2 is "audio/flac", and any other value is
 * "audio/opus". The constructor fixes supportedRates per kind. buildFormat passes the requested
 * bitrate (kinds 0 and 1) or sample rate (the rest) through SessionUtils.nearestValue against that
 * list. createDecoder then opens a file-based writer at the given path, or logs and returns null
 * when no path is given.
 */
package audiocodec;

import android.media.MediaFormat;
import android.os.Build;

import encoder.AudioEncoder;
import encoder.FileAudioEncoder;
import encoder.FlacEncoder;

import codec.CodecConfig;

import java.io.IOException;

import logging.Logger2;

import app.util5.MediaUtils2;
import app.util5.SessionUtils;

public final class SpeechCodecFactory extends MediaUtils2 {
    /**
     * Bitrates for kinds 0 and 1 and sample rates for kinds 2 and 3, matching how buildFormat uses
     * each list.
     */
    public final int[] supportedRates;
    public final int kind;

    public SpeechCodecFactory(int i) {
        this.kind = i;
        // Kind 0 and any value other than 1 to 3 fall to the default eight-entry list.
        switch (i) {
            case 1:
                this.supportedRates = new int[]{6600, 8850, 12650, 14250, 15850, 18250, 19850, 23050, 23850};
                return;
            case 2:
                this.supportedRates = new int[]{8000, 11025, 22050, 44100, 48000};
                return;
            case 3:
                this.supportedRates = new int[]{8000, 12000, 16000, 24000, 48000};
                return;
            default:
                this.supportedRates = new int[]{4750, 5150, 5900, 6700, 7400, 7950, 10200, 12200};
                return;
        }
    }

    @Override // app.util5.MediaUtils2
    public final AudioEncoder createDecoder(MediaFormat mediaFormat, String str) throws IOException, IllegalAccessException {
        FileAudioEncoder fileAudioEncoder;
        switch (this.kind) {
            case 0:
                mediaFormat.getClass();
                // Kinds 0 and 1 behave the same here. Without a path each logs and returns null
                // rather than throwing.
                if (str != null) {
                    fileAudioEncoder = new FileAudioEncoder(2, str, false);
                } else {
                    Logger2.log("Path not provided. Stream is not supported.");
                    fileAudioEncoder = null;
                }
                return fileAudioEncoder;
            case 1:
                mediaFormat.getClass();
                if (str != null) {
                    fileAudioEncoder = new FileAudioEncoder(2, str, false);
                } else {
                    Logger2.log("Path not provided. Stream is not supported.");
                    fileAudioEncoder = null;
                }
                return fileAudioEncoder;
            case 2:
                mediaFormat.getClass();
                FlacEncoder flacEncoder = null;
                if (str != null) {
                    flacEncoder = new FlacEncoder(str);
                } else {
                    Logger2.log("Path not provided. Stream is not supported.");
                }
                return flacEncoder;
            default:
                mediaFormat.getClass();
                // The path check comes first. A null path logs and returns null on any API level,
                // while a real path below API 29 throws IllegalAccessException instead of building
                // the writer.
                if (str != null) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        fileAudioEncoder = new FileAudioEncoder(4, str, false);
                    } else {
                        throw new IllegalAccessException("Opus requires min API version: 29");
                    }
                } else {
                    Logger2.log("Path not provided. Stream is not supported.");
                    fileAudioEncoder = null;
                }
                return fileAudioEncoder;
        }
    }

    @Override // app.util5.MediaUtils2
    public final MediaFormat buildFormat(CodecConfig codecConfig) {
        switch (this.kind) {
            case 0:
                codecConfig.getClass();
                MediaFormat mediaFormat = new MediaFormat();
                mediaFormat.setString("mime", getName());
                // Kind 0 fixes 8000 Hz mono whatever the config says. Only the bitrate comes from
                // the config, matched against the default eight-entry list.
                mediaFormat.setInteger("sample-rate", 8000);
                mediaFormat.setInteger("channel-count", 1);
                mediaFormat.setInteger("bitrate", SessionUtils.nearestValue(codecConfig.bitRate, this.supportedRates));
                return mediaFormat;
            case 1:
                codecConfig.getClass();
                MediaFormat mediaFormat2 = new MediaFormat();
                mediaFormat2.setString("mime", getName());
                // Kind 1 fixes 16000 Hz mono in the same way, with its bitrate matched against the
                // nine AMR-WB rates.
                mediaFormat2.setInteger("sample-rate", 16000);
                mediaFormat2.setInteger("channel-count", 1);
                mediaFormat2.setInteger("bitrate", SessionUtils.nearestValue(codecConfig.bitRate, this.supportedRates));
                return mediaFormat2;
            case 2:
                codecConfig.getClass();
                MediaFormat mediaFormat3 = new MediaFormat();
                mediaFormat3.setString("mime", getName());
                // The FLAC sample rate is matched against the 8000–48000 list, and the channel
                // count is kept. Bitrate is sent as 0 and the compression level as 8.
                mediaFormat3.setInteger("sample-rate", SessionUtils.nearestValue(codecConfig.sampleRate, this.supportedRates));
                mediaFormat3.setInteger("channel-count", codecConfig.channelCount);
                mediaFormat3.setInteger("bitrate", 0);
                mediaFormat3.setInteger("flac-compression-level", 8);
                return mediaFormat3;
            default:
                codecConfig.getClass();
                MediaFormat mediaFormat4 = new MediaFormat();
                mediaFormat4.setString("mime", getName());
                // The sample rate is matched against supportedRates, which is the 8000–48000 list
                // for kind 3 and the default list for other unlisted kinds. The requested bitrate
                // passes through unchanged.
                mediaFormat4.setInteger("sample-rate", SessionUtils.nearestValue(codecConfig.sampleRate, this.supportedRates));
                mediaFormat4.setInteger("channel-count", codecConfig.channelCount);
                mediaFormat4.setInteger("bitrate", codecConfig.bitRate);
                return mediaFormat4;
        }
    }

    @Override // app.util5.MediaUtils2
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "audio/3gpp";
            case 1:
                return "audio/amr-wb";
            case 2:
                return "audio/flac";
            default:
                return "audio/opus";
        }
    }
}
