package app.fields;

/** Takes the int values of a record's fields as they are written. */
public interface IndexVisitor {
    void appendInt(FieldDescriptor descriptor, int value);
}
