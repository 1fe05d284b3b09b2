// Stand-in for AndroidX AppCompat's action mode (obfuscated name androidx.appcompat.view.a_2, AAR-only): a contextual
// mode's title, subtitle, custom view and menu, and finishing it.
package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class a_2 {
    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();
}
