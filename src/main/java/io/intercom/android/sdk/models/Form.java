package io.intercom.android.sdk.models;

import java.util.Collections;
import java.util.List;

/** The attributes a part's form asks the user for. */
public final class Form implements java.io.Serializable {
    private final List<?> attributes;

    public Form(List<?> attributes) {
        this.attributes = attributes;
    }

    public List<?> getAttributes() {
        return attributes == null ? Collections.emptyList() : attributes;
    }
}
