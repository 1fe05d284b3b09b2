/*
 * Holds one stack frame's class name, method, file and line, all as strings, with equals, hashCode
 * and toString based on those four fields.
 */
package crashlytics;

import app.util5.ComposeUtilKtKt;

public final class CrashlyticsStackFrame {
    public final String className;
    public final String method;
    public final String file;
    public final String line;

    public CrashlyticsStackFrame(String str, String str2, String str3, String str4) {
        this.className = str;
        this.method = str2;
        this.file = str3;
        this.line = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires an exact class match; the null and class checks run before the identity
        // shortcut.
        if (obj == null || !obj.getClass().equals(CrashlyticsStackFrame.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        CrashlyticsStackFrame crashlyticsStackFrame = (CrashlyticsStackFrame) obj;
        return ComposeUtilKtKt.deepEquals(this.className, crashlyticsStackFrame.className) && ComposeUtilKtKt.deepEquals(this.method, crashlyticsStackFrame.method) && ComposeUtilKtKt.deepEquals(this.file, crashlyticsStackFrame.file) && ComposeUtilKtKt.deepEquals(this.line, crashlyticsStackFrame.line);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: ((((classHash*31 + h(className))*31 + h(method))*31 +
        // h(file))*31 + h(line). Equal frames get equal hashes because equals uses the same four
        // fields.
        return ComposeUtilKtKt.deepHashCode(this.line) + ((ComposeUtilKtKt.deepHashCode(this.file) + ((ComposeUtilKtKt.deepHashCode(this.method) + ((ComposeUtilKtKt.deepHashCode(this.className) + (CrashlyticsStackFrame.class.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces, for example, CrashlyticsStackFrame(className=Foo, method=bar, file=Foo.java,
        // line=12); a null field prints as null.
        StringBuilder sb = new StringBuilder("CrashlyticsStackFrame(className=");
        sb.append((Object) this.className);
        sb.append(", method=");
        sb.append((Object) this.method);
        sb.append(", file=");
        sb.append((Object) this.file);
        sb.append(", line=");
        sb.append((Object) this.line);
        sb.append(")");
        return sb.toString();
    }
}
