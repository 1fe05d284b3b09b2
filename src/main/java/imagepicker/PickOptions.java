package imagepicker;

/** Options of every pick: more than one item, the system photo picker, and at most limit items (null: no limit). */
public final class PickOptions {
    public Boolean allowMultiple;
    public Boolean usePhotoPicker;
    public Long limit;
}
