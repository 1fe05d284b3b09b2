/*
 * A single comparator whose compare picks one of 29 orderings, numbered 0 to 28, by kind, with any
 * other kind comparing byte arrays. Each branch casts both arguments to the type it expects, so a
 * value of the wrong type for the chosen kind, or a null, fails the cast. Several branches swap a
 * and b to sort in descending order. Kind 6 creates nested instances of kinds 9 and 10 to find
 * list maxima before comparing.
 */
package app.plugin.callback

import app.buffer.Measure2
import buckets.Bucket
import buckets.Stamp
import comparison.ComparatorChain
import comparison.NaturalOrder
import entries.IdHolder
import entries.IndexedEntry
import filenames.FileNames
import graph.callback.DatedItem
import java.io.File
import java.util.Collections
import labels.LabeledItem
import nodes.NamedNode
import ranges.RangeEntry
import ranking.RankedItem
import records.Record
import revisions.NamedRevision
import scoring.ScoredItem
import timed.TimedItem
import tokens.Token
import tracks.EpisodeItem
import tracks.IndexedItem
import tracks.SeasonItem
import tracks.SortOptions
import tracks.TrackItem

/** [Comparator] whose ordering is chosen by [kind]. */
class MultiComparator(
    @JvmField val kind: Int,
) : Comparator<Any> {
    /**
     * The only state is kind, fixed at construction, so one instance always applies the same
     * ordering.
     */
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> {
                NumberComparators.b((a as AttributesSerializer).a.c, (b as AttributesSerializer).a.c)
            }

            // Descending example: a.g = 3 and b.g = 5 give 5.compareTo(3) = 1, so a sorts after b.
            1 -> {
                // A missing value on the left sorts first, on the right sorts last; otherwise descending.
                val x = (a as TimedItem).g
                (x?.let { (b as TimedItem).g?.compareTo(it) ?: 1 } ?: -1)
            }

            2 -> {
                // A missing value on the left sorts first, on the right sorts last; otherwise descending.
                val x = (a as DatedItem).c
                (x?.let { (b as DatedItem).c?.compareTo(it) ?: 1 } ?: -1)
            }

            // Descending by subtraction: a.j = 2 and b.j = 7 give 5, so a sorts after b.
            3 -> {
                (b as RankedItem).j - (a as RankedItem).j
            }

            4 -> {
                // -1 sorts before every other value.
                val x = a as Int
                val y = b as Int
                // Examples: (-1, 4) gives -1; (3, -1) gives 1; (3, 5) gives 3 - 5 = -2.
                when {
                    x == -1 -> if (y == -1) 0 else (-1)
                    y == -1 -> 1
                    else -> x - y
                }
            }

            5 -> {
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                val aItem = (a as List<IndexedItem>)[0]
                val bItem = (b as List<IndexedItem>)[0]
                aItem.f.compareTo(bItem.f)
            }

            6 -> {
                val com = a as List<TrackItem>
                val bom = b as List<TrackItem>
                // Each list gets two maxima, one under kind 9 and one under kind 10, and an empty
                // list throws NoSuchElementException here.
                val maxA = Collections.max(com, MultiComparator(9))
                val maxB = Collections.max(bom, MultiComparator(9))
                val maxC = Collections.max(com, MultiComparator(10))
                val maxD = Collections.max(bom, MultiComparator(10))
                // The chain is fed, in this order, the kind 9 result on the two maxima, the list
                // sizes, and the kind 10 maxima.
                ComparatorChain.f(TrackItem.c(maxA, maxB))
                    .a(com.size, bom.size)
                    .b(maxC, maxD, MultiComparator(10))
                    .e()
            }

            // Collections.max uses natural ordering here, so the items must be Comparable, and the
            // lists must not be empty.
            7 -> {
                (Collections.max(a as List<SeasonItem>))!!.c(Collections.max(b as List<SeasonItem>))
            }

            8 -> {
                ((a as List<EpisodeItem>))[0].c((b as List<EpisodeItem>)[0])
            }

            9 -> {
                TrackItem.c(a as TrackItem, b as TrackItem)
            }

            10 -> {
                val t = a as TrackItem
                val u = b as TrackItem
                // The ordering is chosen from t's flags alone; u's e and h are never read.
                val ck = if (t.e && t.h) {
                    SortOptions.k
                } else {
                    SortOptions.k.a()
                }

                // Fields k are compared first, then j, both under the same chosen ordering.
                NaturalOrder.a.b(t.k, u.k, ck)
                    .b(t.j, u.j, ck)
                    .e()
            }

            11 -> {
                (a as Measure2).a - (b as Measure2).a
            }

            12 -> {
                (a as Measure2).c.compareTo((b as Measure2).c)
            }

            13 -> {
                (a as LabeledItem).b.compareTo((b as LabeledItem).b)
            }

            14 -> {
                // Only the text before the first colon is parsed, or the whole string if there is
                // none. For "12:30" and "9:05" the result is 12 - 9 = 3, and a non-numeric prefix
                // throws NumberFormatException.
                val aNums = (a as String).split(":")[0]
                val bNums = (b as String).split(":")[0]
                (aNums.toInt() - bNums.toInt())
            }

            15 -> {
                (b as ScoredItem).b.compareTo((a as ScoredItem).b)
            }

            // Compares span lengths b - a: spans (4, 10) and (5, 7) give 6 - 2 = 4, so the longer
            // span sorts later.
            16 -> {
                (a as RangeEntry).b - a.a - ((b as RangeEntry).b - b.a)
            }

            17 -> {
                (b as IdHolder).a.compareTo((a as IdHolder).a)
            }

            18 -> {
                (a as IndexedEntry).index.compareTo((b as IndexedEntry).index)
            }

            // Most recently modified files sort first.
            19 -> {
                (b as File).lastModified().compareTo((a as File).lastModified())
            }

            20 -> {
                (a as NamedNode).a.compareTo((b as NamedNode).a)
            }

            21 -> {
                val a1 = a as NamedRevision
                val a2 = b as NamedRevision
                // Ascending by c, with ties broken ascending by b.
                val rank = a1.c.compareTo(a2.c)

                if (rank == 0) {
                    a1.b.compareTo(a2.b)
                } else {
                    rank
                }
            }

            22 -> {
                (a as Bucket).a.b.compareTo((b as Bucket).a.b)
            }

            23 -> {
                (a as Stamp).b.compareTo((b as Stamp).b)
            }

            // File names in descending order.
            24 -> {
                (b as File).name.compareTo((a as File).name)
            }

            25 -> {
                // Names shorter than FileNames.f characters throw StringIndexOutOfBoundsException.
                val aAuthor = (a as File).name.substring(0, FileNames.f)
                val bAuthor = (b as File).name.substring(0, FileNames.f)
                aAuthor.compareTo(bAuthor)
            }

            26 -> {
                (a as Token).a.compareTo((b as Token).a)
            }

            27 -> {
                val a1 = a as Record
                val a2 = b as Record
                // Descending by b, then ascending by c, then ascending by d.
                var rank = a2.b.compareTo(a1.b)

                if (rank == 0) {
                    rank = a1.c.compareTo(a2.c)

                    if (rank == 0) {
                        rank = a1.d.compareTo(a2.d)
                    }
                }

                rank
            }

            28 -> {
                val a1 = a as Record
                val a2 = b as Record
                // Descending by a, then by c, then by d.
                var rank = a2.a.compareTo(a1.a)

                if (rank == 0) {
                    rank = a2.c.compareTo(a1.c)

                    if (rank == 0) {
                        rank = a2.d.compareTo(a1.d)
                    }
                }

                rank
            }

            else -> {
                val a1 = a as ByteArray
                val a2 = b as ByteArray

                // A shorter array always sorts first, whatever its contents. Equal lengths compare
                // signed bytes at the first difference: 0x7F against 0x80 gives 127 - (-128) =
                // 255.
                if (a1.size == a2.size) {
                    for (i in a1.indices) {
                        if (a1[i] != a2[i])
                            return a1[i] - a2[i]
                    }
                    0
                } else {
                    (a1.size - a2.size)
                }
            }
        }
    }
}
