/*
 * Mutable holder for a mimeType string and a byte array, passed to openDataAndCount.
 */
package app.messaging2;

public final class BytesMessage {

    public String mimeType;
    public byte[] data;

}
