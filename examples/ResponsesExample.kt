/*
 * Parses two login responses through the SDK's Gson instance and prints what the account, config,
 * credential and KPI settings objects derive from each. The first response is full; the second
 * holds only success and a user id. The test then checks token expiry one minute either side of
 * now. Last, it writes one row into each of two entity tables through an OrmLite helper on a
 * database that Robolectric provides and reads the rows back with raw SQL.
 */
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.zalrobex.sdk.core.repository.server.datasource.api.response.LoginResponse
import com.zalrobex.sdk.core.repository.server.datasource.api.response.OldLoginResponse
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ActiveSnapshotEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkLogInfoEntity
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.utils.serializer.SdkGson
import com.zalrobex.weplansdk.ConnectionType
import com.zalrobex.weplansdk.IndoorDataSnapshot
import com.zalrobex.weplansdk.Kpi
import com.zalrobex.weplansdk.MobilityStatus
import com.zalrobex.weplansdk.NetworkCoverage
import com.zalrobex.weplansdk.j0
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** README example of jobs Z2-Z6 and Z8: mvn -q test -Dtest=ResponsesExample */
@RunWith(RobolectricTestRunner::class)
class ResponsesExample {

    /**
     * Builds the kpiEndpoint body: each name maps to fh- plus itself, joined with commas, for
     * example "latency":"fh-latency".
     */
    private val endpoints = listOf("app_cell_traffic", "app_throughput", "global_throughput", "app_usage", "battery_usage",
        "latency", "cell_data", "phone_call", "wifi_scan", "location", "mobility", "screen_usage", "indoor_outdoor",
        "active_snapshot", "network_devices", "app_stats", "location_cell", "sensor_list_window", "mobility_interval")
        .joinToString(",") { "\"$it\":\"fh-$it\"" }

    /**
     * The two slots spell their keys differently (rlp and rwd against rlpId and rwdId), so the
     * printed slot/rlp/rwd triples show which spelling is read.
     */
    private val fullLogin = """{"success":true,"user":{"id":42},"sareco":{"optIn":true},
        "slots":[{"id":0,"rlp":11,"rwd":21},{"id":1,"rlpId":12,"rwdId":22}],
        "auth":{"amazon":{"accessKeyId":"AKID","secretKey":"SECRET","expireTime":1700000000000},
                "api":{"clientId":"client","clientSecret":"shh"}},
        "config":{"firehose":{"mobileSync":false},"trigger":{"badAccuracy":true},
          "settings":{"minSendTime":1000,"cellIdentitySampleTime":2000},
          "alarm":{"intervalMinutes":30,"intervalType":1},
          "wifiProvider":{"ssidInfoEnabled":true,"serviceList":["http://127.0.0.1/ip"]},
          "profileCoverageLocation":{"coverage":{"priority":100,"interval":10000,"maxEvents":50}},
          "profileMobilityLocation":{"config":{"inVehicle":"high","still":"none"},"high":{"priority":100},"none":{"priority":105}},
          "mobility":{"sensor":{"sensorTypeList":["gyroscope"]},"interval":{"enabled":true}}},
        "kpiConfig":{"battery":{},"ping":{"custom":{"urlList":["http://127.0.0.1/a","http://127.0.0.1/b"]}},
          "globalThroughput":{"custom":{"profile4G":{"thresholdDownload":1000},"profileWifi":{"thresholdDownload":9}}}},
        "kpiEndpoint":{$endpoints}}"""

