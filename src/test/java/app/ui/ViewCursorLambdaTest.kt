package app.ui

import android.database.sqlite.SQLiteDatabase
import app.purchase.CustomerCenterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewCursorLambdaTest {
    @Test
    fun cursorIsMadeWithTheQueryBindings() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t (id INTEGER, name TEXT)")
        db.execSQL("INSERT INTO t VALUES (1, 'one'), (2, 'two')")
        val query = object : va.SqlQuery {
            override fun getSql() = "SELECT name FROM t WHERE id = ?"
            override fun bindTo(program: wa.QueryProgram) = program.bindLong(1, 2L)
        }
        val factory = SQLiteDatabase.CursorFactory { d, driver, table, q ->
            ViewCursorLambda(query, 3).invoke(d, driver, table, q) as android.database.Cursor
        }
        db.rawQueryWithFactory(factory, query.sql, null, "t").use {
            assertTrue(it.moveToFirst())
            assertEquals("two", it.getString(0))
        }
        db.close()
    }

    @Test
    fun supportTicketIsSentOnlyFromALoadedScreen() {
        val sent = ArrayList<String?>()
        val model = CustomerCenterViewModel { email, description, _ ->
            sent.add("$email: $description")
            rq.o_2(true)
        }
        var succeeded = 0
        val lambda = ViewCursorLambda(model, 1)
        lambda.invoke("me@example.com", "help", { succeeded++ }, {})
        assertEquals(0, sent.size)
        model.state.value = xt.f_2(null, xt.f_2.Navigation(listOf("home", "plans", "support")), xt.d_2.CLOSE, false, false)
        lambda.invoke("me@example.com", "help", { succeeded++ }, {})
        assertEquals(listOf("me@example.com: help"), sent)
        assertEquals(1, succeeded)
        // The support screen is closed; two screens remain, so the top button goes back.
        val state = model.state.value as xt.f_2
        assertEquals(listOf("home", "plans"), state.i.c)
        assertEquals(xt.d_2.BACK, state.j)
        assertTrue(state.k)
    }
}
