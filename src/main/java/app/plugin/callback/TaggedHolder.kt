/*
 * Gives one holder class many separate roles. Each constructor sets kind and fills the shared
 * fields value, base and extra with the state for one role. After that, only the methods of that
 * role fit the instance, because each method casts those fields to the types its role stored. The
 * roles include a Room open-helper callback for the work database, an RTSP request sender, a
 * transport-stream timestamp seeker, a staggered lane window, lazy-layout interval and key maps, a
 * packed node-bounds list, a tagged logger, an address-cache decoder, a map builder and
 * button-block view factories. Calling another role's method fails on a cast or misreads base.
 * Most roles keep a cursor, counter or anchor in base, so results depend on the order of earlier
 * calls in that role.
 */
package app.plugin.callback

import accessibility.AccessibilityRole

import ai.ixtalia.android.R

import android.content.Context
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import appconfig.AppConfig

import backgrounds.RoundedBackground

import bits.Masks

import blocks.ButtonClickHandler
import blocks.ButtonClickListener

import callbacks.DatabaseCallback

import collect.Capacities
import collect.CollectSupport
import collect.DuplicateKey
import collect.FrozenMap
import collect.FrozenSet
import collect.KeyIterator

import colors.ColorTools
import colors.ViewStyling

import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.internal.firebase_auth_api.d3_2
import com.google.android.gms.internal.firebase_auth_api.z5_2
import com.google.gson.internal.a_2

import common.KindedBox
import common.SqlQuery
import common.TaskRunnable

import dbconfig.DbConfig

import descriptors.Descriptor
import descriptors.StructureKinds

import dispatch.Dispatcher

import drawables.DrawableFixes
import drawables.DrawableTinting

import encoders.EncodingException
import encoders.ObjectEncoder

import errors.FormattedErrors

import extract.ExtractorInput
import extract.SeekResult
import extract.TimestampSeeker

import failures.Failures

import flags.LogFlags

import formatting.Formats

import geometry.BoundsCallback

import headers.HeaderBuilder

import imaging.ImageConverter

import io.flutter.view.TextureRegistry
import io.intercom.android.sdk.blocks.lib.BlockAlignment
import io.intercom.android.sdk.blocks.lib.interfaces.ButtonBlock
import io.intercom.android.sdk.blocks.lib.interfaces.FacebookBlock
import io.intercom.android.sdk.blocks.lib.interfaces.TwitterBlock
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.TreeMap

import json.JsonMarkers

import keyed.EmptyMaps
import keyed.ObjectIndexMap
import keyed.SmallMap

import kotlinx.coroutines.sync.Mutex

import layouts.LayoutTools

import lazylayout.IndexKey
import lazylayout.Interval
import lazylayout.ItemContent
import lazylayout.LayoutContent

import logging.LogRequest

import media.ByteReader
import media.MediaUtil
import media.TimestampAdjuster

import messages.MessageTail

import migration.MigrationTable

import paging.Page
import paging.PageList

import parsing.ParseFailure

import playback.Player

import players.PlayerManager

import preconditions.Preconditions

import providers.ConfigProvider

import room.WorkDbDelegate

import runtime.EncoderConfigHolder

import schema.SchemaErrors

import search.SearchBox

import sqlite.SqliteDb

import staggered.SpannedItem

import state.StateHolder

import steps.MigrationStep

import strings.Joiner

import styleables.StyleableSets

import styles.TintedAttributes

import text.NumberText

import textviews.ButtonTextView

import tint.TintInfo

import types.TypeRef

import upstream.Upstream

import util.Dimensions
import util.DrawableLoader
import util.EncoderRegistry
import util.FallbackEncoder
import util.LogPayload
import util.StateEnvelope
import util.StreamEncoder

import varint.InvalidVarIntException
import varint.TruncatedVarIntException
import varint.VarInt

import verify.Verify

import viewcompat.ViewSupport

import workers.DatabaseTask
import workers.WorkerPool

/**
 * Implements several callback interfaces at once. Each override works only on an instance built by
 * the matching constructor, because it casts value or extra to that role's type.
 */
class TaggedHolder : TextureRegistry.SurfaceProducer.Callback, TimestampSeeker, ButtonBlock, FacebookBlock, TwitterBlock, WorkerPool {
  /**
   * Role code set by each constructor. Only toString reads it, and kind 10 renders through
   * getPath.
   */
  @JvmField
  var kind: Int = 0

  /**
   * Primary object of the role, such as the packed LongArray of node entries, the lane IntArray,
   * the interval vector, the last sent RTSP request, the log tag or the DbConfig. Methods that
   * grow an array replace it.
   */
  @JvmField
  var value: Any? = null

  /**
   * Integer slot whose meaning depends on the role: used length of the node array, lane window
   * anchor, running item total, next sequence number, lowest loggable level, stream PID, player
   * id, button style, thread priority, next near-cache slot or SparseArray cursor.
   */
  @JvmField
  var base: Int = 0

  /**
   * Secondary object of the role, such as the traversal stack paired with the node array, the gaps
   * deque, the cached interval, the RtspClient, the log prefix, the Mutex or the same-address
   * cache.
   */
  @JvmField
  var extra: Any? = null

  /**
   * Builds the key lookup for items in nearestRange. The range is clamped to the item count in
   * base of the holder returned by content.intervals(), whose value is the interval vector. extra
   * gets the keys in an array indexed from base = first, and value gets an ObjectIndexMap from key
   * to item index. Example: range 2..10 with 8 items gives last 7, six keys and base 2. When the
   * clamp leaves nothing, the result is the EMPTY map, an empty array and base 0.
   */
  constructor(nearestRange: IntRange, content: LayoutContent<*>) {
    kind = 13
    val intervals = content.intervals()
    val first = nearestRange.first
    if (first < 0) {
      Preconditions.failRequirement("negative nearestRange.first")
    }
    // Clamping to the last existing item means a range past the end still maps only real items.
    val last = Math.min(nearestRange.last, intervals.base - 1)
    if (last < first) {
      this.value = EmptyMaps.EMPTY
      this.extra = arrayOfNulls<Any>(0)
      this.base = 0
    } else {
      val size = last - first + 1
      this.extra = arrayOfNulls<Any>(size)
      this.base = first
      val map = ObjectIndexMap<Any?>(size)
      val vector = intervals.value as GrowableVector<Interval>
      if (first < 0 || first >= intervals.base) {
        Preconditions.failIndex(NumberText.between(first, "Index ", ", size ").append(intervals.base).toString())
      }
      if (last < 0 || last >= intervals.base) {
        Preconditions.failIndex(NumberText.between(last, "Index ", ", size ").append(intervals.base).toString())
      }
      if (last < first) {
        Preconditions.failArgument("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")")
      }
      // Starts at the interval containing first, then walks forward one interval at a time until
      // an interval begins after last.
      var intervalIndex = LayoutContent.findIntervalIndex(first, vector)
      var start = (vector.content[intervalIndex] as Interval).start
      while (start <= last) {
        val interval = vector.content[intervalIndex] as Interval
        val key = interval.content.getKey()
        val intervalStart = interval.start
        // Visits only the part of this interval that overlaps first..last. index - intervalStart
        // is the position inside the interval that is passed to its key function.
        var index = Math.max(first, intervalStart)
        val end = Math.min(last, interval.size + intervalStart - 1)
        if (index <= end) {
          while (true) {
            // With no key function, or when it returns null, the item gets an IndexKey of its
            // absolute index, so every slot of extra is filled.
            val itemKey: Any = key?.invoke(index - intervalStart) ?: IndexKey(index)
            map.put(index, itemKey)
            (this.extra as Array<Any?>)[index - this.base] = itemKey
            if (index == end) {
              break
            }
            index++
          }
        }
        // start tracks where the next interval begins, matching the contiguous layout that
        // addInterval produces.
        start += interval.size
        intervalIndex++
      }
      this.value = map
    }
  }

  /**
   * Sets only kind and base. The database-callback constructor chains here with 16 and 16.
   */
  constructor(raw: Int, raw1: Int) {
    this.kind = raw1
    this.base = raw
  }

  /**
   * Stores all four fields as given, so the role is decided entirely by the caller's values.
   */
  constructor(raw: Int, object0: Any?, object1: Any?, raw1: Int) {
    this.kind = raw1
    this.base = raw
    this.value = object0
    this.extra = object1
  }

  /**
   * Same as the previous constructor, with value and base passed in the other order.
   */
  constructor(object0: Any?, raw: Int, object1: Any?, raw1: Int) {
    this.kind = raw1
    this.value = object0
    this.base = raw
    this.extra = object1
  }

