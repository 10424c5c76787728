/*
 * Exposes one setting per KPI through a named getter each, and b gives two static helpers: a JSON
 * form through SdkGson and a lookup by Kpi. The lookup switches over every Kpi constant and calls
 * the matching getter, so Kpi and this interface must grow together; because the switch expression
 * must be exhaustive, a missing case fails to compile.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.serializer.SdkGson;

/** The KPI settings, one per KPI; null where the KPI has none. */
public interface wd {
    zd getAppCellTrafficKpiSetting();

    zd getAppStatsKpiSetting();

    zd getAppThroughputKpiSetting();

    zd getAppUsageKpiSetting();

    zd getBatteryKpiSetting();

    zd getCellDataKpiSetting();

    zd getGlobalThrouhputKpiSetting();

    zd getIndoorKpiSetting();

    zd getLocationCellKpiSetting();

    zd getLocationGroupKpiSetting();

    zd getMarketShareKpiSettings();

    zd getMobilityKpiSetting();

    zd getNetworkDevicesKpiSetting();

    zd getPhoneCallKpiSetting();

    zd getPingKpiSetting();

    zd getScanWifiKpiSetting();

    zd getScreenKpiSetting();

    zd getSetting(Kpi kpi);

    String toJsonString();

    final class b {
        private b() {
        }

        /**
         * Overloaded with the lookup below: both are named a and differ only in their parameters.
         */
        public static String a(wd settings) {
            return SdkGson.gson.toJson(settings);
        }

        /** The setting of the KPI. */
        public static zd a(wd settings, Kpi kpi) {
            // Returns whatever the getter returns, including null for a KPI that has no setting; a
            // null kpi throws NullPointerException.
            return switch (kpi) {
                case AppCellTraffic -> settings.getAppCellTrafficKpiSetting();
                case AppStats -> settings.getAppStatsKpiSetting();
                case AppThroughput -> settings.getAppThroughputKpiSetting();
                case AppUsage -> settings.getAppUsageKpiSetting();
                case Battery -> settings.getBatteryKpiSetting();
                case CellData -> settings.getCellDataKpiSetting();
                // GlobalThroughput routes to the getter spelled getGlobalThrouhputKpiSetting.
                case GlobalThroughput -> settings.getGlobalThrouhputKpiSetting();
                case Indoor -> settings.getIndoorKpiSetting();
                case LocationCell -> settings.getLocationCellKpiSetting();
                case LocationGroup -> settings.getLocationGroupKpiSetting();
                // MarketShare's getter is the plural getMarketShareKpiSettings.
                case MarketShare -> settings.getMarketShareKpiSettings();
                case Mobility -> settings.getMobilityKpiSetting();
                case NetworkDevices -> settings.getNetworkDevicesKpiSetting();
                case PhoneCall -> settings.getPhoneCallKpiSetting();
                case Ping -> settings.getPingKpiSetting();
                case ScanWifi -> settings.getScanWifiKpiSetting();
                case Screen -> settings.getScreenKpiSetting();
            };
        }
    }
}
