package models

import app.append.AppendUtils

/** The platform a view's container was recorded on, with its JSON name (the same names as AppendUtils.sourceName). */
enum class ViewSource(val jsonValue: String) {
    ANDROID(AppendUtils.sourceName(1)),
    IOS(AppendUtils.sourceName(2)),
    BROWSER(AppendUtils.sourceName(3)),
    FLUTTER(AppendUtils.sourceName(4)),
    REACT_NATIVE(AppendUtils.sourceName(5)),
    ROKU(AppendUtils.sourceName(6)),
    UNITY(AppendUtils.sourceName(7)),
    KOTLIN_MULTIPLATFORM(AppendUtils.sourceName(8)),
    ELECTRON(AppendUtils.sourceName(9)),
    WINDOWS(AppendUtils.sourceName(10)),
    MACOS(AppendUtils.sourceName(11)),
}