  /**
   * Creates an empty role chosen by type; marker only selects this overload. Type 7 is a page list
   * guarded by a Mutex, with base -1 until restorePage sets an index. Type 12 is an interval
   * vector of capacity 16 with 0 items in base. Type 14 is a 16-slot lane window anchored at 0
   * with an empty gaps deque. Any other type is a synchronized lifecycle-callback map, with base 0
   * meaning onCreate has not run.
   */
  constructor(type: Int, marker: Byte) {
    this.kind = type
    when (type) {
      7 -> {
        this.value = PageList()
        this.extra = Mutex()
        this.base = -1
      }
      12 -> {
        this.value = GrowableVector(arrayOfNulls<Interval>(16))
      }
      14 -> {
        this.value = IntArray(16)
        this.extra = ArrayDeque<SpannedItem>()
      }
      else -> {
        this.value = Collections.synchronizedMap(SmallMap<String, LifecycleCallback>(0))
        this.base = 0
      }
    }
  }

  /**
   * Logger role. value is the tag, extra is a prefix built from raw, and base is the lowest level
   * from 2 to 7 that Log.isLoggable accepts for the tag, or 8 when it accepts none. Example: raw
   * ["a", "b"] gives the prefix "[a,b] ", and an empty raw gives an empty prefix. Tags longer than
   * 23 characters are rejected before isLoggable is queried.
   */
  constructor(tag: String, raw: Array<String>) {
    this.kind = 2
    val v1 = raw.size
    val s1: String
    if (v1 == 0) {
      s1 = ""
    } else {
      val stringBuilder0 = StringBuilder()
      stringBuilder0.append('[')
      for (v in 0 until v1) {
        val s2 = raw[v]
        // A comma goes before each element after the first, detected by the builder holding more
        // than the opening bracket.
        if (stringBuilder0.length > 1) {
          stringBuilder0.append(",")
        }

        stringBuilder0.append(s2)
      }

      s1 = stringBuilder0.append("] ").toString()
    }

    this.extra = s1
    this.value = tag
    val v2 = tag.length
    val args = arrayOf<Any>(tag, 23)
    if (v2 > 23) {
      throw IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", *args))
    }

    var v3 = 2

    // Levels are probed upward, so verbose and debug can later decide by comparing base with 2 and
    // 3.
    while (v3 <= 7 && !Log.isLoggable(this.value as String, v3)) {
      ++v3
    }

    this.base = v3
  }

  /**
   * Log-encoding role. value is the request, extra is a fresh LogFlags and base is the given int.
   * The encoder registry is loaded here and again in encode.
   */
  constructor(request: LogRequest, raw: Int) {
    this.kind = 22
    this.extra = LogFlags(0)
    this.value = request
    EncoderRegistry.ensureLoaded()
    this.base = raw
  }

  /**
   * Holds a change list with a cursor position and the triggering event. An empty list fails
   * through Failures.throwIllegalArgument, and a NullPointerException follows in case that call
   * returns.
   */
  constructor(changes: ArrayList<*>, cursorPosition: Int, event: MotionEvent) {
    this.kind = 18
    this.value = changes
    this.base = cursorPosition
    this.extra = event
    if (changes.isEmpty()) {
      Failures.throwIllegalArgument("changes cannot be empty")
      throw NullPointerException()
    }
  }

  /**
   * Database open-helper role. kind and base become 16. value is the DbConfig that onMigrate reads
   * and onOpen clears at its end. extra is the WorkDbDelegate used by all three lifecycle
   * callbacks.
   */
  constructor(config: DbConfig, delegate: WorkDbDelegate) : this(16, 16) {
    this.value = config
    this.extra = delegate
  }

  /**
   * Image-view role for applyImageAttributes and applyTint. extra starts null, so applyTint tints
   * nothing until a TintInfo is stored there.
   */
  constructor(view: ImageView) {
    this.kind = 20
    this.base = 0
    this.value = view
  }

  /**
   * Address-cache role. value is a near cache of raw slots, extra is a same cache of raw1 blocks
   * of 256 slots, and base is the next near slot to overwrite. Each size must be in 0..254, and
   * their sum must not exceed 254. Example: raw 4 and raw1 3 give a 4-slot near array and a
   * 768-slot same array.
   */
  constructor(raw: Short, raw1: Short) {
    this.kind = 25
    if (raw > 254 || raw < 0) {
      Failures.throwIllegalArgument(Formats.around(raw.toInt(), "Near cache size ", " is invalid"))
      throw NullPointerException()
    }

    if (raw1 > 254 || raw1 < 0) {
      Failures.throwIllegalArgument(Formats.around(raw1.toInt(), "Same cache size ", " is invalid"))
      throw NullPointerException()
    }

    if (raw + raw1 > 254) {
      Failures.throwIllegalArgument(d3_2.v("Using near cache size ", raw.toInt(), " and same cache size ", raw1.toInt(), " would exceed maximum number of COPY modes (256"))
      throw NullPointerException()
    }

    this.value = IntArray(raw.toInt())
    this.extra = IntArray(raw1 * 256)
  }

  /**
   * Sets only kind; the other fields keep their defaults.
   */
  constructor(type: Int, marker: Char) {
    this.kind = type
  }

  /**
   * SparseArray cursor role. base -1 marks a cursor that floorValue has not yet positioned, and
   * extra keeps the source.
   */
  constructor(source: a_2) {
    this.kind = 6
    this.value = SparseArray<Any>()
    this.extra = source
    this.base = -1
  }

  /**
   * Image-reader role with a reader of the given size holding at most one image. A requested
   * format of 17 opens the reader with 35, while base keeps the requested value.
   */
  constructor(width: Int, height: Int, format: Int) {
    this.kind = 26
    this.base = format
    this.value = ImageReader.newInstance(width, height, if (format == 17) 35 else format, 1)
    this.extra = ImageConverter()
  }

  /**
   * Timestamp-seeker role. It holds one stream PID in base, a timestamp adjuster in value and a
   * reusable ByteReader in extra.
   */
  constructor(pid: Int, timestampAdjuster: TimestampAdjuster) {
    this.kind = 21
    this.base = pid
    this.value = timestampAdjuster
    this.extra = ByteReader()
  }

  /**
   * Keeps api in value, puts a KindedBox of kind 5 holding a new StateHolder in extra, and starts
   * base at 1.
   */
  constructor(api: Upstream) {
    this.kind = 19
    val box = KindedBox(5)
    box.content = StateHolder()
    this.extra = box
    this.value = api
    this.base = 1
  }

  constructor(searchBox: SearchBox) {
    this.kind = 5
    this.value = searchBox
  }

  /**
   * Stores the dispatcher, builds TintedAttributes from list and type into extra, and keeps mode
   * in base.
   */
  constructor(coroutineDispatcher: Dispatcher, list: List<*>, type: TypeRef, mode: Int) {
    this.kind = 11
    this.value = coroutineDispatcher
    this.extra = TintedAttributes(list, type)
    this.base = mode
  }

  /**
   * RTSP sender role. extra is the client, value will hold the last sent request, and base,
   * starting at 0, is the next sequence number that buildRequest hands out.
   */
  constructor(client: RtspClient) {
    this.kind = 0
    this.extra = client
  }

  /**
   * Map-builder role. value holds keys and values alternately, with room for capacity pairs, and
   * base counts the pairs added.
   */
  constructor(capacity: Int) {
    this.kind = 17
    this.value = arrayOfNulls<Any>(capacity * 2)
    this.base = 0
  }

  // Each entry takes three longs: packed left/top, packed right/bottom, then flags with parent and id.
  fun insert(id: Int, left: Int, top: Int, right: Int, bottom: Int, parentId: Int, flagLow: Boolean, flagMid: Boolean, flagHigh: Boolean, searchFrom: Int) {
    // Appends one entry at offset base and advances base by three. value and extra must already be
    // LongArrays. Both grow together to max(2 × size, end) when the entry would reach the end, so
    // the traversal stack in extra stays as long as the data. Example: a 6-long array with base 3
    // grows to 12 before longs 3..5 are written.
    val items = this.value as LongArray
    val start = this.base
    val end = start + 3
    this.base = end
    val length = items.size
    if (length <= end) {
      val max = Math.max(length * 2, end)
      this.value = items.copyOf(max)
      this.extra = (this.extra as LongArray).copyOf(max)
    }
    val data = this.value as LongArray
    // left goes in the upper 32 bits and top in the lower 32. Masking top stops a negative top
    // from filling left with sign bits.
    data[start] = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
    data[start + 1] = (right.toLong() shl 32) or (bottom.toLong() and 0xffffffffL)
    // Bits 63, 62 and 61 hold flagHigh, flagMid and flagLow, and bit 60 is always set on insert.
    // Bits 50-59 are the child span, starting at 0; bits 25-49 are the parent id and bits 0-24 the
    // id.
    val flags = ((if (flagHigh) 1L else 0L) shl 63) or ((if (flagMid) 1L else 0L) shl 62) or ((if (flagLow) 1L else 0L) shl 61) or
        (1L shl 60) or (Math.min(0, 1023).toLong() shl 50)
    // Ids are cut to 25 bits. A parentId of -1 is stored as all ones in the parent field, and only
    // a non-negative parentId starts the parent search below.
    val parent = parentId and 0x1ffffff
    data[start + 2] = flags or (parent.toLong() shl 25) or (id and 0x1ffffff).toLong()
    if (parentId >= 0) {
      var index = searchFrom
      // A searchFrom of -1 starts at the entry just before this one; any other value is used as
      // the offset to start the backward search from.
      if (index == -1) {
        index = start - 3
      }
      // Record on the parent how many entries lie between it and this child.
      while (index >= 0) {
        val flagIndex = index + 2
        val entry = data[flagIndex]
        if ((entry.toInt() and 0x1ffffff) == parent) {
          // Example: a parent at offset 0 and a child at offset 9 give a span of 3. The old span
          // is cleared with Masks.CLEAR_SPAN first, so each new child overwrites it with its own
          // distance, capped at 1023.
          val distance = (start - index) / 3
          data[flagIndex] = (entry and Masks.CLEAR_SPAN) or (Math.min(distance, 1023).toLong() shl 50)
          return
        }
        index -= 3
      }
    }
  }

