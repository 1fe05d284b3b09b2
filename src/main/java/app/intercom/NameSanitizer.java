package app.intercom;

import java.util.regex.Pattern;

public abstract class NameSanitizer {

	public static String sanitize(String name) {
		name.getClass();
		// Keeps only ASCII letters, digits, hyphen and dollar, then appends -android: "My App!"
		// becomes "MyApp-android".
		Pattern pattern = Pattern.compile("[^A-Za-z0-9\\-$]");
		pattern.getClass();
		String string = pattern.matcher(name).replaceAll("");
		string.getClass();
		name = string.concat("-android");
		int n = 63;
		if (name.length() > n) {
			// Cut to 63 characters, one less if that would end on a hyphen
			int newLength = name.charAt(n - 1) == '-' ? n - 1 : n;
			name = name.substring(0, newLength);
		}
		return name;
	}
}
