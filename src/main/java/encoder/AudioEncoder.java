package encoder;

/** Where a recording's encoded audio goes: a file container or a stream. */
public interface AudioEncoder {
}
