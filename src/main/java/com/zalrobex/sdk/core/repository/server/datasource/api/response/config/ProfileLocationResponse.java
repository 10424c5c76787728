/*
 * Holds location request settings for four profiles (none, low, balanced, high), plus a config
 * block that maps each mobility state to a profile name, all parsed from JSON. The constructor
 * builds a default for each block, and every mapping string defaults to p3.BALANCED.a(). For a
 * given MobilityStatus, getLocationProfile and getProfile pass this object and the status to
 * q3.c.a.a and q3.c.a.b.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings;
import com.zalrobex.weplansdk.MobilityStatus;
import com.zalrobex.weplansdk.p3;
import com.zalrobex.weplansdk.q3;
import com.zalrobex.weplansdk.rq;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLocationResponse implements q3.c {

    @SerializedName("config")
    @Expose
    private final ConfigResponse config;

    @SerializedName("none")
    @Expose
    private final ProfileLocationSettingsResponse none;

    @SerializedName("low")
    @Expose
    private final ProfileLocationSettingsResponse low;

    @SerializedName("balanced")
    @Expose
    private final ProfileLocationSettingsResponse balanced;

    @SerializedName("high")
    @Expose
    private final ProfileLocationSettingsResponse high;

    /**
     * Each profile is its own instance, so a JSON key for one profile never changes another,
     * although all four start from identical defaults.
     */
    public ProfileLocationResponse() {
        this.config = new ConfigResponse();
        this.none = new ProfileLocationSettingsResponse();
        this.low = new ProfileLocationSettingsResponse();
        this.balanced = new ProfileLocationSettingsResponse();
        this.high = new ProfileLocationSettingsResponse();
    }

    @Override
    public WeplanLocationSettings getBalancedProfile() {
        return this.balanced;
    }

    @Override
    public WeplanLocationSettings getHighProfile() {
        return this.high;
    }

    @Override
    public WeplanLocationSettings getLowProfile() {
        return this.low;
    }

    @Override
    public WeplanLocationSettings getNoneProfile() {
        return this.none;
    }

    @Override
    public p3 getLocationProfile(MobilityStatus mobilityStatus) {
        // Kotlin's null check throws at once, naming the parameter, if mobilityStatus is null, so
        // q3.c.a.a is never reached with null.
        Intrinsics.checkNotNullParameter(mobilityStatus, "mobilityStatus");
        return q3.c.a.a(this, mobilityStatus);
    }

    @Override
    public WeplanLocationSettings getProfile(MobilityStatus mobilityStatus) {
        Intrinsics.checkNotNullParameter(mobilityStatus, "mobilityStatus");
        // Returns what q3.c.a.b resolves for this object and the status; the null check matches
        // the one in getLocationProfile.
        return q3.c.a.b(this, mobilityStatus);
    }

    public final ConfigResponse getConfig() {
        return this.config;
    }

    public final ProfileLocationSettingsResponse getHigh() {
        return this.high;
    }

    public final ProfileLocationSettingsResponse getLow() {
        return this.low;
    }

    public final ProfileLocationSettingsResponse getNone() {
        return this.none;
    }

    public final ProfileLocationSettingsResponse getBalanced() {
        return this.balanced;
    }

    /**
     * Each mobility state is stored as a profile name string defaulting to p3.BALANCED.a(), so an
     * absent key keeps that name. The profile getters turn the string into a p3 through p3.h.a on
     * every call.
     */
    public static final class ConfigResponse implements q3.a {

        @SerializedName("onFoot")
        @Expose
        private final String onFoot = p3.BALANCED.a();

        @SerializedName("walking")
        @Expose
        private final String walking = p3.BALANCED.a();

        @SerializedName("running")
        @Expose
        private final String running = p3.BALANCED.a();

        @SerializedName("inVehicle")
        @Expose
        private final String inVehicle = p3.BALANCED.a();

        /**
         * This field name differs from its JSON key "onBicycle". Gson reads by the key, so
         * renaming the field or getOnBycicle leaves the payload format unchanged, but changing the
         * key does not.
         */
        @SerializedName("onBicycle")
        @Expose
        private final String onBycicle = p3.BALANCED.a();

        @SerializedName("still")
        @Expose
        private final String still = p3.BALANCED.a();

        @SerializedName("tilting")
        @Expose
        private final String tilting = p3.BALANCED.a();

        @SerializedName("unknown")
        @Expose
        private final String unknown = p3.BALANCED.a();

        @Override
        public p3 getInVehicleProfile() {
            // The conversion runs on each call rather than once at parse time, so an unrecognized
            // string reaches p3.h.a every time that profile is read.
            return p3.h.a(this.inVehicle);
        }

        @Override
        public p3 getOnBicycleProfile() {
            return p3.h.a(this.onBycicle);
        }

        @Override
        public p3 getOnFootProfile() {
            return p3.h.a(this.onFoot);
        }

        @Override
        public p3 getRunningProfile() {
            return p3.h.a(this.running);
        }

        @Override
        public p3 getStillProfile() {
            return p3.h.a(this.still);
        }

        @Override
        public p3 getTiltingProfile() {
            return p3.h.a(this.tilting);
        }

        @Override
        public p3 getUnknownProfile() {
            return p3.h.a(this.unknown);
        }

        @Override
        public p3 getWalkingProfile() {
            return p3.h.a(this.walking);
        }

        public final String getInVehicle() {
            return this.inVehicle;
        }

        public final String getOnBycicle() {
            return this.onBycicle;
        }

        public final String getOnFoot() {
            return this.onFoot;
        }

        public final String getRunning() {
            return this.running;
        }

        public final String getStill() {
            return this.still;
        }

        public final String getTilting() {
            return this.tilting;
        }

        public final String getUnknown() {
            return this.unknown;
        }

        public final String getWalking() {
            return this.walking;
        }
    }


    /**
     * Matches CoverageLocationResponse.LocationResponseSettings field for field, with the same
     * JSON keys and rq.r defaults. It differs in implementing WeplanLocationSettings, in starting
     * from LocationPriority.BalancedPowerAccuracy rather than n3.b.NoPower, and in resolving its
     * priority through LocationPriority.Companion.get.
     */
    public static final class ProfileLocationSettingsResponse implements WeplanLocationSettings {
        @SerializedName("priority")
        @Expose
        private final int rawLocationPriority;

        @SerializedName("interval")
        @Expose
        private final long interval;

        @SerializedName("minInterval")
        @Expose
        private final long minInterval;

        @SerializedName("maxWaitTime")
        @Expose
        private final long maxWait;

        @SerializedName("expirationDuration")
        @Expose
        private final long rawExpirationDurationInMillis;

        @SerializedName("sdkInterval")
        @Expose
        private final long sdkInterval;

        @SerializedName("maxEvents")
        @Expose
        private final int rawMaxEvents;

        public ProfileLocationSettingsResponse() {
            this.rawLocationPriority = LocationPriority.BalancedPowerAccuracy.getValue();
            this.interval = rq.r.b();
            this.minInterval = rq.r.e();
            this.maxWait = rq.r.d();
            this.rawExpirationDurationInMillis = rq.r.a();
            this.sdkInterval = rq.r.f();
            this.rawMaxEvents = rq.r.c();
        }

        @Override
        public boolean areEventsUnlimited() {
            // The unlimited-events answer and the JSON text are both computed by
            // WeplanLocationSettings.DefaultImpls from this object rather than stored.
            return WeplanLocationSettings.DefaultImpls.areEventsUnlimited(this);
        }

        public final long getInterval() {
            return this.interval;
        }

        @Override
        public long getIntervalInMillis() {
            // getInterval and getIntervalInMillis share one field, as do getMaxWait/getMaxWaitTime
            // and getMinInterval/getMinIntervalInMillis, so each JSON key drives both getters of
            // its pair.
            return this.interval;
        }

        @Override
        public long getExpirationDurationInMillis() {
            return this.rawExpirationDurationInMillis;
        }

        @Override
        public int getMaxEvents() {
            return this.rawMaxEvents;
        }

        public final long getMaxWait() {
            return this.maxWait;
        }

        @Override
        public long getMaxWaitTime() {
            return this.maxWait;
        }

        public final long getMinInterval() {
            return this.minInterval;
        }

        @Override
        public long getMinIntervalInMillis() {
            return this.minInterval;
        }

        @Override
        public LocationPriority getPriority() {
            // The stored int is mapped back to a LocationPriority on every call;
            // getRawLocationPriority still gives the unmapped value.
            return LocationPriority.Companion.get(this.rawLocationPriority);
        }

        public final int getRawLocationPriority() {
            return this.rawLocationPriority;
        }

        public final int getRawMaxEvents() {
            return this.rawMaxEvents;
        }

        public final long getRawExpirationDurationInMillis() {
            return this.rawExpirationDurationInMillis;
        }

        public final long getSdkInterval() {
            return this.sdkInterval;
        }

        @Override
        public String toJsonString() {
            return WeplanLocationSettings.DefaultImpls.toJsonString(this);
        }
    }
}
