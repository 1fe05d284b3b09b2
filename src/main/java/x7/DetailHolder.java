package x7;

/** Ranks items; a higher rank sorts first where items are ordered by rank. */
public interface DetailHolder {
    int rank(Object item);
}
