/*
 * A set of KPI configuration types, one nested subclass per KPI, each extending BaseKpiConfig.
 * Typed subclasses bind CUSTOM to the response class in this package that carries their settings,
 * while the others leave the type raw. The private constructor is reachable only from the nested
 * classes. Other code must use the DefaultConstructorMarker constructor, which just delegates to
 * it.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class KpiConfig<CUSTOM> extends BaseKpiConfig<CUSTOM> {

    private KpiConfig() {
    }

    public KpiConfig(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Raw subclasses such as this one give no CUSTOM type, so the compiler does not check their
     * settings type.
     */
    public static final class Mobility extends KpiConfig {

    }

    public static final class AppCellTraffic extends KpiConfig {

    }

    public static final class AppThroughput extends KpiConfig {

    }

    public static final class AppStats extends KpiConfig<AppStatsKpiSettingsResponse> {

    }

    public static final class AppUsage extends KpiConfig {

    }

    public static final class Battery extends KpiConfig {

    }

    public static final class CellData extends KpiConfig {

    }

    public static final class GlobalThroughput extends KpiConfig<ProfileThroughputResponse> {

    }

    public static final class Indoor extends KpiConfig<IndoorSettingsResponse> {

    }

    public static final class LocationGroup extends KpiConfig<LocationGroupResponse> {

    }

    public static final class LocationCell extends KpiConfig<LocationCellResponse> {

    }

    public static final class NetworkDevices extends KpiConfig<NetworkDevicesResponse> {

    }

    public static final class PhoneCall extends KpiConfig {

    }

    public static final class ScanWifi extends KpiConfig<ScanWifiResponse> {

    }

    public static final class Ping extends KpiConfig<PingResponse> {

    }

    public static final class Screen extends KpiConfig {

    }

}
