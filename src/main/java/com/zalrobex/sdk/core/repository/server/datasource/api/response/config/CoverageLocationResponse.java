/*
 * Holds two sets of location request settings parsed from JSON under "coverage" and "noCoverage".
 * Each set is a LocationResponseSettings built with defaults from rq.r and n3.b.NoPower, and any
 * key present in the payload overwrites the matching default. The paired getters return the same
 * instance, once typed as the concrete class and once as n3.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.CoverageLocationSettings;
import com.zalrobex.weplansdk.n3;
import com.zalrobex.weplansdk.rq;

public final class CoverageLocationResponse implements CoverageLocationSettings {

    @SerializedName("coverage")
    @Expose
    private final LocationResponseSettings coverage;

    @SerializedName("noCoverage")
    @Expose
    private final LocationResponseSettings noCoverage;

    /**
     * The two defaults are separate instances, so the two sets never share state, even before
     * parsing.
     */
    public CoverageLocationResponse() {
        this.coverage = new LocationResponseSettings();
        this.noCoverage = new LocationResponseSettings();
    }

    public final LocationResponseSettings getCoverage() {
        return this.coverage;
    }

    @Override
    public n3 getCoverageLocationSettings() {
        return this.coverage;
    }

    public final LocationResponseSettings getNoCoverage() {
        return this.noCoverage;
    }

    @Override
    public n3 getNoCoverageLocationSettings() {
        return this.noCoverage;
    }

    /**
     * Priority and max events are stored as raw ints and the expiration as raw millis, so they map
     * directly to JSON numbers. getPriority turns the int back into an n3.b through n3.b.h.a on
     * each call.
     */
    public static final class LocationResponseSettings implements n3 {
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

        public LocationResponseSettings() {
            // Each field takes its default from a different rq.r accessor: interval from b(),
            // minInterval from e(), maxWait from d(), expiration from a(), sdkInterval from f()
            // and maxEvents from c(). ProfileLocationSettingsResponse uses the same mapping, so
            // edit the two together.
            this.rawLocationPriority = n3.b.NoPower.a();
            this.interval = rq.r.b();
            this.minInterval = rq.r.e();
            this.maxWait = rq.r.d();
            this.rawExpirationDurationInMillis = rq.r.a();
            this.sdkInterval = rq.r.f();
            this.rawMaxEvents = rq.r.c();
        }

        public boolean areEventsUnlimited() {
            // Whether events are unlimited is worked out by n3.a.a from this object, not read from
            // a stored flag.
            return n3.a.a(this);
        }

        /**
         * getInterval and getIntervalInMillis read the same field, as do the maxWait, minInterval
         * and sdkInterval pairs, so one JSON key drives both getters of each pair.
         */
        public final long getInterval() {
            return this.interval;
        }

        @Override
        public long getIntervalInMillis() {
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
        public n3.b getPriority() {
            return n3.b.h.a(this.rawLocationPriority);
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
        public long getSdkIntervalInMillis() {
            return this.sdkInterval;
        }
    }
}
