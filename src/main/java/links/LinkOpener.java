package links;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import navigation.LinkTarget;

// Opens a link from the app in the app that views it; a link without a scheme is taken as https.
public final class LinkOpener {
    private LinkOpener() {
    }

    /** Returns whether an app took the link; a blank link opens nothing. */
    public static boolean open(String url, Context context, LinkTarget target, boolean option) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        if (uri.getScheme() == null) {
            uri = Uri.parse("https://" + url.trim());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
