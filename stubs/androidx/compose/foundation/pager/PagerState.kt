// Stand-in for Compose foundation's PagerState under its own name (AAR-only): the pager state stand-in is p0.b_2,
// the name compiled callers use; currentPage and currentPageOffsetFraction read its page (k) and offset (l).
package androidx.compose.foundation.pager

typealias PagerState = p0.b_2
