/*
 * Chooses location settings by mobility in two steps. The a table names a p3 profile for each
 * MobilityStatus, and c holds the WeplanLocationSettings of the four profiles. c.a.a reads the
 * table and c.a.b turns the chosen profile into its settings, so a status always ends at one of
 * getNoneProfile, getLowProfile, getBalancedProfile or getHighProfile. q3 itself only groups these
 * types and cannot be instantiated.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.location.domain.model.WeplanLocationSettings;

/** Location profiles by mobility status. */
public final class q3 {
    private q3() {
    }

    /** The profile to use for each mobility status. */
    public interface a {
        p3 getInVehicleProfile();

        p3 getOnBicycleProfile();

        p3 getOnFootProfile();

        p3 getRunningProfile();

        p3 getStillProfile();

        p3 getTiltingProfile();

        p3 getUnknownProfile();

        p3 getWalkingProfile();
    }

    /** Four location profiles and the table that picks one per mobility status. */
    public interface c {
        q3.a getConfig();

        WeplanLocationSettings getNoneProfile();

        WeplanLocationSettings getLowProfile();

        WeplanLocationSettings getBalancedProfile();

        WeplanLocationSettings getHighProfile();

        p3 getLocationProfile(MobilityStatus mobilityStatus);

        WeplanLocationSettings getProfile(MobilityStatus mobilityStatus);

        final class a {
            private a() {
            }

            /** The profile that the config table names for the mobility status. */
            public static p3 a(c settings, MobilityStatus mobilityStatus) {
                // The config is read again on each call, so a changed table takes effect on the
                // next lookup.
                q3.a config = settings.getConfig();
                // Exhaustive switch: a null mobilityStatus throws NullPointerException.
                return switch (mobilityStatus) {
                    case InVehicle -> config.getInVehicleProfile();
                    case OnBicycle -> config.getOnBicycleProfile();
                    case OnFoot -> config.getOnFootProfile();
                    case Walking -> config.getWalkingProfile();
                    case Running -> config.getRunningProfile();
                    case Still -> config.getStillProfile();
                    case Tilting -> config.getTiltingProfile();
                    case Unknown -> config.getUnknownProfile();
                };
            }

            /** The settings of that profile. */
            public static WeplanLocationSettings b(c settings, MobilityStatus mobilityStatus) {
                // Worked path: if getWalkingProfile returns LOW, b(settings, Walking) returns
                // getLowProfile(). A null profile from the table throws NullPointerException here.
                return switch (a(settings, mobilityStatus)) {
                    case NONE -> settings.getNoneProfile();
                    case LOW -> settings.getLowProfile();
                    case BALANCED -> settings.getBalancedProfile();
                    case HIGH -> settings.getHighProfile();
                };
            }
        }
    }
}
