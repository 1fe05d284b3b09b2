/*
 * Maps a shape string to an AvatarShape entry by walking the enum's entries in declaration order
 * and returning the first whose name equals the string ignoring case.
 */
package app.avatar;

import io.intercom.android.sdk.m5.components.avatar.AvatarShape;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class AvatarShapeParser {

    // Case-insensitive match on the enum name, falling back to CIRCLE
    public static AvatarShape parseAvatarShape(String shape) {
        Iterator iterator = AvatarShape.getEntries().iterator();
        while (iterator.hasNext()) {
            AvatarShape candidate = (AvatarShape) iterator.next();
            if (StringsKt.equals(candidate.name(), shape, true)) {
                return candidate;
            }
        }
        // Reached when no entry name matches, including a null shape, since a case-insensitive
        // compare against null is false.
        return AvatarShape.CIRCLE;
    }
}
