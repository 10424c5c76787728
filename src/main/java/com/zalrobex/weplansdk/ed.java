/*
 * Ping settings: the URLs, a count, an interval, a ban time and whether to save records; b.a picks
 * one URL at random.
 */
package com.zalrobex.weplansdk;

import java.util.List;
import java.util.Random;

/** Ping KPI settings. */
public interface ed {
    List<String> getUrlList();

    String getRandomUrl();

    int getCount();

    double getIntervalInSeconds();

    int getBanTimeInMinutes();

    boolean saveRecords();

    /** The default ping settings. */
    final class a {
        public static final a a = new a();

        private a() {
        }

        public boolean saveRecords() {
            return false;
        }
    }

    final class b {
        /**
         * One Random shared by every call.
         */
        private static final Random random = new Random();

        private b() {
        }

        /** One URL of the list, picked at random; null for an empty or absent list. */
        public static String a(ed settings) {
            List<String> urls = settings.getUrlList();
            if (urls == null || urls.isEmpty()) {
                return null;
            }
            // nextInt(size) returns a value from 0 to size-1, so with three URLs each of the
            // indexes 0, 1 and 2 is equally likely.
            return urls.get(random.nextInt(urls.size()));
        }
    }
}
