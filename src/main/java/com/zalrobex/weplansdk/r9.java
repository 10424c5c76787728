/*
 * App stats retention: a fine-grain data switch and how many days, weeks and months of data and
 * usage to keep. The defaults in a are 30 days of data, 30 days of usage, 8 weeks and 6 months.
 */
package com.zalrobex.weplansdk;

/** App stats KPI settings. */
public interface r9 {
    boolean shouldGetFineGrainData();

    int getDataMaxDays();

    int getUsageMaxDays();

    int getUsageMaxWeeks();

    int getUsageMaxMonths();

    /** The default app stats settings. */
    final class a {
        public static final a a = new a();

        private a() {
        }

        public boolean shouldGetFineGrainData() {
            return false;
        }

        public int getDataMaxDays() {
            return 30;
        }

        public int getUsageMaxDays() {
            return 30;
        }

        public int getUsageMaxWeeks() {
            return 8;
        }

        public int getUsageMaxMonths() {
            return 6;
        }
    }
}
