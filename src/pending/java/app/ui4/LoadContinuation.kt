/*
 * Carries four suspend tasks in one class, chosen by switchIndex. Each task casts first, second
 * and third back to the types it needs and uses count as a number. The secondary constructors set
 * the field order for indices 1 and 2. Index 0 and every other index rely on the primary
 * constructor. The tasks pass a month offset to ComposeBinding2.load, run an article search, turn
 * a loaded drawable into a bitmap, or collect one flow from an array into a shared holder.
 */
package app.ui4

import android.content.Context
import android.graphics.drawable.Drawable
import bounds.ReflectDate
import calendar.CalendarMonth
import channels.CollectorHolder
import collectors.CollectorHelper
import drawables.PlaceholderDrawable
import flows.CollectableFlow
import helpcenter.ArticleViewModel
import images.ScreenContainer
import app.ui3.ComposeBinding2
import maps.ListHelpers
import blocks.render.BlockRenderUtils
import requests.ImageRequest
import app.messaging3.AppServices
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

// One suspend block per switchIndex; the remaining fields hold the values that block captured.
class LoadContinuation(
    private val first: Any?,
    private val count: Int,
    private val second: Any?,
    private val third: Any?,
    private val switchIndex: Int,
) {
    /**
     * page is stored in count, and the query and article id go in second and third.
     */
    constructor(viewModel: ArticleViewModel, searchQuery: String, page: Int, articleId: String) :
        this(viewModel, page, searchQuery, articleId, 1)

    /**
     * size is stored in count and later becomes both bitmap dimensions.
     */
    constructor(context: Context, request: ImageRequest, placeholder: PlaceholderDrawable, size: Int) :
        this(context, size, request, placeholder, 2)

    suspend operator fun invoke(): Any? {
        return when (switchIndex) {
            0 -> {
                val listState = first as ComposeBinding2
                val range = second as ReflectDate
                // Whole years since range.start count as 12 months each, plus the zero-based
                // month. Example: count 3, start 1, month 5 gives 2 × 12 + 4 = 28.
                val totalMonths = (count - range.start) * 12 + (third as CalendarMonth).month - 1
                ComposeBinding2.load(listState, totalMonths)
                Unit
            }
            1 -> {
                val viewModel = first as ArticleViewModel
                val searchState = viewModel.repository
                val searchQuery = second as String
                val articleId = third as String
                // The browse tag is sent only when the view model shows its header; otherwise it
                // is null.
                val queryParams = if (viewModel.showHeader) "search_browse" else null
                val services = AppServices.getInstance()
                val deviceFlags = services.paramsProvider.buildParams()
                // Extra params are added into the same map built by paramsProvider before it is
                // copied.
                services.extraParams.current().addParams(deviceFlags)
                val stringMap = LinkedHashMap<String, String>(ListHelpers.mapCapacity(deviceFlags.size))

                for (entry in deviceFlags.entries) {
                    // Values are turned into strings because search takes a String-to-String map.
                    stringMap[entry.key] = entry.value.toString()
                }

                val page = count
                searchState.search(searchQuery, page, articleId, false, queryParams, stringMap)
                Unit
            }
            2 -> {
                // When loadDrawable returns null, the placeholder is drawn instead.
                val drawable: Drawable = ScreenContainer.loadDrawable(
                    first as Context,
                    second as ImageRequest,
                ) ?: third as PlaceholderDrawable
                BlockRenderUtils.toBitmap(drawable, count, count)
            }

            else -> {
                // count is this collector's index into the flow array, and the AtomicInteger is
                // shared by every sibling collector.
                val deferredCount = second as AtomicInteger
                val emit = third as CollectorHolder
                try {
                    val flows = first as Array<CollectableFlow<Any?>>
                    val flow = flows[count]
                    val collector = CollectorHelper(emit, count, 1)
                    flow.collect(collector)
                } finally {
                    // The last collector to finish closes the shared channel.
                    if (deferredCount.decrementAndGet() == 0) {
                        emit.close(null)
                    }
                }
                Unit
            }
        }
    }
}
