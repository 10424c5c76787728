/*
 * Wifi provider settings: an SSID info switch, URLs for an IP provider service and the date of a
 * remote database.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

import java.util.ArrayList;
import java.util.List;

/** Wifi provider settings. */
public interface m6 {
    boolean isSsidInfoEnabled();

    List<String> getIpProviderUrlList();

    WeplanDate getRemoteDatabaseDate();

    /** The default wifi provider settings: no SSID info, no IP provider service, no database date. */
    final class a {
        public static final a a = new a();

        private a() {
        }

        public boolean isSsidInfoEnabled() {
            return false;
        }

        public List<String> getIpProviderUrlList() {
            // A new mutable list on each call, so a caller's changes never reach later calls.
            return new ArrayList<>();
        }

        public WeplanDate getRemoteDatabaseDate() {
            // A date at 0 millis rather than null, so callers need no null check.
            return new WeplanDate(0L);
        }
    }
}
