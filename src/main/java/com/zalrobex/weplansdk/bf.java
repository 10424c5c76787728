/*
 * Holds one df throughput profile per network kind; a.a picks among them from the current
 * connection type and coverage.
 */
package com.zalrobex.weplansdk;

/** Throughput profiles per network; each null when absent. */
public interface bf {
    df get(ConnectionType connection, NetworkCoverage network);

    df getProfile2G();

    df getProfile3G();

    df getProfile4G();

    df getProfile5G();

    df getProfileWifi();

    final class a {
        private a() {
        }

        /** The wifi profile on wifi, the network's profile on mobile, else null. */
        public static df a(bf settings, ConnectionType connection, NetworkCoverage network) {
            // Wifi takes precedence over coverage: Wifi with Coverage4G still returns the wifi
            // profile.
            if (connection == ConnectionType.Wifi) {
                return settings.getProfileWifi();
            }
            // The Unknown and None connections have no profile.
            if (connection != ConnectionType.Mobile) {
                return null;
            }
            // Exhaustive switch over NetworkCoverage; Mobile with Unknown coverage also returns
            // null, as does any getter that returns null.
            return switch (network) {
                case Coverage2G -> settings.getProfile2G();
                case Coverage3G -> settings.getProfile3G();
                case Coverage4G -> settings.getProfile4G();
                case Coverage5G -> settings.getProfile5G();
                case Unknown -> null;
            };
        }
    }
}
