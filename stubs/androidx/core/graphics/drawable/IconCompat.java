// Stand-in for AndroidX Core's IconCompat (AAR-only): an icon of a type (mType) and its source (mObj1): a bitmap, an
// adaptive bitmap or a content uri; d and createWithBitmap make one from a bitmap.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;

import java.io.InputStream;

public final class IconCompat {
    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_URI = 4;
    public static final int TYPE_ADAPTIVE_BITMAP = 5;
    public static final int TYPE_URI_ADAPTIVE_BITMAP = 6;

    public final Bitmap bitmap;
    public int mType;
    public Object mObj1;

    public IconCompat(int type) {
        this.bitmap = null;
        this.mType = type;
    }

    private IconCompat(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.mType = TYPE_BITMAP;
        this.mObj1 = bitmap;
    }

    public static IconCompat d(Bitmap bitmap) {
        return new IconCompat(bitmap);
    }

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        return new IconCompat(bitmap);
    }

    /** The stream of a uri icon's content, or null when it can't be opened. */
    public InputStream getUriInputStream(Context context) {
        Uri uri = mObj1 instanceof Uri ? (Uri) mObj1 : Uri.parse(String.valueOf(mObj1));
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            return null;
        }
    }

    public Icon toIcon() {
        switch (mType) {
            case TYPE_ADAPTIVE_BITMAP:
                return Icon.createWithAdaptiveBitmap((Bitmap) mObj1);
            case TYPE_URI:
                return Icon.createWithContentUri(mObj1 instanceof Uri ? (Uri) mObj1 : Uri.parse(String.valueOf(mObj1)));
            case TYPE_URI_ADAPTIVE_BITMAP:
                return Icon.createWithAdaptiveBitmapContentUri(mObj1 instanceof Uri ? (Uri) mObj1 : Uri.parse(String.valueOf(mObj1)));
            default:
                return Icon.createWithBitmap((Bitmap) mObj1);
        }
    }
}
