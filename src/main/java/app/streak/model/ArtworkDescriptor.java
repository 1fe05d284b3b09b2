/*
 * Immutable description of one widget artwork, keyed by tutor, state and variant through label;
 * equality and hashing cover all five fields and compare tutor and state by reference.
 */
package app.streak.model;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class ArtworkDescriptor {
    public final String assetName;
    public final Character tutor;
    public final StreakStatus state;
    public final String variantId;
    public final HeaderStyle headerStyle;

    public ArtworkDescriptor(String assetName, Character tutor, StreakStatus state, String variantId, HeaderStyle headerStyle) {
        this.assetName = assetName;
        this.tutor = tutor;
        this.state = state;
        this.variantId = variantId;
        this.headerStyle = headerStyle;
    }

    // Key of the form "tutor:state:variant".
    public final String label() {
        // Tutor and state must be non-null; variantId is appended as is, so a null variant becomes
        // the text null.
        return tutor.key + ":" + state.key + ":" + variantId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ArtworkDescriptor) {
                ArtworkDescriptor other = (ArtworkDescriptor) o;
                if (assetName.equals(other.assetName)) {
                    Character characterTutor = this.tutor;
                    Character otherTutor = other.tutor;
                    // Compared by reference, so only the very same tutor object matches.
                    if (characterTutor == otherTutor) {
                        StreakStatus characterState = this.state;
                        StreakStatus otherState = other.state;
                        if (characterState == otherState) {
                            String characterVariant = this.variantId;
                            String otherVariant = other.variantId;
                            // variantId and headerStyle are compared with equals, so both must be
                            // non-null on this side.
                            if (characterVariant.equals(otherVariant) && headerStyle.equals(other.headerStyle)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash runs the multiply-by-31 chain over assetName, tutor and state, hands the running
        // value with variantId to d3_2.o, then adds headerStyle's hash.
        int hashAsset = assetName.hashCode() * 31;
        int hashTutor = (tutor.hashCode() + hashAsset) * 31;
        int hashVariant = d3_2.o((state.hashCode() + hashTutor) * 31, 31, variantId);
        return headerStyle.hashCode() + hashVariant;
    }

    @Override
    public final String toString() {
        // Text output names the type StreakWidgetArtworkDescriptor, so logs show that name instead
        // of the class name.
        return "StreakWidgetArtworkDescriptor(assetName=" + assetName + ", tutor=" + tutor + ", state=" + state + ", variantId=" + variantId + ", headerStyle=" + headerStyle + ")";
    }
}
