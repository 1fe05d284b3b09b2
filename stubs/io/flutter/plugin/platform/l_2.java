// Stand-in for the Flutter engine's platform views delegate (accessibility and lookup of platform views by id).
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.view.m_2;

public interface l_2 {
    void d(m_2 bridge);

    View i(int viewId);

    boolean o(int viewId);

    void q();

    boolean t();
}
