package app.messaging;

/**
 * The file is larger than the workspace allows; uploadSizeLimitMB is the limit as shown to the user.
 * Like the other request errors it is marked retryable.
 */
public final class UploadSizeLimitExceeded extends RequestError {
    public final String uploadSizeLimitMB;

    public UploadSizeLimitExceeded(String uploadSizeLimitMB) {
        super(true);
        this.uploadSizeLimitMB = uploadSizeLimitMB;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UploadSizeLimitExceeded
                && this.uploadSizeLimitMB.equals(((UploadSizeLimitExceeded) obj).uploadSizeLimitMB));
    }

    @Override
    public final int hashCode() {
        return this.uploadSizeLimitMB.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadSizeLimitExceeded(uploadSizeLimitMB=" + this.uploadSizeLimitMB + ")";
    }
}
