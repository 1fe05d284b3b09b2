package app.rum

import app.events.ActionId
import app.model.Usr
import app.stream.StreamId
import common.OsVersion
import model.Account
import models.ViewSource
import rh.ConnectivityState
import rum.DisplayInfo
import rum.Synthetics
import session.LongTaskEventSession
import tabs.TabId
import telemetry.DeviceInfo2
import telemetry.LongTask
import testing.CiTest

// A long-task event, in its JSON field order: when it happened, the application, the service and its version, build
// version and id, tags, session, source platform, view, user, account, tab, connectivity, display, synthetics, CI test,
// OS, device, the internal _dd block, context, stream, action, container, and the long task itself. Nested parts that
// could not be parsed are null.
data class LongTaskEvent(
    val date: Long,
    val application: rh.r4_2?,
    val service: String?,
    val version: String?,
    val buildVersion: String?,
    val buildId: String?,
    val ddtags: String?,
    val session: LongTaskEventSession?,
    val source: ViewSource?,
    val view: rh.l2_2?,
    val usr: Usr?,
    val account: Account?,
    val tab: TabId?,
    val connectivity: ConnectivityState?,
    val display: DisplayInfo?,
    val synthetics: Synthetics?,
    val ciTest: CiTest?,
    val os: OsVersion?,
    val device: DeviceInfo2?,
    val dd: DdEvent?,
    val context: app.telemetry.Context?,
    val stream: StreamId?,
    val action: ActionId?,
    val container: rh.a2_2?,
    val longTask: LongTask?,
)
