package app.core

import android.os.SystemClock
import com.google.android.gms.internal.firebase_auth_api.b5_2
import com.google.android.gms.internal.firebase_auth_api.e6_2
import com.google.android.gms.internal.firebase_auth_api.e9_2
import com.google.android.gms.internal.firebase_auth_api.e_2
import com.google.android.gms.internal.firebase_auth_api.t5_2
import com.google.android.gms.internal.firebase_auth_api.x5
import dash.Item
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.ClassId
import metadata.PackageFragment
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resolve.Resolver
import scopes.ScopeKey
import java.security.InvalidAlgorithmParameterException

@RunWith(RobolectricTestRunner::class)
class MultiHolderTest {
    @Test
    fun productIdsAreCollectedOnceInFirstSeenOrder() {
        val json = JSONObject(
            """{"offerings":[{"packages":[{"platform_product_identifier":"a"},{"platform_product_identifier":" "}]},
               {"packages":[{"platform_product_identifier":"b"},{"platform_product_identifier":"a"}]}]}"""
        )
        assertEquals(listOf("a", "b"), MultiHolder.collectProductIdentifiers(json).toList())
    }

    @Test
    fun weightedPickSkipsExcludedItemsAndKeepsItsFirstDraw() {
        val holder = MultiHolder(28)
        val a = Item("u1", "eu", 1, 1)
        val b = Item("u2", "us", 1, 3)
        val low = Item("u3", "asia", 2, 5)
        // An excluded location is skipped until its time passes.
        @Suppress("UNCHECKED_CAST")
        (holder.primary as HashMap<Any?, Any?>)["eu"] = SystemClock.elapsedRealtime() + 60_000
        assertSame(b, holder.pickWeighted(listOf(a, b, low)))
        (holder.primary as HashMap<*, *>).clear()
        // A lone top-priority item wins without a draw; a group's first draw is kept.
        assertSame(a, holder.pickWeighted(listOf(a, low)))
        val first = holder.pickWeighted(listOf(a, b, low))
        repeat(5) { assertSame(first, holder.pickWeighted(listOf(a, b, low))) }
        assertNull(holder.pickWeighted(emptyList<Item>()))
    }

    @Test
    fun aesKeysAreCheckedAgainstTheirParameters() {
        val params = MultiHolder(0)
        try {
            params.setKeySize(20)
            throw AssertionError("20-byte key accepted")
        } catch (expected: InvalidAlgorithmParameterException) {
        }
        params.setKeySize(16)
        params.setDefaultIvSize()
        params.setDefaultTagSize()
        params.quaternary = b5_2.m
        val gcm = params.buildParameters() as e6_2
        assertEquals(16, gcm.keySize)
        assertEquals(12, gcm.ivSize)

        val ctr = x5(16, 32, 16, 16, b5_2.k, b5_2.p)
        val aes = e9_2(e_2(ByteArray(16)))
        val hmac = e9_2(e_2(ByteArray(32)))
        val key = MultiHolder(ctr, aes, hmac, 7, 0).buildKey() as t5_2
        // Tink's variant prefixes 0x01 and the key id.
        assertArrayEquals(byteArrayOf(1, 0, 0, 0, 7), key.outputPrefix.a())
        try {
            MultiHolder(ctr, aes, hmac, null, 0).buildKey()
            throw AssertionError("key without its id accepted")
        } catch (expected: IllegalArgumentException) {
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun scopeKeysMatchThisScopeOrAParent() {
        val root = MultiHolder(null, ScopeKey("root"), null, null, 0)
        val child = MultiHolder(root, ScopeKey("child"), null, null, 0)
        assertTrue(child.isInChain(ScopeKey("root")))
        assertTrue(child.isInChain(ScopeKey("child")))
        assertFalse(root.isInChain(ScopeKey("child")))
    }

    @Test
    fun classDataIsFoundByClassIdInTheFragment() {
        val resolver = Resolver(listOf("pkg/Outer"))
        val proto = ProtoBuf.Class.newBuilder().setFqName(0).build()
        val finder = MultiHolder(PackageFragment(listOf(proto)), resolver, BuiltInsBinaryVersion.INSTANCE) { SourceElement.NO_SOURCE }
        val data = finder.findClassData(ClassId.topLevel(FqName("pkg.Outer")))!!
        assertSame(proto, data.component2())
        assertNull(finder.findClassData(ClassId.topLevel(FqName("pkg.Other"))))
    }
}
