/*
 * Thresholds for mobility intervals: an enable switch, the minimum windows before a mobility
 * change, cell-count and cell-time hints for the in-vehicle and still states, a GPS speed that
 * triggers a lock, and a distance that unlocks the still state. Nested b supplies fixed default
 * values, and c serialises any implementation through SdkGson.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.serializer.SdkGson;

/** Mobility interval settings. */
public interface b4 {
    boolean isEnabled();

    int getMinWindowsForMobilityChange();

    int getHintMaxTimeCellMinutes();

    int getHintNeighboringCellsMin();

    int getHintCellsMinForInVehicle();

    int getHintCellsMaxForStill();

    int getHintConcentratedCellsMinForInVehicle();

    double getTriggerLockGpsSpeed();

    int getUnlockStillLocationDistance();

    String toJsonString();

    /** The default mobility interval settings. */
    final class b {
        /**
         * The only instance, because the constructor is private.
         */
        public static final b b = new b();

        private b() {
        }

        public boolean isEnabled() {
            return false;
        }

        public int getMinWindowsForMobilityChange() {
            return 3;
        }

        public int getHintMaxTimeCellMinutes() {
            return 10;
        }

        public int getHintNeighboringCellsMin() {
            return 3;
        }

        public int getHintCellsMinForInVehicle() {
            return 4;
        }

        public int getHintCellsMaxForStill() {
            return 1;
        }

        public int getHintConcentratedCellsMinForInVehicle() {
            return 3;
        }

        public double getTriggerLockGpsSpeed() {
            return 5.0;
        }

        public int getUnlockStillLocationDistance() {
            return 100;
        }
    }

    final class c {
        private c() {
        }

        public static String a(b4 settings) {
            // Only the fields that the implementing class marks with Expose appear, since SdkGson
            // skips the rest.
            return SdkGson.gson.toJson(settings);
        }
    }
}
