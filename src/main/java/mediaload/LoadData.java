package mediaload;

/** What a media load fetched: its data type (media, manifest, ...) as an int code. */
public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
