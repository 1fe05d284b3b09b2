package help.ui

import app.config2.ColorSettings
import app.offer.HomeStateMapper
import app.offer.HomeViewModel
import configkeys.ConfigKey
import io.intercom.android.sdk.models.ConfigModules
import io.intercom.android.sdk.models.HomeConfig
import io.intercom.android.sdk.models.OpenConfig
import io.intercom.android.sdk.models.OpenToSpace
import logging.LogSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priorities.PriorityItem
import remoteconfig.ConfigListener
import remoteconfig.ConfigRepository
import remoteconfig.ConfigResult
import remoteconfig.ConfigUpdate
import settings.ActionSettings

@RunWith(RobolectricTestRunner::class)
class HelpCenterSuspendLambdaTest {
    private fun openedOn(viewModel: HomeViewModel, openTo: OpenToSpace?): OpenToSpace? {
        val modules = ConfigModules(home = HomeConfig(openConfig = OpenConfig(openTo)))
        HelpCenterSuspendLambda(6, viewModel, null).invoke(ColorSettings().copy(modules = modules), null)
        return viewModel.openedSpace.value
    }

    @Test
    fun homeOpensOnTheConfiguredSpaceAndOnAConversationOnlyOnce() {
        val viewModel = HomeViewModel(HomeStateMapper(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(messenger.MessengerRepository::class.java)) { _, _, _ -> null } as messenger.MessengerRepository) { ColorSettings() },
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.intercom.MessengerApi::class.java)) { _, _, _ -> result.UploadTimeout(java.io.IOException("offline")) } as app.intercom.MessengerApi)
        assertEquals(OpenToSpace.MESSAGES, openedOn(viewModel, OpenToSpace.MESSAGES))
        assertEquals(OpenToSpace.HOME, openedOn(viewModel, null))
        assertEquals(OpenToSpace.CONVERSATION, openedOn(viewModel, OpenToSpace.CONVERSATION))
        assertEquals(OpenToSpace.HOME, openedOn(viewModel, OpenToSpace.CONVERSATION))
    }

    @Test
    fun remoteConfigUpdatesReachEachConfigsListenersAndStoredConfigIsRead() {
        val store = mutableMapOf<ConfigKey, String>()
        val repository = ConfigRepository(store, LogSink("test"))
        val heard = mutableListOf<Any?>()
        repository.configs["chat"] = mutableListOf(ConfigListener { properties, time, version -> heard.addAll(listOf(properties, time, version)) })
        repository.configs["other"] = mutableListOf()
        HelpCenterSuspendLambda(repository, ConfigUpdate(mapOf("chat" to mapOf("voice" to true)), 5L, 2L), null, 2).invoke(null, null)
        assertEquals(listOf(mapOf("voice" to true), 5L, 2L), heard)

        val read = { HelpCenterSuspendLambda(repository, ActionSettings("chat"), null, 3).invoke(null, null) as ConfigResult? }
        assertNull(read())
        store[ConfigKey.REMOTE_CONFIG_DATA] = """{"chat":{"limit":3}}"""
        store[ConfigKey.REMOTE_CONFIG_TIMESTAMP] = "not a number"
        val stored = read()!!
        assertEquals(mapOf("limit" to 3), stored.properties)
        assertEquals(0L, stored.timestamp)
    }

    @Test
    fun anItemGoesFirstOnlyWhenItsPriorityIsNoHigher() {
        val compare = { current: Any?, other: PriorityItem -> HelpCenterSuspendLambda(7, other, null).invoke(current, null) }
        assertEquals(true, compare(PriorityItem(2), PriorityItem(5)))
        assertEquals(false, compare(PriorityItem(6), PriorityItem(5)))
        assertEquals(false, compare(object : priorities.PriorityBase {}, PriorityItem(5)))
    }
}
