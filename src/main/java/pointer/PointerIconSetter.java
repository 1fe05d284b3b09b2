/*
 * A one-method contract that receives an android.view.PointerIcon.
 */
package pointer;

import android.view.PointerIcon;

public interface PointerIconSetter {
    public abstract void setPointerIcon(PointerIcon pointerIcon);
}
