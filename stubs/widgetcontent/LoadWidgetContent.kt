// Stand-in for Glance's RemoteViews translator (AAR-only): loadWidgetContent gives a widget's content to compose. Plain: no widget session runs here, so the
// content is empty.
package widgetcontent

import android.content.Context

suspend fun loadWidgetContent(appWidgetId: Int, context: Context): () -> Unit = {}
