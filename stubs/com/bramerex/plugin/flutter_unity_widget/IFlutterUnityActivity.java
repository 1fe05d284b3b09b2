// Stand-in for the Flutter Unity widget plug-in's host-activity interface: the plug-in hands the activity its Unity player view.
package com.bramerex.plugin.flutter_unity_widget;

public interface IFlutterUnityActivity {
    void setUnityPlayer(Object unityPlayer);
}
