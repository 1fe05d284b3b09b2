/*
 * Mutable pair of a Section and a Field, compared by reference, with a matching hash and text
 * form.
 */
package events;

public final class SectionFieldMapping {
    /**
     * Both fields are public and stay null until assigned, since there is no constructor.
     */
    public Field field;
    public Section section;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping sectionFieldMapping = (SectionFieldMapping) obj;
        return this.section == sectionFieldMapping.section && this.field == sectionFieldMapping.field;
    }

    /**
     * section must be non-null here, while a null field adds 0. Result is 31 times the section
     * hash plus the field hash.
     */
    public final int hashCode() {
        int hashCode = this.section.hashCode() * 31;
        Field field2 = this.field;
        return hashCode + (field2 == null ? 0 : field2.hashCode());
    }

    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ')';
    }
}
