/*
 * Pairs a required image source with an optional camera direction. equals compares source with
 * equals, so it needs a non-null source on the receiver, which the codec enforces when decoding.
 * direction is compared with Objects.equals, and hashCode uses both fields.
 */
package imagepicker;

import java.util.Objects;

public final class SourceSelection {
    public CameraDirection direction;
    public ImageSource source;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SourceSelection.class != obj.getClass()) {
            return false;
        }
        SourceSelection sourceSelection = (SourceSelection) obj;
        return this.source.equals(sourceSelection.source) && Objects.equals(this.direction, sourceSelection.direction);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.source, this.direction);
    }
}
