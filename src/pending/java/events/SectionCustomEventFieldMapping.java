/*
 * Pairs a Section with an AttributesSerializer, with identity-based equality, a matching hash and
 * a readable text form.
 */
package events;

public final class SectionCustomEventFieldMapping {
    public final Section section;
    public final AttributesSerializer field;

    public SectionCustomEventFieldMapping(Section section2, AttributesSerializer attributesSerializer) {
        this.section = section2;
        this.field = attributesSerializer;
    }

    /**
     * Both fields are compared by reference, not with equals(), so distinct but equal-looking
     * objects do not match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionCustomEventFieldMapping)) {
            return false;
        }
        SectionCustomEventFieldMapping sectionCustomEventFieldMapping = (SectionCustomEventFieldMapping) obj;
        if (this.section != sectionCustomEventFieldMapping.section) {
            return false;
        }
        return this.field == sectionCustomEventFieldMapping.field;
    }

    /**
     * A null section contributes 0, but field.hashCode() is called directly, so field must be
     * non-null. Result is 31 times the section hash plus the field hash.
     */
    public final int hashCode() {
        Section section2 = this.section;
        return this.field.hashCode() + ((section2 == null ? 0 : section2.hashCode()) * 31);
    }

    public final String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ')';
    }
}
