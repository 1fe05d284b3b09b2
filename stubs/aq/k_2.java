// Stand-in for the audio record plug-in's recorder (obfuscated name aq.k_2, AAR-only): one recorder id's MediaRecorder,
// recording to a file in one of the encoders MediaRecorder has, from the audio source asked (a MediaRecorder.AudioSource value).
package aq;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.IOException;

public final class k_2 {
    private final Context context;
    private MediaRecorder recorder;
    public String path;
    public boolean paused;

    public k_2(Context context) {
        this.context = context;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void start(String path, String encoder, int bitRate, int sampleRate, int numChannels, int audioSource) throws IOException {
        stop();
        int format;
        int audioEncoder;
        switch (encoder == null ? "aacLc" : encoder) {
            case "aacLc": format = MediaRecorder.OutputFormat.MPEG_4; audioEncoder = MediaRecorder.AudioEncoder.AAC; break;
            case "aacEld": format = MediaRecorder.OutputFormat.MPEG_4; audioEncoder = MediaRecorder.AudioEncoder.AAC_ELD; break;
            case "aacHe": format = MediaRecorder.OutputFormat.MPEG_4; audioEncoder = MediaRecorder.AudioEncoder.HE_AAC; break;
            case "amrNb": format = MediaRecorder.OutputFormat.THREE_GPP; audioEncoder = MediaRecorder.AudioEncoder.AMR_NB; break;
            case "amrWb": format = MediaRecorder.OutputFormat.THREE_GPP; audioEncoder = MediaRecorder.AudioEncoder.AMR_WB; break;
            case "opus": format = MediaRecorder.OutputFormat.OGG; audioEncoder = MediaRecorder.AudioEncoder.OPUS; break;
            default: throw new IllegalArgumentException("Unsupported encoder: " + encoder);
        }
        MediaRecorder r = new MediaRecorder(context);
        r.setAudioSource(audioSource);
        r.setOutputFormat(format);
        r.setAudioEncoder(audioEncoder);
        r.setAudioEncodingBitRate(bitRate);
        r.setAudioSamplingRate(sampleRate);
        r.setAudioChannels(numChannels);
        r.setOutputFile(path);
        r.prepare();
        r.start();
        recorder = r;
        this.path = path;
        paused = false;
    }

    public void pause() {
        if (recorder != null && !paused) {
            recorder.pause();
            paused = true;
        }
    }

    public void resume() {
        if (recorder != null && paused) {
            recorder.resume();
            paused = false;
        }
    }

    /** Stops and releases the recorder; the path recorded to, or null when it was not recording. */
    public String stop() {
        if (recorder == null) return null;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio came: the file is unusable but the recorder still goes
        }
        recorder.release();
        recorder = null;
        paused = false;
        return path;
    }
}