  /**
   * Reads the image-view styleable for the view in value and saves the attributes on the view
   * through ViewSupport. It loads the source drawable from index 1 only when the view has none
   * yet, then applies the tint list and tint mode from indices 2 and 3 when present. The finally
   * block recycles the attributes even if a step throws.
   */
  fun applyImageAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    val view = this.value as ImageView
    val context = view.getContext()
    val styleable = StyleableSets.IMAGE_VIEW
    val attributes = TintedAttributes.obtain(context, attrs, styleable, defStyleAttr)
    val array = attributes.array as TypedArray
    ViewSupport.saveAttributes(view, view.getContext(), styleable, attrs, attributes.array as TypedArray, defStyleAttr)
    try {
      var drawable = view.getDrawable()
      if (drawable == null) {
        val resourceId = array.getResourceId(1, -1)
        if (resourceId != -1) {
          drawable = DrawableLoader.load(view.getContext(), resourceId)
          if (drawable != null) {
            view.setImageDrawable(drawable)
          }
        }
      }
      if (drawable != null) {
        DrawableFixes.fix(drawable)
      }
      if (array.hasValue(2)) {
        view.setImageTintList(attributes.colorStateList(2))
      }
      if (array.hasValue(3)) {
        view.setImageTintMode(DrawableFixes.parseTintMode(array.getInt(3, -1), null))
      }
    } finally {
      attributes.recycle()
    }
  }

  /**
   * Nothing is configured for this role before create or open.
   */
  fun onConfigure(db: SqliteDb) {
  }

  /**
   * Creates all work tables and records the identity hash. Emptiness is checked before
   * createAllTables, because a file that already had tables counts as pre-packaged and must then
   * pass validateSchema. An invalid schema fails through SchemaErrors.throwInvalid.
   */
  fun onCreate(db: SqliteDb) {
    val delegate = this.extra as WorkDbDelegate
    // Counts every sqlite_master entry except android_metadata; a count of zero means a fresh
    // file.
    val isEmptySchema = db.query(SqlQuery("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", 3)).use { cursor ->
      cursor.moveToFirst() && cursor.getInt(0) == 0
    }
    WorkDbDelegate.createAllTables(db)
    if (!isEmptySchema) {
      val check = WorkDbDelegate.validateSchema(db)
      if (!check.valid) {
        SchemaErrors.throwInvalid(check.expected, "Pre-packaged database has an invalid schema: ")
        return
      }
    }
    val database = db.database
    // Row 42 of room_master_table holds the hash that onOpen later compares.
    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5181942b9ebc31ce68dacb56c16fd79f')")
    val workDatabase: WorkDatabase = delegate.database as WorkDatabase_Impl
    val callbacks = workDatabase.f
    if (callbacks != null) {
      val size = callbacks.size
      for (index in 0 until size) {
        // The registered callbacks are only type-checked here.
        workDatabase.f[index] as DatabaseCallback
      }
    }
  }

  /**
   * Checks the stored identity hash, or validates and stamps a database that lacks
   * room_master_table. Then it hands db to the work database, enables foreign keys, initializes
   * the invalidation tracker once and runs the retention cleanup. It ends by clearing value, so
   * after the first open the DbConfig is no longer reachable from this holder.
   */
  fun onOpen(db: SqliteDb) {
    val hasMasterTable = db.query(SqlQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'", 3)).use { cursor ->
      cursor.moveToFirst() && cursor.getInt(0) != 0
    }
    if (hasMasterTable) {
      val identityHash = db.query(SqlQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", 3)).use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
      }
      // Two hashes are accepted. Any other stored value, including null for a missing row, fails
      // as a schema change without a version change.
      if ("5181942b9ebc31ce68dacb56c16fd79f" != identityHash && "ae2044fb577e65ee8bb576ca48a2f06e" != identityHash) {
        Failures.throwIllegalState(Joiner.join("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: 5181942b9ebc31ce68dacb56c16fd79f, found: ",
            identityHash))
        return
      }
    } else {
      val check = WorkDbDelegate.validateSchema(db)
      if (!check.valid) {
        SchemaErrors.throwInvalid(check.expected, "Pre-packaged database has an invalid schema: ")
        return
      }
      val database = db.database
      database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5181942b9ebc31ce68dacb56c16fd79f')")
    }
    val delegate = this.extra as WorkDbDelegate
    (delegate.database as WorkDatabase_Impl).a = db
    db.database.execSQL("PRAGMA foreign_keys = ON")
    val tracker = (delegate.database as WorkDatabase_Impl).d
    // The tracker lock means the temp table, triggers and cleanup statement are created once; a
    // later open only logs an error.
    synchronized(tracker.lock) {
      if (tracker.initialized) {
        Log.e("ROOM", "Invalidation tracker is initialized twice :/.")
      } else {
        db.database.execSQL("PRAGMA temp_store = MEMORY;")
        db.database.execSQL("PRAGMA recursive_triggers='ON';")
        db.database.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        tracker.syncTriggers(db)
        tracker.cleanupStatement = db.compile("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        tracker.initialized = true
      }
    }
    val callbacks = (delegate.database as WorkDatabase_Impl).f
    if (callbacks != null) {
      val size = callbacks.size
      for (index in 0 until size) {
        (delegate.database as WorkDatabase_Impl).f[index] as DatabaseCallback
        // For each registered callback, deletes work rows in states 2, 3 or 5 whose enqueue time
        // plus retention is older than now minus 86400000 ms. A row is kept if a dependency row
        // links it to a spec outside those states. endTransaction runs in finally, so a failing
        // DELETE is not marked successful.
        db.beginTransaction()
        try {
          val sql = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " +
              (System.currentTimeMillis() - 86400000L) +
              " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
          db.database.execSQL(sql)
          db.markSuccessful()
        } finally {
          db.endTransaction()
        }
      }
    }
    this.value = null
  }

  /**
   * Finds a chain of migration steps from the config's table and runs them after dropping the FTS
   * sync triggers, then validates and restamps the hash. Without a chain, it either drops and
   * recreates every work table or throws, as the config decides. Both branches need value to still
   * hold the DbConfig; when value is null the method goes straight to the throw.
   */
  fun onMigrate(db: SqliteDb, from: Int, to: Int) {
    val database = db.database
    val delegate = this.extra as WorkDbDelegate
    val config = this.value as DbConfig?
    if (config != null) {
      val table = config.migrations as MigrationTable
      var path: List<Any?>?
      if (from != to) {
        val upgrade = to > from
        val steps = ArrayList<Any?>()
        path = steps
        var current = from
        // Each round takes the farthest step from current. An upgrade scans targets from the
        // largest down and takes the first in current+1..to. A downgrade scans upward and takes
        // the first in to..current-1. Example: from 1 to 4 with steps 1→2, 1→3 and 3→4 yields 1→3
        // then 3→4. A version with no usable step sets path to null.
        while (if (upgrade) current < to else current > to) {
          val targets = table.byStart.get(current) as TreeMap<Int, Any>?
          if (targets != null) {
            val keys: Iterable<Int> = if (upgrade) targets.descendingKeySet() else targets.keys
            var found = false
            for (target in keys) {
              if (upgrade) {
                if (current + 1 > target || target > to) {
                  continue
                }
              } else {
                if (to > target || target >= current) {
                  continue
                }
              }
              steps.add(targets.get(target)!!)
              current = target
              found = true
              break
            }
            if (found) {
              continue
            }
          }
          path = null
          break
        }
      } else {
        // Equal versions give an empty path, so only trigger cleanup, validation and restamping
        // run.
        path = emptyList()
      }
      if (path != null) {
        val triggers = buildList<String> {
          db.query(SqlQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", 3)).use { cursor ->
            while (cursor.moveToNext()) {
              add(cursor.getString(0))
            }
          }
        }
        for (trigger in triggers) {
          // Only triggers with this name prefix are dropped, and all of them before any step runs.
          if (trigger.startsWith("room_fts_content_sync_")) {
            database.execSQL("DROP TRIGGER IF EXISTS " + trigger)
          }
        }
        for (step in path) {
          (step as MigrationStep).migrate(db)
        }
        val check = WorkDbDelegate.validateSchema(db)
        if (check.valid) {
          database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5181942b9ebc31ce68dacb56c16fd79f')")
          return
        }
        SchemaErrors.throwInvalid(check.expected, "Migration didn't properly handle: ")
        return
      }
    }
    val config1 = this.value as DbConfig?
    if (config1 != null) {
      val migrationRequired: Boolean
      // Destructive recreation happens when requireMigration is false, when a downgrade meets
      // allowDowngradeReset, or when from is listed in noMigrationFrom. Otherwise the missing path
      // is reported as an error.
      if ((from <= to || !config1.allowDowngradeReset) && config1.requireMigration) {
        val skipped = config1.noMigrationFrom as Set<Int>?
        migrationRequired = skipped == null || !skipped.contains(from)
      } else {
        migrationRequired = false
      }
      if (!migrationRequired) {
        database.execSQL("DROP TABLE IF EXISTS `Dependency`")
        database.execSQL("DROP TABLE IF EXISTS `WorkSpec`")
        database.execSQL("DROP TABLE IF EXISTS `WorkTag`")
        database.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`")
        database.execSQL("DROP TABLE IF EXISTS `WorkName`")
        database.execSQL("DROP TABLE IF EXISTS `WorkProgress`")
        database.execSQL("DROP TABLE IF EXISTS `Preference`")
        val workDatabase: WorkDatabase = delegate.database as WorkDatabase_Impl
        val callbacks = workDatabase.f
        if (callbacks != null) {
          val size = callbacks.size
          for (index in 0 until size) {
            workDatabase.f[index] as DatabaseCallback
          }
        }
        WorkDbDelegate.createAllTables(db)
        return
      }
    }
    Failures.throwIllegalState(d3_2.v("A migration from ", from, " to ", to,
        " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."))
  }

  /**
   * Copies the Y plane, then the chroma as V,U pairs, into one array of width × height × 1.5
   * bytes. The result is returned as a single map with bytesPerRow equal to width. Example: a 4×2
   * image gives size 8, a 12-byte array and a chroma size of 4.
   */
  fun toNv21List(image: Image): ArrayList<Map<String, Any>> {
    val list = ArrayList<Map<String, Any>>()
    val planes = image.getPlanes()
    val width = image.getWidth()
    val height = image.getHeight()
    val size = width * height
    val bytes = ByteArray(size / 4 * 2 + size)
    val uBuffer = planes[1].getBuffer()
    val vBuffer = planes[2].getBuffer()
    val position = vBuffer.position()
    val limit = uBuffer.limit()
    // V is moved forward one byte and U shortened by one only for the comparison; both are
    // restored right after it.
    vBuffer.position(position + 1)
    uBuffer.limit(limit - 1)
    val remaining = vBuffer.remaining()
    val chromaSize = size * 2 / 4
    // The chroma planes already hold interleaved VU bytes when V, shifted by one, matches U.
    val interleaved = remaining == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0
    vBuffer.position(position)
    uBuffer.limit(limit)
    if (interleaved) {
      // Copies Y whole, then the first V byte, then chromaSize - 1 bytes from U, which the check
      // showed already carry the rest of the V,U sequence.
      planes[0].getBuffer().get(bytes, 0, size)
      val chroma = planes[1].getBuffer()
      planes[2].getBuffer().get(bytes, size, 1)
      chroma.get(bytes, size + 1, chromaSize - 1)
    } else {
      // Otherwise each plane is copied through ImageConverter with its own layout. V starts at
      // offset size and U at size + 1, so V leads each chroma pair.
      ImageConverter.copyPlane(planes[0], width, height, bytes, 0, 1)
      ImageConverter.copyPlane(planes[1], width, height, bytes, size + 1, 2)
      ImageConverter.copyPlane(planes[2], width, height, bytes, size, 2)
    }
    val wrapped = ByteBuffer.wrap(bytes)
    val map = HashMap<String, Any>()
    map.put("bytesPerRow", image.getWidth())
    map.put("bytesPerPixel", 1)
    map.put("bytes", wrapped.array())
    list.add(map)
    return list
  }

  /**
   * Appends a pair at slots 2·base and 2·base + 1, growing the array through Capacities.expand
   * when fewer than base + 1 pairs fit. CollectSupport.checkEntry runs before the write. Duplicate
   * keys are not looked for here.
   */
  fun put(key: Any?, entryValue: Any?) {
    val needed = (this.base + 1) * 2
    val entries = this.value as Array<Any?>
    if (needed > entries.size) {
      this.value = entries.copyOf(Capacities.expand(entries.size, needed))
    }
    CollectSupport.checkEntry(key, entryValue)
    val current = this.value as Array<Any?>
    val size = this.base
    val slot = size * 2
    current[slot] = key
    current[slot + 1] = entryValue
    this.base = size + 1
  }

  /**
   * Grows the array once for the whole set up front, so the put calls that follow do not grow it
   * again.
   */
  fun putAll(entries: Set<*>) {
    if (entries is Collection<*>) {
      val size = this.base
      val needed = (entries.size + size) * 2
      val current = this.value as Array<Any?>
      if (needed > current.size) {
        this.value = current.copyOf(Capacities.expand(current.size, needed))
      }
    }
    for (entry in entries as Set<Map.Entry<*, *>>) {
      put(entry.key, entry.value)
    }
  }

  /**
   * Under the mutex, replaces a page and sets base to the entry's index. Later snapshots then
   * number the pages so that the last one gets this index.
   */
  suspend fun restorePage(entry: IndexedValue<*>) {
    val mutex = this.extra as Mutex
    mutex.lock()
    try {
      this.base = entry.index
      (this.value as PageList).replace(entry.value as Page)
    } finally {
      mutex.unlock(null)
    }
  }

  /**
   * Sets every lane slot to 0, which getLane reads as -1, and drops all gap records. The anchor in
   * base is kept.
   */
  fun reset() {
    (this.value as IntArray).fill(0)
    (this.extra as ArrayDeque<*>).clear()
  }

  /**
   * Rebuilds the last sent request with the same method and URI and the client's current session
   * id, and sends it under a new sequence number. It copies every header except CSeq, User-Agent,
   * Session and Authorization, which buildRequest supplies again. One value per header name is
   * kept, chosen by CollectSupport.last.
   */
  fun retransmitLastRequest() {
    val headers = (this.value as RtspRequest).headers.entries
    val map = HashMap<String, String>()
    val iterator = (headers.map.keys as FrozenSet).readOnlyIterator()
    while (true) {
      val keys = iterator as KeyIterator
      if (!keys.hasNext()) {
        break
      }
      val name = keys.next() as String
      if (name != "CSeq" && name != "User-Agent" && name != "Session" && name != "Authorization") {
        map.put(name, CollectSupport.last(headers.get(name)) as String)
      }
    }
    val request = this.value as RtspRequest
    sendRequest(buildRequest(request.method, (this.extra as RtspClient).sessionId, map, request.uri))
  }

  /**
   * Registers request in the client's pendingRequests under its CSeq, then sends the serialized
   * message. Verify.state requires that no pending request has that number, and CSeq must parse as
   * a decimal int. The request is kept in value for retransmitLastRequest.
   */
  fun sendRequest(request: RtspRequest) {
    val cseq: String = request.headers.value("CSeq")
    val sequence = Integer.parseInt(cseq)
    val client = this.extra as RtspClient
    val pending = client.pendingRequests
    Verify.state(pending.get(sequence) == null)
    pending.append(sequence, request)
    val message = RtspMessages.serializeRequest(request)
    client.sender.send(message)
    this.value = request
  }

  /**
   * Attaches a click listener only when extra holds a handler that can handle clicks. Alignment is
   * applied in every case.
   */
  fun setupClick(view: View, blockId: String, alignment: BlockAlignment, isLastObject: Boolean) {
    val handler = this.extra as ButtonClickHandler?
    if (handler != null && handler.canHandleClicks()) {
      view.setOnClickListener(ButtonClickListener(this, blockId))
    }
    LayoutTools.alignView(view, alignment.getGravity(), isLastObject)
  }

  /**
   * Stores lane + 1 so that 0 stays free to mean unassigned. adjustWindow runs first so that index
   * falls inside the window.
   */
  fun add(index: Int, lane: Int) {
    if (index < 0) {
      Preconditions.failArgument("Negative lanes are not supported")
    }
    adjustWindow(index)
    (this.value as IntArray)[index - this.base] = lane + 1
  }

  /**
   * Finds the first entry whose id bits match. It sets bits 63 and 60 when enabled and clears both
   * when not, leaving bits 61 and 62 as they were. The mask keeps every bit but those two, and
   * 1152921504606846976 is 1 shl 60. An unknown id changes nothing.
   */
  fun setFlag(id: Int, enabled: Boolean) {
    val target = id and 0x1ffffff
    val data = this.value as LongArray
    val size = this.base
    var index = 0
    while (index < data.size - 2 && index < size) {
      val flagIndex = index + 2
      val entry = data[flagIndex]
      if ((entry.toInt() and 0x1ffffff) == target) {
        val bit = if (enabled) 1L else 0L
        data[flagIndex] = (bit * Long.MIN_VALUE) or ((0x6fffffffffffffffL and entry) or (1152921504606846976L * bit))
        return
      }
      index += 3
    }
  }

  /**
   * Moves every descendant of a node by dx and dy, using the LongArray in extra as an explicit
   * stack. Each stack item is a flag word: its low 25 bits name the parent to match, bits 25-49
   * give the offset to scan from, and bits 50-59 give the span in entries. A span of 1023 scans up
   * to base. Matching children get both corners moved and bit 60 set when bit 63 is set. Children
   * with a nonzero span are pushed with their id, offset + 3 and span.
   */
  fun offsetChildren(entry: Long, dx: Int, dy: Int) {
    val data = this.value as LongArray
    val stack = this.extra as LongArray
    stack[0] = entry
    var depth = 1
    while (depth > 0) {
      depth--
      val item = stack[depth]
      val parent = item.toInt() and 0x1ffffff
      var index = (item shr 25).toInt() and 0x1ffffff
      val span = (item shr 50).toInt() and 0x3ff
      // Example: a start offset of 6 and a span of 2 scan offsets 6 and 9, stopping before 12.
      val end = if (span == 1023) this.base else span * 3 + index
      if (index < 0) {
        break
      }
      while (index < data.size - 2 && index < end) {
        val flagIndex = index + 2
        val flags = data[flagIndex]
        if (((flags shr 25).toInt() and 0x1ffffff) == parent) {
          val first = data[index]
          val secondIndex = index + 1
          val second = data[secondIndex]
          // Top and bottom in the low halves take dy, and left and right in the high halves take
          // dx; each half wraps as a 32-bit int.
          data[index] = ((first.toInt() + dy).toLong() and 0xffffffffL) or (((first shr 32).toInt() + dx).toLong() shl 32)
          data[secondIndex] = ((second.toInt() + dy).toLong() and 0xffffffffL) or (((second shr 32).toInt() + dx).toLong() shl 32)
          data[flagIndex] = (((flags shr 63) and 1L) shl 60) or flags
          if (((flags shr 50).toInt() and 0x3ff) > 0) {
            stack[depth] = (Masks.CLEAR_PARENT and flags) or (((index + 3) and 0x1ffffff).toLong() shl 25)
            depth++
          }
        }
        index += 3
      }
    }
  }

  /**
   * Logs only when base is 2 or less, meaning the tag allowed the lowest probed level.
   */
  fun verbose(message: String, vararg args: Any?) {
    if (this.base <= 2) {
      Log.v(this.value as String, format(message, *args))
    }
  }

  /**
   * Logs a warning without consulting base, with the prefix from format.
   */
  fun warn(message: String, vararg args: Any?) {
    Log.w(this.value as String, format(message, *args))
  }

  /**
   * Passes left, top, right and bottom of the first entry with a matching id to the callback,
   * unpacking the halves written by insert. An unknown id leaves the callback uncalled.
   */
  fun readBounds(id: Int, callback: BoundsCallback) {
    val target = id and 0x1ffffff
    val data = this.value as LongArray
    val size = this.base
    var index = 0
    while (index < data.size - 2 && index < size) {
      if ((data[index + 2].toInt() and 0x1ffffff) == target) {
        val first = data[index]
        index++
        val second = data[index]
        callback.onBounds((first shr 32).toInt(), first.toInt(), (second shr 32).toInt(), second.toInt())
        return
      }
      index += 3
    }
  }

  /**
   * Builds a filled Button when the style in base is 4, 5, 6 or 8, and a text view from
   * createTextView for any other style. The button's text color depends on whether the configured
   * primary color is light. Both kinds get the button accessibility role and the wiring from
   * setupClick.
   */
  override fun addButton(text: Spanned, blockId: String, alignment: BlockAlignment, blockMetadata: BlockMetadata, viewGroup: ViewGroup): View {
    val context = viewGroup.getContext()
    val style = this.base
    val view: TextView
    if (style != 4 && style != 8 && style != 5 && style != 6) {
      view = createTextView(context, text, alignment)
    } else {
      val config = (this.value as ConfigProvider).get() as AppConfig
      val button = Button(context)
      button.setTextSize(16.0f)
      button.setTextColor(if (ColorTools.isLight(config.primaryColor)) context.getColor(R.color.intercom_accessibility_black)
          else context.getColor(R.color.intercom_white))
      button.setAllCaps(false)
      button.setGravity(17)
      button.setText(text)
      LayoutTools.setSize(button, -1, -2)
      LayoutTools.setMargin(button, 10)
      val color = config.primaryColor
      button.setBackground(RoundedBackground(context, color))
      ViewStyling.applyTextStyle(button)
      view = button
    }
    ViewSupport.setAccessibilityDelegate(view, AccessibilityRole(1))
    setupClick(view, blockId, alignment, blockMetadata.isLastObject())
    return view
  }

  /**
   * Uses the same style split as addButton. Other styles get a text view of the HTML-parsed like
   * label. Styles 4, 5, 6 and 8 get createFallbackButton with the like icon padded by 20 dp.
   */
  override fun addFacebookButton(blockId: String, alignment: BlockAlignment, blockMetadata: BlockMetadata, viewGroup: ViewGroup): View {
    val context = viewGroup.getContext()
    val s = context.getString(R.string.intercom_facebook_like)
    val style = this.base
    val view0: View
    if (style != 4 && style != 8 && style != 5 && style != 6) {
      view0 = createTextView(context, Html.fromHtml(s, 0), alignment)
    } else {
      view0 = createFallbackButton(context, s, Dimensions.dpToPx(20.0f, context), R.drawable.intercom_ic_facebook_like)
    }
    ViewSupport.setAccessibilityDelegate(view0, AccessibilityRole(1))
    setupClick(view0, blockId, alignment, blockMetadata.isLastObject())
    return view0
  }

  /**
   * Uses the same style split as addButton. Other styles get the HTML-parsed follow label, and
   * styles 4, 5, 6 and 8 get the framed button with its icon padded by 16 dp.
   */
  override fun addTwitterButton(blockId: String, alignment: BlockAlignment, blockMetadata: BlockMetadata, viewGroup: ViewGroup): View {
    val context = viewGroup.getContext()
    val s = context.getString(R.string.intercom_twitter_follow)
    val style = this.base
    val view0: View
    if (style != 4 && style != 8 && style != 5 && style != 6) {
      view0 = createTextView(context, Html.fromHtml(s, 0), alignment)
    } else {
      view0 = createFallbackButton(context, s, Dimensions.dpToPx(16.0f, context), R.drawable.intercom_ic_twitter)
    }
    ViewSupport.setAccessibilityDelegate(view0, AccessibilityRole(1))
    setupClick(view0, blockId, alignment, blockMetadata.isLastObject())
    return view0
  }

  /**
   * Peeks at most 112800 bytes, or 600 packets of 188 bytes, without consuming input. It scans
   * packet by packet for PCRs, each adjusted by the TimestampAdjuster. The first adjusted value
   * above the target ends the scan: with no earlier PCR it returns that value with type -1 at the
   * start position, otherwise type 0 at the previous PCR's packet. A value less than 100000 below
   * the target returns type 0 at its own packet. Running out of data returns the last value with
   * type -2 after the last packet, or NO_TIMESTAMP if no PCR was seen.
   */
  override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): SeekResult {
    val position = input.getPosition()
    val size = Math.min(112800L, input.getLength() - position).toInt()
    val reader = this.extra as ByteReader
    reader.reset(size)
    input.peekFully(reader.data, 0, size)
    val limit = reader.limit
    var lastPacketEnd = -1L
    var lastPcrOffset = -1L
    // This value marks "unset" here and is also the no-PCR result of readPcr checked below.
    var lastPcr = -9223372036854775807L
    while (reader.bytesLeft() >= 188) {
      val data = reader.data
      var start = reader.position
      // Skip ahead to the next sync byte.
      while (start < limit && data[start].toInt() != 71) {
        start++
      }
      // A packet that would run past the peeked bytes ends the scan, so no partial packet is read.
      val end = start + 188
      if (end > limit) {
        break
      }
      // base selects the PID whose PCR is read.
      val pcr = TsUtil.readPcr(reader, start, this.base)
      if (pcr != -9223372036854775807L) {
        val adjusted = (this.value as TimestampAdjuster).adjustTsTimestamp(pcr)
        if (adjusted > targetTimestamp) {
          if (lastPcr == -9223372036854775807L) {
            return SeekResult(adjusted, -1, position)
          }
          return SeekResult(-9223372036854775807L, 0, position + lastPcrOffset)
        }
        lastPcr = adjusted
        if (100000L + lastPcr > targetTimestamp) {
          return SeekResult(-9223372036854775807L, 0, position + start)
        }
        lastPcrOffset = start.toLong()
      }
      reader.setPosition(end)
      lastPacketEnd = end.toLong()
    }
    if (lastPcr != -9223372036854775807L) {
      return SeekResult(lastPcr, -2, position + lastPacketEnd)
    }
    return SeekResult.NO_TIMESTAMP
  }

  /**
   * Registers callback under tag and fails if the tag is already present. When base is above 0,
   * meaning onCreate has run, a TaskRunnable carrying the callback and tag is posted to the main
   * looper.
   */
  fun addCallback(tag: String, callback: LifecycleCallback) {
    val callbacks = this.value as MutableMap<String, LifecycleCallback>
    if (!callbacks.containsKey(tag)) {
      callbacks.put(tag, callback)
      if (this.base > 0) {
        z5_2(Looper.getMainLooper(), 4).post(TaskRunnable(14, this, callback, tag, false))
      }
      return
    }
    val length = tag.length
    Failures.throwIllegalArgument(Formats.appendAll(StringBuilder(length + 59), "LifecycleCallback with tag ", tag,
        " already added to this fragment."))
  }

  /**
   * Stops the thread started by start and drops both thread and handler. Calling it again, or
   * before start, does nothing because value is then null.
   */
  override fun quit() {
    val thread = this.value as HandlerThread?
    if (thread != null) {
      thread.quit()
      this.value = null
      this.extra = null
    }
  }

  /**
   * Marks the holder as created with base = 1 and keeps state in extra. Each callback gets the
   * sub-bundle stored under its tag, or null when state is null.
   */
  fun onCreate(state: Bundle?) {
    this.base = 1
    this.extra = state
    for (entry in (this.value as Map<*, *>).entries) {
      (entry.value as LifecycleCallback).onCreate(if (state != null) state.getBundle(entry.key as String) else null)
    }
  }

  /**
   * Runs the task on the handler thread. extra holds the Handler only after start, so start must
   * come first.
   */
  override fun post(task: DatabaseTask) {
    (this.extra as Handler).post(task.runnable)
  }

  /**
   * Clears both flags on the LogFlags in extra and attaches them to the request through a
   * StateEnvelope. It then encodes a LogPayload of the request into bytes with the object encoder
   * registered for that class. The encoder maps are copied from a freshly configured
   * EncoderConfigHolder. An UnsupportedEncodingException is rethrown as
   * UnsupportedOperationException.
   */
  fun encode(): ByteArray {
    val registry = EncoderRegistry.INSTANCE
    val request = this.value as LogRequest
    (this.extra as LogFlags).active = false
    val flags = this.extra as LogFlags
    flags.enabled = false
    request.state = StateEnvelope(flags)
    try {
      EncoderRegistry.ensureLoaded()
      val payload = LogPayload(request)
      val config = EncoderConfigHolder(18)
      registry.configure(config)
      val objectEncoders = HashMap<Any?, Any?>(config.objectEncoders as Map<*, *>)
      val valueEncoders = HashMap<Any?, Any?>(config.valueEncoders as Map<*, *>)
      val fallback = config.fallbackEncoder as FallbackEncoder
      val stream = ByteArrayOutputStream()
      try {
        val context = StreamEncoder(stream, objectEncoders, valueEncoders, fallback)
        val encoder = objectEncoders.get(LogPayload::class.java) as ObjectEncoder?
        if (encoder == null) {
          throw EncodingException("No encoder for " + LogPayload::class.java)
        }
        encoder.encode(payload, context)
      } catch (e: IOException) {
      }
      return stream.toByteArray()
    } catch (e: UnsupportedEncodingException) {
      throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
    }
  }

  /**
   * Decodes one address for target position hereAddress. Mode 0 reads an absolute varint, and mode
   * 1 subtracts the varint from hereAddress. Modes 2 to near.size + 1 add the varint to near[mode
   * - 2]. Higher modes up to lastMode index same[(mode - near.size - 2) × 256 + byte]. Returns -2
   * when more input is needed, the address on success, and 0 after reporting an error. Example: 4
   * near slots, mode 3, varint 10 and near[1] = 100 give 110.
   */
  fun decodeAddress(hereAddress: Int, mode: Short, buffer: ByteBuffer): Int {
    val near = this.value as IntArray
    val same = this.extra as IntArray
    if (hereAddress >= 0) {
      if (buffer.remaining() == 0) {
        return -2
      }
      // Reads go through a duplicate, and buffer advances only on success, so a truncated address
      // can be retried once more data arrives.
      val copy = buffer.duplicate()
      var address: Int
      // Same-cache modes read one raw byte as the offset inside their 256-slot block instead of a
      // varint.
      if (mode >= (near.size + 2).toShort() && mode <= lastMode()) {
        val offset = (copy.get().toInt() and 0xff).toShort()
        address = same[(mode - (near.size + 2).toShort()) * 256 + offset]
      } else {
        try {
          address = VarInt.read(copy)
        } catch (e: InvalidVarIntException) {
          Failures.reportInvalid("Found invalid variable-length integer as encoded address value")
          return 0
        } catch (e: TruncatedVarIntException) {
          return -2
        }
        if (mode.toInt() != 0) {
          if (mode.toInt() == 1) {
            address = hereAddress - address
          } else {
            if (mode < 2 || mode >= (near.size + 2).toShort()) {
              val builder = NumberText.between(mode.toInt(), "Invalid mode value (",
                  ") passed to DecodeAddress; maximum mode value = ")
              MessageTail.finish(lastMode(), builder)
              return 0
            }
            address = near[mode - 2] + address
          }
        }
      }
      // A valid address must be non-negative and below hereAddress. It then enters the near cache
      // at slot base and the same cache at the address modulo that cache's size.
      if (address >= 0) {
        if (address < hereAddress) {
          if (near.size > 0) {
            val next = this.base
            near[next] = address
            // Example: with 4 near slots, base cycles 0, 1, 2, 3, 0.
            this.base = (next + 1) % near.size
          }
          if (same.size > 0) {
            same[address % same.size] = address
          }
          buffer.position(copy.position())
          return address
        }
        FormattedErrors.report("Decoded address (%d) is beyond location in target file (%d)", arrayOf<Any>(address, hereAddress))
      } else {
        Failures.reportInvalid(Formats.around(address, "Decoded address ", " is invalid"))
      }
    } else {
      Failures.throwIllegalState(Formats.withNumber(hereAddress, "DecodeAddress was passed a negative value for here_address: "))
    }
    return 0
  }

  /**
   * Each callback writes into a new Bundle stored in bundle under its tag, where onCreate looks it
   * up again. A null bundle saves nothing.
   */
  fun onSaveInstanceState(bundle: Bundle?) {
    if (bundle != null) {
      for (entry in (this.value as Map<*, *>).entries) {
        val saved = Bundle()
        (entry.value as LifecycleCallback).onSaveInstanceState(saved)
        bundle.putBundle(entry.key as String, saved)
      }
    }
  }

  /**
   * Gives near.size + 2, plus the number of same-cache blocks, minus one. Example: 4 near slots
   * and 3 blocks give 8, so modes 6 to 8 use the same cache.
   */
  fun lastMode(): Short {
    val first = ((this.value as IntArray).size + 2).toShort()
    return ((this.extra as IntArray).size / 256 + first - 1).toByte().toShort()
  }

  /**
   * Empties the reader so that bytes peeked for an earlier search are not reused.
   */
  override fun onSeekFinished() {
    val reader = this.extra as ByteReader
    val empty = MediaUtil.EMPTY_BYTES
    reader.reset(empty.size, empty)
  }

  /**
   * Appends an interval starting at the running total in base and adds size to that total. Zero
   * sizes are skipped, so every stored interval holds at least one item. Example: sizes 3 then 5
   * give starts 0 and 3 and a total of 8.
   */
  fun addInterval(size: Int, content: ItemContent) {
    if (size < 0) {
      Preconditions.failArgument("size should be >=0")
    }
    if (size == 0) {
      return
    }
    val interval = Interval(this.base, size, content)
    this.base += size
    (this.value as GrowableVector<Interval>).add(interval)
  }

  /**
   * Applies the TintInfo in extra to the view's current drawable using the view's drawable state.
   * Nothing is tinted without a drawable or a tint.
   */
  fun applyTint() {
    val view = this.value as ImageView
    val drawable = view.getDrawable()
    if (drawable != null) {
      DrawableFixes.fix(drawable)
    }
    if (drawable != null) {
      val tint = this.extra as TintInfo?
      if (tint != null) {
        DrawableTinting.tint(drawable, tint, view.getDrawableState())
      }
    }
  }

  /**
   * True when index has this lane, has no lane (-1, also returned outside the window), or holds
   * -2.
   */
  fun assignedToLane(index: Int, lane: Int): Boolean {
    val current = getLane(index)
    return current == lane || current == -1 || current == -2
  }

  /**
   * Creates the FrozenMap from the first base pairs. FrozenMap.create receives this holder, and
   * extra is checked for a DuplicateKey both before and after that call. With checkDuplicates set,
   * a recorded duplicate is thrown as its exception.
   */
  fun build(checkDuplicates: Boolean): FrozenMap<*, *> {
    if (checkDuplicates) {
      val duplicate = this.extra as DuplicateKey?
      if (duplicate != null) {
        throw duplicate.exception()
      }
    }
    val map = FrozenMap.create(this.base, this.value as Array<Any?>, this)
    if (checkDuplicates) {
      val duplicate = this.extra as DuplicateKey?
      if (duplicate != null) {
        throw duplicate.exception()
      }
    }
    return map
  }

  /**
   * Builds a 44 dp tall frame on a rounded background in the configured primary color. It holds
   * the icon, padded at its start by paddingStart, and a label filling the frame. When the primary
   * color is light, both the icon tint and the label color switch to the accessibility black.
   */
  fun createFallbackButton(context: Context, text: String, paddingStart: Int, iconResource: Int): FrameLayout {
    val layout = FrameLayout(context)
    LayoutTools.setSize(layout, -1, Dimensions.dpToPx(44.0f, context))
    LayoutTools.setMargin(layout, 10)
    val provider = this.value as ConfigProvider
    val color = (provider.get() as AppConfig).primaryColor
    layout.setBackground(RoundedBackground(context, color))
    (layout.getLayoutParams() as LinearLayout.LayoutParams).gravity = 17
    val icon = ImageView(context)
    LayoutTools.setSize(icon, -2, -1)
    icon.setImageResource(iconResource)
    icon.setBackgroundResource(R.color.intercom_full_transparent_full_black)
    if (ColorTools.isLight((provider.get() as AppConfig).primaryColor)) {
      icon.getDrawable().setTint(context.getColor(R.color.intercom_accessibility_black))
    }
    icon.setPadding(paddingStart, 0, 0, 0)
    (icon.getLayoutParams() as LinearLayout.LayoutParams).gravity = 8388627
    val label = TextView(context)
    LayoutTools.setSize(label, -1, -1)
    label.setText(text)
    label.setTextSize(16.0f)
    label.setTextColor(if (ColorTools.isLight((provider.get() as AppConfig).primaryColor)) context.getColor(R.color.intercom_accessibility_black)
        else context.getColor(R.color.intercom_white))
    label.setBackgroundResource(R.color.intercom_full_transparent_full_black)
    label.setGravity(17)
    ViewStyling.applyTextStyle(label)
    layout.addView(icon)
    layout.addView(label)
    return layout
  }

  /**
   * Creates a text view in the primary color with paint flag 8 added and gravity taken from the
   * alignment. base is passed on as the style.
   */
  fun createTextView(context: Context, text: Spanned, alignment: BlockAlignment): ButtonTextView {
    val config = (this.value as ConfigProvider).get() as AppConfig
    val view = ButtonTextView(context, this.base, alignment, config)
    view.setTextColor(config.primaryColor)
    view.setPaintFlags(view.getPaintFlags() or 8)
    view.setGravity(alignment.getGravity())
    view.setText(text)
    return view
  }

  /**
   * Logs only when base is 3 or less, so debug output follows the tag's level probed in the
   * constructor.
   */
  fun debug(message: String, vararg args: Any?) {
    if (this.base <= 3) {
      Log.d(this.value as String, format(message, *args))
    }
  }

  /**
   * Attaches the producer's current surface to the player registered under the id in base. If the
   * manager has no player for that id, nothing is attached.
   */
  override fun onSurfaceAvailable() {
    val manager = this.value as PlayerManager
    val player = (manager.players as SparseArray<*>).get(this.base) as Player?
    if (player != null) {
      val surface = (this.extra as TextureRegistry.SurfaceProducer).getSurface()
      manager.attachSurface(surface, player, null)
    }
  }

  /**
   * No work is needed for this role when the surface is cleaned up.
   */
  override fun onSurfaceCleanup() {
  }

  /**
   * Logs at error level with the exception, regardless of base.
   */
  fun errorWithCause(message: String, exception: Exception, vararg args: Any?) {
    Log.e(this.value as String, format(message, *args), exception)
  }

  /**
   * Logs at error level regardless of base, with the prefix from format.
   */
  fun error(message: String, vararg args: Any?) {
    Log.e(this.value as String, format(message, *args))
  }

  /**
   * Grows the lane array by doubling until capacity fits, copying the old lanes to start at offset
   * so callers can open room at the front. A capacity above 131072 is rejected. Example: 16 slots
   * and capacity 40 give 64.
   */
  fun ensureCapacity(capacity: Int, offset: Int) {
    if (capacity > 131072) {
      Preconditions.failArgument("Requested item capacity " + capacity + " is larger than max supported: 131072!")
    }
    val lanes = this.value as IntArray
    if (lanes.size < capacity) {
      var length = lanes.size
      while (length < capacity) {
        length *= 2
      }
      val old = this.value as IntArray
      val grown = IntArray(length)
      old.copyInto(grown, offset)
      this.value = grown
    }
  }

  /**
   * Keeps index inside the lane window anchored at base. An index up to 131071 past the anchor
   * only grows the array. Any other index re-anchors at index minus half the array size, but not
   * below 0; kept lanes are shifted and uncovered slots zeroed. Gap records outside the new window
   * are then dropped from both ends, which relies on the deque being sorted by index.
   */
  fun adjustWindow(index: Int) {
    val gaps = this.extra as ArrayDeque<SpannedItem>
    val oldAnchor = this.base
    var delta = index - oldAnchor
    if (delta >= 0 && delta < 131072) {
      delta++
      ensureCapacity(delta, 0)
    } else {
      // Example: 16 slots at anchor 0 with index 200000 give anchor 199992. The shift exceeds the
      // array, so every slot is zeroed.
      this.base = Math.max(index - (this.value as IntArray).size / 2, 0)
      val shift = this.base - oldAnchor
      val lanes = this.value as IntArray
      if (shift >= 0) {
        if (shift < lanes.size) {
          lanes.copyInto(lanes, 0, shift, lanes.size)
        }
        val current = this.value as IntArray
        Arrays.fill(current, Math.max(0, current.size - shift), (this.value as IntArray).size, 0)
      } else {
        // Moving the anchor back by grow enlarges the array with the old lanes copied to offset
        // grow, while the new size stays below 131072. Past that, lanes shift right in place and
        // the first grow slots are cleared.
        val grow = -shift
        if (lanes.size + grow < 131072) {
          ensureCapacity(lanes.size + grow + 1, grow)
        } else {
          if (grow < lanes.size) {
            lanes.copyInto(lanes, grow, 0, lanes.size - grow)
          }
          val current = this.value as IntArray
          Arrays.fill(current, 0, Math.min(current.size, grow), 0)
        }
      }
    }
    while (!gaps.isEmpty() && gaps.first().index < this.base) {
      gaps.removeFirst()
    }
    while (!gaps.isEmpty() && gaps.last().index > this.base + (this.value as IntArray).size) {
      gaps.removeLast()
    }
  }

  /**
   * Creates and starts a thread with the priority in base, then builds the Handler on its looper
   * for post to use.
   */
  override fun start() {
    val thread: Thread = HandlerThread("Sqflite", this.base)
    this.value = thread
    thread.start()
    this.extra = Handler((this.value as HandlerThread).getLooper())
  }

  /**
   * Walks back from index - 1 to the nearest item that assignedToLane accepts, which includes
   * unassigned items. Returns -1 when there is none.
   */
  fun findPreviousItemIndex(index: Int, lane: Int): Int {
    var current = index - 1
    while (-1 < current) {
      if (assignedToLane(current, lane)) {
        return current
      }
      current--
    }
    return -1
  }

  /**
   * Kind 10 renders as a JSON path; every other kind uses the default object string.
   */
  override fun toString(): String {
    return when (this.kind) {
      10 -> getPath()
      else -> super.toString()
    }
  }

  /**
   * Formats with Locale.US only when args are given, so a message holding a literal % and no args
   * is left as is. The prefix in extra is then prepended.
   */
  fun format(s: String, vararg args: Any?): String {
    val s1 = if (args.size > 0) String.format(Locale.US, s, *args) else s
    return (this.extra as String) + s1
  }

  /**
   * Returns the value of the largest key not above key, moving the cursor in base from where the
   * last call left it. A key below every stored key returns the first value. Example: keys 10, 20
   * and 30 with key 25 move the cursor from 0 to 1 and return the value under 20.
   */
  fun floorValue(key: Int): Any? {
    val entries = this.value as SparseArray<*>
    if (this.base == -1) {
      this.base = 0
    }
    while (true) {
      val current = this.base
      if (current <= 0 || key >= entries.keyAt(current)) {
        break
      }
      this.base--
    }
    while (this.base < entries.size() - 1 && key >= entries.keyAt(this.base + 1)) {
      this.base++
    }
    return entries.valueAt(this.base)
  }

  /**
   * Finds the interval holding item index, with base as the total item count. The last hit is
   * cached in extra and reused when index falls inside it. Otherwise
   * LayoutContent.findIntervalIndex locates the interval and replaces the cache.
   */
  fun intervalAt(index: Int): Interval {
    if (index < 0 || index >= this.base) {
      Preconditions.failIndex(NumberText.between(index, "Index ", ", size ").append(this.base).toString())
    }
    val cached = this.extra as Interval?
    if (cached != null) {
      val start = cached.start
      if (index < cached.size + start && start <= index) {
        return cached
      }
    }
    val vector = this.value as GrowableVector<Interval>
    val intervalIndex = LayoutContent.findIntervalIndex(index, vector)
    val interval = vector.content[intervalIndex] as Interval
    this.extra = interval
    return interval
  }

  /**
   * A miss gives a negative search result, which getOrNull turns into null.
   */
  fun getGaps(index: Int): IntArray? {
    val gaps = this.extra as ArrayDeque<SpannedItem>
    val item = gaps.getOrNull(binarySearch(index, gaps))
    if (item != null) {
      return item.gaps
    }
    return null
  }

  /**
   * Returns -1 when the key is not among the mapped items.
   */
  fun getIndex(key: Any?): Int {
    val map = this.value as ObjectIndexMap<Any?>
    val slot = map.findKeyIndex(key)
    if (slot >= 0) {
      return map.values[slot]
    }
    return -1
  }

  /**
   * Returns the key stored for an item in the mapped range, or null for indices outside it.
   */
  fun getKey(index: Int): Any? {
    val keys = this.extra as Array<Any?>
    val offset = index - this.base
    if (offset >= 0 && offset < keys.size) {
      return keys[offset]
    }
    return null
  }

  /**
   * Undoes the + 1 from add. Unset slots and indices outside the window give -1.
   */
  fun getLane(index: Int): Int {
    val anchor = this.base
    if (index >= anchor) {
      val lanes = this.value as IntArray
      if (index < lanes.size + anchor) {
        return lanes[index - anchor] - 1
      }
    }
    return -1
  }

  /**
   * Builds the path from $ over the first base + 1 elements of value. A list descriptor adds [i]
   * unless its index in extra is -1, and any other descriptor adds .name when its index is
   * non-negative. Any other element except the TOMBSTONE marker adds ['element']. Example: an
   * object descriptor at 0 and a list at 1 can give $.items[2].
   */
  fun getPath(): String {
    val builder = StringBuilder("\$")
    val count = this.base + 1
    for (index in 0 until count) {
      val element = (this.value as Array<Any?>)[index]
      if (element is Descriptor) {
        val isList = element.structureKind() == StructureKinds.LIST
        val indices = this.extra as IntArray
        if (isList) {
          if (indices[index] != -1) {
            builder.append("[")
            builder.append((this.extra as IntArray)[index])
            builder.append("]")
          }
        } else {
          val elementIndex = indices[index]
          if (elementIndex >= 0) {
            builder.append(".")
            builder.append(element.elementName(elementIndex))
          }
        }
      } else if (element !== JsonMarkers.TOMBSTONE) {
        builder.append("['")
        builder.append(element)
        builder.append("']")
      }
    }
    return builder.toString()
  }

  /**
   * Passes the client's user agent, sessionId and the current base to HeaderBuilder, then
   * increments base so each request gets a new sequence number. Authorization is added when the
   * client has auth info. A ParseFailure is sent to the client through dispatchError, and the
   * request is built without that header. The body is always empty.
   */
  fun buildRequest(method: Int, sessionId: String?, headers: Map<*, *>, uri: Uri): RtspRequest {
    val client = this.extra as RtspClient
    val builder = HeaderBuilder(client.userAgent, sessionId, this.base++)
    if (client.authInfo != null) {
      try {
        builder.add("Authorization", client.authInfo.authorizationHeader(client.userInfo, uri, method))
      } catch (e: ParseFailure) {
        RtspClient.dispatchError(client, RtspError(e))
      }
    }
    for (entry in headers.entries) {
      builder.add(entry.key as String, entry.value as String)
    }
    return RtspRequest(uri, method, RtspHeaders(builder), "")
  }

  /**
   * Under the mutex, pairs each page with an index so that the last page gets base. Example: base
   * 5 and three pages give 3, 4 and 5.
   */
  suspend fun snapshotPages(): List<IndexedValue<Page>> {
    val mutex = this.extra as Mutex
    mutex.lock()
    try {
      val pages = (this.value as PageList).pages()
      val offset = this.base - pages.size + 1
      return pages.mapIndexed { index, page -> IndexedValue(index + offset, page as Page) }
    } finally {
      mutex.unlock(null)
    }
  }

  companion object {
    /**
     * Calls insert with searchFrom -1. Bit 0x20 of mask drops the parent link, which also skips
     * the parent span update.
     */
    @JvmStatic
    fun insertDefault(list: TaggedHolder, id: Int, left: Int, top: Int, right: Int, bottom: Int, parentId: Int, flagLow: Boolean,
        flagMid: Boolean, flagHigh: Boolean, mask: Int) {
      list.insert(id, left, top, right, bottom, if ((mask and 0x20) != 0) -1 else parentId, flagLow, flagMid, flagHigh, -1)
    }

    /**
     * Builds one map per plane with its remaining bytes, row stride and pixel stride. get moves
     * each plane buffer's position to its limit.
     */
    @JvmStatic
    fun planesToList(image: Image): ArrayList<Map<String, Any>> {
      val list = ArrayList<Map<String, Any>>()
      for (plane in image.getPlanes()) {
        val buffer = plane.getBuffer()
        val remaining = buffer.remaining()
        val bytes = ByteArray(remaining)
        buffer.get(bytes, 0, remaining)
        val map = HashMap<String, Any>()
        map.put("bytesPerRow", plane.getRowStride())
        map.put("bytesPerPixel", plane.getPixelStride())
        map.put("bytes", bytes)
        list.add(map)
      }
      return list
    }

    /**
     * Searches a list sorted by SpannedItem.index. Returns the position on a hit, otherwise
     * -(insertion point + 1), which is always negative. Example: indices 2, 5 and 9 with target 6
     * give -3.
     */
    @JvmStatic
    fun binarySearch(index: Int, list: List<*>): Int {
      var high = list.size - 1
      var low = 0
      while (low <= high) {
        val mid = (low + high) ushr 1
        val diff = (list.get(mid) as SpannedItem).index - index
        if (diff < 0) {
          low = mid + 1
          continue
        }
        if (diff <= 0) {
          return mid
        }
        high = mid - 1
      }
      low++
      return -low
    }

    /**
     * Ignores in-memory and blank paths, deletes any other file through
     * SQLiteDatabase.deleteDatabase, and logs a failure instead of throwing it.
     */
    @JvmStatic
    fun deleteDatabaseFile(path: String) {
      if (!path.equals(":memory:", ignoreCase = true)) {
        if (path.trim { it <= ' ' }.length == 0) {
          return
        }
        Log.w("SupportSQLite", "deleting the database file: " + path)
        try {
          SQLiteDatabase.deleteDatabase(File(path))
          return
        } catch (e: Exception) {
          Log.w("SupportSQLite", "delete failed: ", e)
          return
        }
      }
    }
  }
}
