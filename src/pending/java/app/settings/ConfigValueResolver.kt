/*
 * Returns one value from owner chosen by kind, where 0 to 16 have their own branches and any other
 * kind takes the last one. Most branches prefer a value from m.value, often its e part, and fall
 * back to a field of a when that is null. Kind 3 maps each subtype of t.value to a result, and
 * kind 12 gathers several of owner's inputs into one u5_2.d call.
 */
package app.settings

import app.util3.e_2
import java.io.File
import jt.o_2
import jt.r_2
import jt.s_2
import jt.t_2
import jt.w_2
import jt.y_2
import ls.u1_2
import o3.c0_2
import o3.d0_2
import o3.q
import o3.v
import o3.z_2
import app.settings.b_2
import app.util5.a6_2
import app.util5.c6_2
import app.util5.u5_2
import app.util5.x5
import presentation.w0_2

class ConfigValueResolver(
	val owner: b_2,
	val kind: Int,
) : () -> Any? {

	/**
	 * with(owner) makes unqualified names such as a, m, t and j resolve to owner's members.
	 */
	override fun invoke(): Any? = with(owner) {
		when (kind) {
			0 -> a.m
				?: c.invoke()?.a

			1 -> {
				m.value?.c ?: a.h
			}

			2 -> {
				m.value?.b ?: a.b
			}

			// Yields null when t.value is null.
			3 -> t.value?.let { source ->
				val weight = s.value
					?: d0_2.i
				when (source) {
					is s_2 -> {
						source.a
					}

					is o_2 -> {
						source.a
					}

					is r_2 -> {
						val name = source.a
						// An empty name is reported through la.d_2.n and gives null instead of a
						// list.
						if (name.length > 0) {
							v(arrayOf<q>(p3.b_2(name, w_2.a, weight, 0, true)).asList())
						} else {
							la.d_2.n("name cannot be empty")
							null
						}
					}

					is jt.q -> {
						when (source) {
							jt.q.b -> {
								o3.s_2.b
							}

							jt.q.c -> {
								o3.s_2.c
							}

							jt.q.a -> {
								o3.s_2.d
							}
						}
					}

					is jt.p_2 -> {
						val files = source.a.b
						// An empty file list gives o3.s_2.a rather than an empty v.
						if (files.isEmpty()) {
							o3.s_2.a
						} else {
							v(files.map { file ->
								y_2(File(file.c.path), d0_2(file.a), w_2.l(file.b), w_2.b)
							})
						}
					}

					is t_2 -> {
						val name = source.a
						if (name.length <= 0) {
							r3.a_2.a("name may not be empty")
						}
						v(arrayOf<q>(o3.o_2(name, weight, c0_2(arrayOf<z_2>()))).asList())
					}
				}
			}

			4 -> m.value?.e?.h
					?: a.c
			5 -> m.value?.d
					?: a.e
			// g wins over f; when both are null, or m.value or e is null, a.d is used.
			6 -> m.value?.e?.let { overrides ->
					overrides.g?.let { d0_2(it) }
						?: overrides.f?.let { a6_2.h(it) }
				}
					?: a.d
			7 -> {
				val spec = m.value?.e?.i
				if (spec != null) x5.j(spec) else a.g
			}
			8 -> u1_2(e_2.g(owner.b.invoke()))
			9 -> {
				val localized = a.s
				// A null result from e_2.a falls back to localized.a.value.
				e_2.a(j.value.a, localized)
					?: localized.a.value
			}
			10 -> {
				val spacing = m.value?.e?.l
				if (spacing != null) c6_2.j(spacing, false) else a.l
			}

			11 -> {
				val spacing = m.value?.e?.k
				if (spacing != null) c6_2.j(spacing, false) else a.k
			}

			12 -> {
				val windowClass = w0_2.Companion.a(f.value)
				val selection = if (h.t()) ys.b_2.SELECTED else ys.b_2.DEFAULT
				val overrides = a.t
				val interaction = h.p()
				val id = c.invoke()?.a?.a
				val variables = d.invoke()
				val valueSource = e.invoke()
				val screen = g.value
				u5_2.d(
					overrides,
					windowClass,
					interaction,
					selection,
					t6.b_2(id, variables, valueSource::currentValueOrDefault, screen)
				)
			}

			13 -> m.value?.e?.j
					?: a.j
			14 -> a.n?.g()
					?: c.invoke()?.b?.g()

			15 -> {
				val key = j
				// A key missing from labels gives labels.a.value, and with no labels at all the
				// same lookup runs on a.a.
				m.value?.a
					?.let { labels ->
						labels.getOrDefault(u1_2(key.value.a), labels.a.value)
					}
				?: a.a.getOrDefault(u1_2(key.value.a), a.a.a.value)
			}

			16 -> {
				val spec = m.value?.e?.i
				if (spec != null) w3.k_2(x5.n(spec)) else a.f
			}

			else -> m.value?.e?.a
				?: a.i
		}
	}
}