    @Test
    fun run() {
        // The second login lacks every section but user, so each line below shows what the getters
        // give when their section is missing.
        for (json in listOf(fullLogin, """{"success":true,"user":{"id":7}}""")) {
            val login = SdkGson.gson.fromJson(json, LoginResponse::class.java)
            // Only the first 40 characters, with newlines flattened, label each run.
            println("== login: ${json.take(40).replace("\n", " ")}...")
            val account = login.getSdkAccount()
            println("account ${account.weplanAccountId} optIn=${account.isOptIn} sims (slot/rlp/rwd): " +
                account.activeSdkSubscriptionList.map { "${it.slotIndex}/${it.relationLinePlanId}/${it.relationWeplanDeviceId}" })
            val config = login.getSdkConfig()
            println("firehose over mobile: ${config.firehoseSettings.canSyncToFirehoseWithMobileData()}, coverage priority: " +
                "${config.profileCoverageLocation.coverageLocationSettings.priority}, sensors: ${config.sensorListWindowSettings.sensorTypeList}")
            println("alarm: ${config.alarmSettings.toJsonString()} -> ${config.alarmSettings.intervalAlarmType}")
            val profiles = config.profileMobilityLocationSettings
            // Walking has no entry in the mobility config, unlike InVehicle and Still, so its line
            // shows the profile given for a status with no entry.
            for (status in listOf(MobilityStatus.InVehicle, MobilityStatus.Still, MobilityStatus.Walking)) {
                println("$status -> ${profiles.getLocationProfile(status)} ${profiles.getProfile(status).priority}")
            }
            // Both credentials are nullable; when amazonCredential is null, null is printed and
            // the streams line is skipped.
            val aws = login.getAuth().amazonCredential
            println("aws: ${aws?.accessKeyId} api: ${login.getAuth().apiCredential?.clientId}")
            // Lists getStreamName for every j0 value, only when amazon credentials exist.
            aws?.let { println("streams: " + j0.values().joinToString { s -> "$s=${it.getStreamName(s)}" }) }
            val kpis = login.getSdkGlobalKpiSettings()
            // Keeps only the Kpi values that have a setting.
            println("settings: " + Kpi.values().filter { kpis.getSetting(it) != null })
            println("kpi json: ${kpis.toJsonString()}")
            val custom = login.getSdkCustomKpiSettings()
            // The safe call prints null when pingKpiSettings is null.
            println("ping url: ${custom.pingKpiSettings?.randomUrl}")
            custom.profileThroughputSettings?.let { t ->
                for (n in listOf(NetworkCoverage.Coverage4G, NetworkCoverage.Coverage3G)) println("throughput Mobile/$n: ${t.get(ConnectionType.Mobile, n)?.thresholdDownloadBytes}")
                println("throughput Wifi: ${t.get(ConnectionType.Wifi, NetworkCoverage.Coverage4G)?.thresholdDownloadBytes}")
            }
        }

        val now = System.currentTimeMillis()
        // One timestamp a minute in the past and one a minute ahead, so hasExpired is printed on
        // both sides of now.
        for (at in listOf(now - 60000, now + 60000)) {
            val token = SdkGson.gson.fromJson("""{"accessToken":"t","expiresAt":$at}""", OldLoginResponse::class.java)
            println("old login token, expiresAt $at: hasExpired=${token.hasExpired()}")
        }

        // Version 1 with an empty onUpgrade: onCreate makes both tables when sdk.db is first
        // opened.
        val helper = object : OrmLiteSqliteOpenHelper(RuntimeEnvironment.getApplication(), "sdk.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase, source: ConnectionSource) {
                TableUtils.createTable(source, SdkLogInfoEntity::class.java)
                TableUtils.createTable(source, ActiveSnapshotEntity::class.java)
            }

            override fun onUpgrade(db: SQLiteDatabase, source: ConnectionSource, oldVersion: Int, newVersion: Int) {}
        }
        val logs: Dao<SdkLogInfoEntity, Int> = helper.getDao(SdkLogInfoEntity::class.java)
        // The entity is filled through its invoke operator from four strings, then inserted.
        logs.create(SdkLogInfoEntity()("Sdk", "info", "login done", "{}"))
        println("log_info: " + logs.queryRaw("SELECT * FROM log_info").results.map { it.toList() })
        // A minimal snapshot that gives only a date and a JSON body.
        val snapshot = object : IndoorDataSnapshot {
            override fun getDate() = WeplanDate(now, "Europe/Madrid")
            override fun toJsonString() = """{"indoor":true}"""
        }
        val snapshots: Dao<ActiveSnapshotEntity, Int> = helper.getDao(ActiveSnapshotEntity::class.java)
        // invoke takes 0 and the snapshot; the raw query then prints the columns that were stored.
        snapshots.create(ActiveSnapshotEntity().invoke(0, snapshot))
        println("active_snapshot: " + snapshots.queryRaw("SELECT * FROM active_snapshot").results.map { it.toList() })
        // Closing releases the connection source that the two getDao calls used.
        helper.close()
    }
}
