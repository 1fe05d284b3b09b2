// Stand-in for AndroidX Paging's PagingDataPresenter (obfuscated name fa.b_2, AAR-only): d the pages shown (c
// placeholders before, b items loaded; a(index) the hint for an index), m the combined load states, e the load state
// collection, j whether events are applied one at a time, h whether a refresh still waits for items, i the last index
// read, b where hints go (null before any data), f the listeners told after each insert or drop. a(...) shows a new
// list of pages.
package fa

import kotlinx.coroutines.flow.MutableStateFlow

class b_2 {
    @JvmField val d = PageStore()
    @JvmField val m = LoadStates()
    @JvmField val e = StateCollection()
    @JvmField val j = MutableStateFlow(false)
    @JvmField var h = false
    @JvmField var i = 0
    @JvmField var b: HintReceiver? = null
    @JvmField val f = ArrayList<() -> Any?>()

    class PageStore {
        @JvmField var c = 0
        @JvmField var b = 0
        @JvmField val pages = ArrayList<Any?>()

        fun f(event: Any?) {
            if (event is ea.f0_2) {
                pages.addAll(event.b)
                b = pages.sumOf { (it as ea.k2_2).b.size }
            }
        }

        fun a(index: Int): Any = index - c
    }

    class LoadStates {
        @JvmField val c = MutableStateFlow<Any?>(null)
        @JvmField val b = Snapshot()
    }

    class Snapshot {
        fun b(): Any? = null
    }

    class StateCollection {
        @JvmField val d = MutableStateFlow<Any?>(null)

        fun v(source: Any?, mediator: Any?) {
            d.value = ea.i_2(ea.i_2.States(false, false))
        }
    }

    fun interface HintReceiver {
        fun k(hint: Any?)
    }

    companion object {
        @JvmStatic
        fun a(presenter: b_2, pages: List<Any?>, before: Int, after: Int, dispatch: Boolean, source: Any?, mediator: Any?, receiver: Any?) {
            presenter.d.pages.clear()
            presenter.d.c = before
            presenter.d.f(ea.f0_2(ea.z_2.REFRESH, pages, before, after, source, mediator))
            presenter.e.v(source, mediator)
            presenter.b = receiver as? HintReceiver
            presenter.f.forEach { it() }
        }
    }
}
