package audiofile;

import encoder.AudioEncoder;

import java.io.RandomAccessFile;

/** Raw output: a file opened for writing at path, or none when streaming. */
public class ReceiverRegistration implements AudioEncoder {
    public String path;
    public int trackIndex;
    public RandomAccessFile file;
}
