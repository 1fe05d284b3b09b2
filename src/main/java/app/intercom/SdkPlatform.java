/*
 * Lists the SDK platforms, each holding a fixed sdkName string set by its constructor.
 */
package app.intercom;

public enum SdkPlatform {
	Cordova("intercom-sdk-cordova"),
	ReactNative("intercom-sdk-react-native"),
	Unity("intercom-sdk-unity"),
	Flutter("intercom-sdk-flutter"),
	Native("intercom-sdk-native");

	public final String sdkName;

	private SdkPlatform(String sdkName) {
		this.sdkName = sdkName;
	}
}
