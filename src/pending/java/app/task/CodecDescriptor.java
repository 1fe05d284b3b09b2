/*
 * Holds one string whose use depends on `kind`. parseCodec builds a codec string from two header
 * bytes and returns an instance tagged kind 3. languageList puts the stored string in front of the
 * current locale's language tags. matchesText compares a text range with the stored string and
 * records a match in the match state, and iterateMatches splits text with this object as the
 * strategy. toString returns the stored string only for kind 5.
 */
package app.task;

import android.text.TextUtils;

import java.util.Iterator;

import app.avatar2.StringHelpers;
import app.emoji.MatchCallback;
import app.emoji.MatchState;
import app.format.LogFormatter;
import app.input.ReceiverRegistration;
import app.locale.LocaleListHolder;
import app.split.SplitIterator;
import app.split.SplitStrategy;

import media.poll.ByteReader;

public final class CodecDescriptor implements MatchCallback, SplitStrategy {

    public final int kind;
    public String codecString;

    public CodecDescriptor(String codecString, int kind) {
        this.kind = kind;
        this.codecString = codecString;
    }

    /**
     * Skips two bytes; the profile is the top seven bits of the next byte. The level is the top
     * five bits of the byte after that, with the first byte's low bit as the sixth bit. Example:
     * bytes 0x0A, 0x30 give profile 5, level 6, and "dvhe.05.06". Unknown profiles return null.
     */
    public static CodecDescriptor parseCodec(ByteReader input) {
        input.skipBytes(2);
        int firstByte = input.readUnsignedByte();
        int codecValue = firstByte >> 1;
        int byteOffset = input.readUnsignedByte();
        int bitOffset = byteOffset >> 3;
        int level = bitOffset & 0x1F | (firstByte & 1) << 5;

        String prefix;
        if (codecValue == 4 || codecValue == 5 || codecValue == 7 || codecValue == 8) {
            prefix = "dvhe";
        } else if (codecValue == 9) {
            prefix = "dvav";
        } else if (codecValue == 10) {
            prefix = "dav1";
        } else {
            return null;
        }

        // Pads single-digit numbers to two digits, so 6 becomes "06".
        String levelDot = level < 10 ? ".0" : ".";

        StringBuilder sb = StringHelpers.newBuilder(prefix);
        String typeDot = codecValue < 10 ? ".0" : ".";
        sb.append(typeDot).append(codecValue);
        sb.append(levelDot).append(level);
        String result = sb.toString();

        return new CodecDescriptor(result, 3);
    }

    /**
     * With no stored string, returns just the locale tags; otherwise it joins the string and the
     * tags with a comma, unless there are no tags.
     */
    public String languageList() {
        String str = this.codecString;
        if (str != null) {
            String tags = LocaleListHolder.current().wrapper.localeList.toLanguageTags();
            tags.getClass();
            String joined = str;
            if (tags.length() != 0) {
                joined = LogFormatter.join(',', str, tags);
            }

            return joined;
        } else {
            String tags = LocaleListHolder.current().wrapper.localeList.toLanguageTags();
            tags.getClass();
            return tags;
        }
    }

    /**
     * On an exact match, keeps the low two bits of flags, sets the bit of value 4 and returns
     * false; otherwise returns true.
     */
    @Override
    public boolean matchesText(CharSequence charSequence, int start, int end, MatchState state) {
        CharSequence inputLanguage = charSequence.subSequence(start, end);
        if (TextUtils.equals(inputLanguage, this.codecString)) {
            state.flags = state.flags & 3 | 4;
            return false;
        }

        return true;
    }

    @Override
    public Object getDelegate() {
        return this;
    }

    /**
     * Splits the text using this object as the strategy, with mode 1.
     */
    @Override
    public Iterator iterateMatches(ReceiverRegistration receiverRegistration, CharSequence image) {
        return new SplitIterator(this, receiverRegistration, image, 1);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return this.codecString;
        }

        return super.toString();
    }

    /**
     * Leaves codecString null, so languageList returns only the locale tags.
     */
    public CodecDescriptor(int i) {
        this.kind = i;
    }
}
