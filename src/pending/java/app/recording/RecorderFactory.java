/*
 * Builds and prepares a MediaRecorder from one of two profile kinds, an EncoderProfiles or a
 * CamcorderProfile, chosen by which constructor was used, together with per-recording settings.
 * createRecorder reads frame rate and bit rates from the settings and uses the profile's value
 * whenever a setting is null or not positive. audioEnabled and orientationHint are public mutable
 * fields, so they must be set before createRecorder for that recorder to use them. If setup throws
 * an IOException or RuntimeException, the recorder is released and the exception rethrown, so a
 * caller only ever gets a prepared recorder.
 */
package app.recording;

import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.media.MediaRecorder;

import java.io.IOException;

import media.ChapterModel;

import capture.RecordingSettings;

public final class RecorderFactory {
    /**
     * Exactly one of camcorderProfile and encoderProfiles is assigned by each constructor; the
     * other is null.
     */
    public final CamcorderProfile camcorderProfile;
    public final EncoderProfiles encoderProfiles;
    public final RecordingSettings settings;
    /**
     * Defaults to false, so recorders are video-only unless a caller enables audio first.
     */
    public boolean audioEnabled;
    public int orientationHint;

    public RecorderFactory(CamcorderProfile camcorderProfile, RecordingSettings recordingSettings) {
        this.camcorderProfile = camcorderProfile;
        this.encoderProfiles = null;
        this.settings = recordingSettings;
    }

    public final MediaRecorder createRecorder() throws IOException {
        RecordingSettings recordingSettings = this.settings;
        Integer frameRate = (Integer) recordingSettings.frameRate;
        Integer videoBitRate = (Integer) recordingSettings.videoBitRate;
        Integer audioBitRate = (Integer) recordingSettings.audioBitRate;
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
        if (this.audioEnabled) {
            // Sources must be set before setOutputFormat, which is why both source calls come
            // before any format or encoder setup; 1 is MediaRecorder.AudioSource.MIC.
            mediaRecorder.setAudioSource(1);
        }
        // 2 is MediaRecorder.VideoSource.SURFACE, so frames are fed through the recorder's input
        // surface rather than a camera handle.
        mediaRecorder.setVideoSource(2);
        EncoderProfiles encoderProfiles = this.encoderProfiles;
        // EncoderProfiles exists only from API 31, so this path needs both a new enough SDK and a
        // non-null profile; otherwise the CamcorderProfile path is used, and with neither profile
        // only the output file and orientation are set before prepare.
        if (ChapterModel.sdkVersion >= 31 && encoderProfiles != null) {
            mediaRecorder.setOutputFormat(encoderProfiles.getRecommendedFileFormat());
            // Only the first video profile is used; if the list is empty, get(0) throws and the
            // catch releases the recorder.
            EncoderProfiles.VideoProfile videoProfile = (EncoderProfiles.VideoProfile) encoderProfiles.getVideoProfiles().get(0);
            if (this.audioEnabled) {
                EncoderProfiles.AudioProfile audioProfile = (EncoderProfiles.AudioProfile) encoderProfiles.getAudioProfiles().get(0);
                mediaRecorder.setAudioEncoder(audioProfile.getCodec());
                // A setting of null or 0 falls back to the profile bitrate, while a setting of
                // 128000 is passed through unchanged; the same rule applies to video bitrate and
                // frame rate below.
                mediaRecorder.setAudioEncodingBitRate((audioBitRate == null || audioBitRate.intValue() <= 0) ? audioProfile.getBitrate() : audioBitRate.intValue());
                mediaRecorder.setAudioSamplingRate(audioProfile.getSampleRate());
            }
            mediaRecorder.setVideoEncoder(videoProfile.getCodec());
            mediaRecorder.setVideoEncodingBitRate((videoBitRate == null || videoBitRate.intValue() <= 0) ? videoProfile.getBitrate() : videoBitRate.intValue());
            mediaRecorder.setVideoFrameRate((frameRate == null || frameRate.intValue() <= 0) ? videoProfile.getFrameRate() : frameRate.intValue());
            mediaRecorder.setVideoSize(videoProfile.getWidth(), videoProfile.getHeight());
        } else {
            CamcorderProfile camcorderProfile = this.camcorderProfile;
            if (camcorderProfile != null) {
                mediaRecorder.setOutputFormat(camcorderProfile.fileFormat);
                if (this.audioEnabled) {
                    mediaRecorder.setAudioEncoder(camcorderProfile.audioCodec);
                    mediaRecorder.setAudioEncodingBitRate((audioBitRate == null || audioBitRate.intValue() <= 0) ? camcorderProfile.audioBitRate : audioBitRate.intValue());
                    mediaRecorder.setAudioSamplingRate(camcorderProfile.audioSampleRate);
                }
                mediaRecorder.setVideoEncoder(camcorderProfile.videoCodec);
                mediaRecorder.setVideoEncodingBitRate((videoBitRate == null || videoBitRate.intValue() <= 0) ? camcorderProfile.videoBitRate : videoBitRate.intValue());
                mediaRecorder.setVideoFrameRate((frameRate == null || frameRate.intValue() <= 0) ? camcorderProfile.videoFrameRate : frameRate.intValue());
                mediaRecorder.setVideoSize(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);
            }
        }
        mediaRecorder.setOutputFile((String) recordingSettings.outputFile);
        mediaRecorder.setOrientationHint(this.orientationHint);
        // prepare validates the whole configuration, so a bad combination surfaces here and is
        // handled by the release-and-rethrow below.
        mediaRecorder.prepare();
        } catch (IOException | RuntimeException e) {
            // Frees the native recorder before rethrowing so a failed setup does not leak it.
            mediaRecorder.release();
            throw e;
        }
        return mediaRecorder;
    }

    public RecorderFactory(EncoderProfiles encoderProfiles, RecordingSettings recordingSettings) {
        this.encoderProfiles = encoderProfiles;
        this.camcorderProfile = null;
        this.settings = recordingSettings;
    }
}
