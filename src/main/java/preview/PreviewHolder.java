package preview;

import android.os.Handler;

import coroutines.DispatchContext;

import imaging.ReaderHolder;

/** A camera preview's frame source: its reader (null until the camera is opened), the reader's thread and where frames go. */
public final class PreviewHolder {
    public volatile ReaderHolder readerHolder;
    public final Handler handler;
    public final DispatchContext dispatchContext;

    public PreviewHolder(Handler handler, DispatchContext dispatchContext) {
        this.handler = handler;
        this.dispatchContext = dispatchContext;
    }
}
