/*
 * Holds the login reply decoded by Gson and exposes it through the SdkLogin interface. Every field
 * starts with an empty default, so a key missing from the JSON leaves that default in place. The
 * account, auth and credential objects are views that read these fields on each access. The Amazon
 * credential combines the auth block with the kpiEndpoint block so it can resolve stream names.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.utils.date.WeplanDateUtils
import com.zalrobex.weplansdk.AmazonCredential
import com.zalrobex.weplansdk.ApiCredential
import com.zalrobex.weplansdk.SdkAccount
import com.zalrobex.weplansdk.SdkAuth
import com.zalrobex.weplansdk.SdkLogin
import com.zalrobex.weplansdk.j0
import com.zalrobex.weplansdk.j8
import com.zalrobex.weplansdk.oj
import com.zalrobex.weplansdk.wd
import com.zalrobex.weplansdk.xf

internal class LoginResponse: SdkLogin {

    @SerializedName("success")
    @Expose
    private var success: Boolean = false

    @SerializedName("user")
    @Expose
    private val user: UserResponse = UserResponse()

    @SerializedName("slots")
    @Expose
    private val sims: List<SimsResponse> = mutableListOf()

    @SerializedName("sareco")
    @Expose
    private val sarecoResponse = SarecoResponse()

    @SerializedName("auth")
    @Expose
    private val authResponse = AuthResponse()

    @SerializedName("config")
    @Expose
    private val configResponse = SdkConfigResponse()

    @SerializedName("kpiConfig")
    @Expose
    private val kpiConfigResponse = KpiConfigResponse()

    @SerializedName("kpiEndpoint")
    @Expose
    private val kpiEndpoint = KpiEndpointResponse()

    override fun getSdkAccount(): SdkAccount = object: SdkAccount {
        override val creationDate: WeplanDate
            get() = WeplanDateUtils.now()
        override val password: String?
            get() = null
        override val username: String?
            get() = null
        override val weplanAccountId: Int
            get() = user.idWeplanAccount
        override val activeSdkSubscriptionList: List<xf>
            get() = sims
        // False when the sareco block or its optIn key is absent.
        override val isOptIn: Boolean
            get() = sarecoResponse.optIn
    }

    override fun getSdkConfig(): oj = configResponse

    override fun getAuth(): SdkAuth = object: SdkAuth {
        override fun getAmazonCredential(): AmazonCredential? {
            // Null when the reply has no Amazon block; otherwise the credential also carries
            // kpiEndpoint for stream lookup.
            return authResponse.amazonResponse?.let {
                NewAmazonCredential(it, kpiEndpoint)
            }
        }

        override fun getApiCredential(): ApiCredential? {
            return authResponse.apiResponse?.let {
                object : ApiCredential {
                    override fun getClientId(): String = it.clientId
                    override fun getClientSecret(): String = it.clientSecret
                }
            }
        }
    }

    /**
     * One kpiConfigResponse object answers both the custom and the global KPI settings.
     */
    override fun getSdkCustomKpiSettings(): j8 = kpiConfigResponse
    override fun getSdkGlobalKpiSettings(): wd = kpiConfigResponse

    private class NewAmazonCredential(private val amazonResponse: AuthResponse.AmazonResponse, private val kpiEndpoint: KpiEndpointResponse): AmazonCredential {

        override fun getAccessKeyId(): String = amazonResponse.accessKeyId
        /**
         * Builds a new WeplanDate from expireTime on each call.
         */
        override fun getExpireDate(): WeplanDate = WeplanDate(amazonResponse.expireTime)
        override fun getKeySecret(): String = amazonResponse.secretKey

        override fun getStreamName(firehoseStream: j0): String {
            // This when is an expression with no else branch, so it must cover every j0 value, and
            // adding a value to j0 fails to compile until it is mapped here. Some names differ:
            // Battery reads batteryUsage and MobilitySnapshot reads mobility.
            return when (firehoseStream) {
                j0.AppCellTraffic -> kpiEndpoint.appCellTraffic
                j0.AppThroughput -> kpiEndpoint.appThroughput
                j0.GlobalThroughput -> kpiEndpoint.globalThroughput
                j0.AppUsage -> kpiEndpoint.appUsage
                j0.Battery -> kpiEndpoint.batteryUsage
                j0.Ping -> kpiEndpoint.ping
                j0.CellData -> kpiEndpoint.cellData
                j0.PhoneCall -> kpiEndpoint.phoneCall
                j0.ScanWifi -> kpiEndpoint.scanWifi
                j0.LocationGroup -> kpiEndpoint.locationGroup
                j0.MobilitySnapshot -> kpiEndpoint.mobility
                j0.ScreenUsage -> kpiEndpoint.screenUsage
                j0.Indoor -> kpiEndpoint.indoor
                j0.ActiveSnapshot -> kpiEndpoint.activeSnapshot
                j0.NetworkDevices -> kpiEndpoint.networkDevices
                j0.AppStats -> kpiEndpoint.appStats
                j0.LocationCell -> kpiEndpoint.locationCell
                j0.SensorListWindow -> kpiEndpoint.sensorListWindow
                j0.MobilityInterval -> kpiEndpoint.mobilityInterval
            }
        }
    }

    private class SarecoResponse {
        @SerializedName("optIn")
        @Expose
        var optIn: Boolean = false
            /**
             * Only Gson, writing through reflection, sets optIn; Kotlin callers can read it but
             * cannot assign it.
             */
            private set
    }

}
