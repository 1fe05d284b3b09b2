/*
 * Runs one of many unrelated operations on a single captured value, chosen by an integer kind.
 * Each branch casts data to the type it needs, so a data and kind that do not match throw
 * ClassCastException. Kinds 0 to 28 have their own branch, and any other kind builds a message
 * string from data used as a Runnable. Kind 10 is the longest: a check-then-copy between
 * directories that reports failures through vl.r_2 and returns a Boolean.
 */
package unnamed

import app.purchases.s0_2
import app.coroutine.p2_2
import app.coroutine.q0_2
import app.coroutine.u0_2
import app.coroutine.u1_2
import app.coroutine.y1_2
import a40.k_2
import app.task.h0_2
import app.dispatch2.a2_2
import app.purchases.lambdas.z_2
import c50.q
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import d40.p_2
import e50.e0_2
import e50.v
import f2.b0_2
import j40.g0_2
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import n20.u_2
import app.checkout.s_2
import app.playback.y_2
import app.core.t_2
import s50.d0_2
import t30.j0_2
import app.util5.d6_2
import app.util5.m_2
import app.util5.n7_2
import w30.r_2
import app.compose4.w0_2
import x3.l_2

/**
 * The constructor does not check data; a wrong type only shows up when invoke casts it.
 */
class KindedLambda(private val data: Any?, private val kind: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    return when (kind) {
      // Returns the first element whose b.v() is true; an empty list, or a list with no match,
      // gives null.
      0 -> {
        (data as List<w0_2>).forEach { if (it.b.v()) return it }
        null
      }
      1 -> {
        val transition = data as a2_2
        // True only when both a.o0() and d.getValue() equal PostExit.
        transition.a.o0() == s0_2.PostExit && transition.d.getValue() == s0_2.PostExit
      }
      2 -> {
        d0_2.k((data as u0_2).c, null)
        Unit
      }
      3 -> Unit
      4 -> {
        val holder = data as u1_2
        if (l_2.a(0L, 0L)) q0_2.e(holder.a) else y1_2(0L, ri.f_2.a(holder.a.context).t(m_2.j(0L)))
      }
      5 -> {
        val store = (data as p2_2).a.b as v1.c_2
        // Runs only while b is false; if c is already true, the error message is reported, and
        // then a() still runs and c is set to true.
        if (!store.b) {
          if (store.c) w1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
          store.a()
          store.c = true
        }
        Unit
      }
      6 -> data as g2.c_2
      7 -> {
        val d = (data as a40.j_2).d as? r_2
        // Yields u_2.a when d is not an r_2 or the map has no entry for its name; otherwise it
        // yields a one-entry map keyed by a40.d_2.c.
        val typeId = d?.let { (a40.f_2.b as Map<*, *>)[o40.f_2.e(it.b.name()).b()] } as r30.n_2?
        typeId?.let { t40.h_2(o40.b_2.j(n30.m_2.v), o40.f_2.e(it.name())) }?.let { Collections.singletonMap(a40.d_2.c, it) } ?: u_2.a
      }
      8 -> {
        val d = (data as k_2).d
        // Only a w30.g_2 or an r_2 produces a value; any other d leads to u_2.a.
        val kotlinType = when {
          d is w30.g_2 -> a40.f_2.a(d.a())
          d is r_2 -> a40.f_2.a(n20.n_2.s(d))
          else -> null
        }
        kotlinType?.let { Collections.singletonMap(a40.d_2.b, it) } ?: u_2.a
      }
      9 -> {
        val classIds = ((data as b50.d_2).i.e_3 as LinkedHashMap<*, *>).keys
        classIds.filter { (it as o40.b_2).b.e().d() && it !in a50.g_2.c }.map { classId ->
          (classId as o40.b_2).i()
        }
      }
      10 -> {
        val task = data as af.f_2
        val rootDir = task.d as ze.f_2
        val rootDir1 = task.b as File
        val rootDir2 = task.c as File
        val telemetry = ee.b_2.TELEMETRY
        val maintainer = ee.b_2.MAINTAINER
        val context = rootDir.a
        // The checks run in order: if f fails on rootDir1, it reports with bf.c_2(rootDir1, 12)
        // and returns true; if i fails on it, it reports with 13 and returns false. Only after
        // both pass is rootDir2 checked.
        when {
          !n7_2.f(rootDir1, context) -> { vl.r_2.j(rootDir.a, 3, maintainer, bf.c_2(rootDir1, 12), null, false, 56); true }
          !n7_2.i(rootDir1, rootDir.a) -> { vl.r_2.k(rootDir.a, 5, listOf(maintainer, telemetry), bf.c_2(rootDir1, 13), null, null, 56); false }
          else -> {
            // If rootDir2 passes f, it must also pass i, or a report with 15 follows; otherwise n
            // must succeed on it, or a report with 14 follows.
            val rootDir3 = if (n7_2.f(rootDir2, rootDir.a)) {
              if (!n7_2.i(rootDir2, context)) { vl.r_2.k(rootDir.a, 5, listOf(maintainer, telemetry), bf.c_2(rootDir2, 15), null, null, 56); false }
              else true
            } else if (n7_2.n(rootDir2, context)) true
            else { vl.r_2.k(rootDir.a, 5, listOf(maintainer, telemetry), bf.c_2(rootDir2, 14), null, null, 56); false }
            if (rootDir3 == false) false
            else (n7_2.k(rootDir1, context) ?: arrayOf()).all { children ->
                val destFile = File(rootDir2, children.name)
                // Each child of rootDir1 is passed with the target File(rootDir2, child name). all
                // stops at the first false, and a null listing counts as empty, which gives true.
                n7_2.r(children, false, context, ze.a_2(destFile, 1)) as Boolean
              }
          }
        }
      }
      11 -> {
        val pair = data as h0_2
        val file = pair.b as File
        (pair.c as ze.f_2).a(file)
      }
      12 -> (data as y_2).k()
      13 -> d6_2.i((data as s_2).f)
      14 -> {
        val popup = data as z_2
        val coordinates = z_2.n(popup)
        // True only when the coordinates are non-null, v() is true and the content size is
        // non-null.
        coordinates != null && coordinates.v() && popup.getPopupContentSize_bOM6tXw() != null
      }
      15 -> {
        val scope = data as t_2
        val names = HashSet<Any?>()
        val classDescriptor = scope.e_3 as c50.j_2
        val typeConstructor = classDescriptor.n
        val context = classDescriptor.l
        val classProto = classDescriptor.e
        // Names come from supertype descriptors that are j0_2 or q30.h0_2, then from the q and r
        // proto lists resolved through context.c; the HashSet drops duplicates.
        for (supertype in typeConstructor.i()) {
          for (descriptor in vl.d0_2.e((supertype as v).I(), null, 3) as Collection<q30.j_2>) {
            if (descriptor !is j0_2 && descriptor !is q30.h0_2) continue
            names.add(descriptor.getName())
          }
        }
        for (function in classProto.q as Iterable<j40.y_2>) {
          names.add(ii.j_2.e(context.c as l40.f_2, function.f))
        }
        for (property in classProto.r as Iterable<g0_2>) {
          names.add(ii.j_2.e(context.c as l40.f_2, property.f))
        }
        n20.g0_2.u(names, names)
      }
      // Null when n() is null; otherwise it combines m() with the keys of c.c, then combines that
      // result with the value of n().
      16 -> (data as q).n()?.let { overridesTypes -> n20.g0_2.u(n20.g0_2.u(data.m(), data.c.c.keys), overridesTypes) }
      17 -> {
        val owner = data as c50.v
        val components = owner.k
        n20.m_2.B0((components.b as a50.i_2).e.A(owner.l, components.c as l40.f_2))
      }
      18 -> {
        val scope = data as d40.d_2
        val packageFragment = scope.c
        val binaryClasses = (c30.a_2.k(packageFragment.i, p_2.m[0]) as Map<*, *>).values
        val list = ArrayList<c50.r_2>()
        for (binaryClass in binaryClasses as Iterable<v30.b_2>) {
          val memberScope = (scope.b.b as c40.a_2).d.a(packageFragment, binaryClass)
          // Null member scopes are skipped, so the array can be shorter than binaryClasses.
          if (memberScope != null) list.add(memberScope)
        }
        (vl.g0_2.e(list) as List<y40.n_2>).toTypedArray()
      }
      // Mode 0 is Context.MODE_PRIVATE.
      19 -> (data as di.v).a.getSharedPreferences("liteavatar_perf_profile", 0)
      // Null unless data is a jt.l_2.
      20 -> ((data as jt.m_2) as? jt.l_2)?.let { h2.n_2(it.a, 5) }
      21 -> e50.e_2((data as e50.f_2).b())
      22 -> e50.c_2.v((data as e0_2).a)
      23 -> g50.i_2.c(g50.h_2.CANNOT_COMPUTE_ERASED_BOUND, (data as c1.l_2).toString())
      24 -> wg.c_2((data as eh.b_2).d)
      25 -> {
        (data as b0_2).T0()
        Unit
      }
      // Null when b is null; otherwise it is the result of invoking b.
      26 -> (data as f50.i_2).b?.invoke()
      27 -> LocatorLambda((data as ComposeViewTargetLocator).a)
      28 -> ja.a_2.i((data as gf.d_2).e, "BackPressuredBlockingQueue reached capacity:")
      else -> "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: " + (data as Runnable)
    }
  }
}
