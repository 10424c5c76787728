/*
 * Gson-mapped throughput profiles, one per connection kind (2G, 3G, 4G, 5G and wifi), read through
 * bf. Each profile is a ProfileThroughput holding download and upload thresholds, snapshot limits
 * and minimum session bytes. get checks that both arguments are non-null, then passes this object
 * with them to bf.a.a. The profile fields have no initializer, so a profile key absent from the
 * response leaves that field and its getters returning null.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.NetworkCoverage;
import com.zalrobex.weplansdk.bf;
import com.zalrobex.weplansdk.df;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileThroughputResponse implements bf {

    /**
     * There is no default instance here. A missing profile key yields null from both getProfile2G
     * and getRawProfile2G, and the same holds for the other four profiles.
     */
    @Expose
    @SerializedName("profile2G")
    private ProfileThroughput rawProfile2G;

    @Expose
    @SerializedName("profile3G")
    private ProfileThroughput rawProfile3G;

    @Expose
    @SerializedName("profile4G")
    private ProfileThroughput rawProfile4G;

    @Expose
    @SerializedName("profile5G")
    private ProfileThroughput rawProfile5G;

    @Expose
    @SerializedName("profileWifi")
    private ProfileThroughput rawProfileWifi;

    @Override
    public df get(ConnectionType connection, NetworkCoverage network) {
        // Kotlin's null check throws at once, naming the parameter, if either argument is null,
        // before bf.a.a is reached.
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(network, "network");
        return bf.a.a(this, connection, network);
    }

    @Override
    public df getProfile2G() {
        return this.rawProfile2G;
    }

    @Override
    public df getProfile3G() {
        return this.rawProfile3G;
    }

    @Override
    public df getProfile4G() {
        return this.rawProfile4G;
    }

    @Override
    public df getProfile5G() {
        return this.rawProfile5G;
    }

    @Override
    public df getProfileWifi() {
        return this.rawProfileWifi;
    }

    public final ProfileThroughput getRawProfile2G() {
        return this.rawProfile2G;
    }

    public final ProfileThroughput getRawProfile3G() {
        return this.rawProfile3G;
    }

    public final ProfileThroughput getRawProfile4G() {
        return this.rawProfile4G;
    }

    public final ProfileThroughput getRawProfile5G() {
        return this.rawProfile5G;
    }

    public final ProfileThroughput getRawProfileWifi() {
        return this.rawProfileWifi;
    }

    /**
     * Holds the limits for one connection kind. Byte and snapshot limits default to the type
     * maximum (Long.MAX_VALUE or Integer.MAX_VALUE). A profile present in JSON but missing one of
     * these keys therefore keeps a limit that no value of that type can exceed.
     */
    public static final class ProfileThroughput implements df {

        @Expose
        @SerializedName("thresholdDownload")
        private final long thresholdDownload;

        @Expose
        @SerializedName("thresholdUpload")
        private final long thresholdUpload;

        @Expose
        @SerializedName("maxSnapshots")
        private final int maxSnapshots;

        /**
         * Not final and not set in the constructor, so it stays 0 when the key is absent.
         * getMaxInvalidEventsPerSession returns it under that other name.
         */
        @Expose
        @SerializedName("emptySnapshotsSessionEndCount")
        private int emptySnapshotsSessionEndCount;

        @Expose
        @SerializedName("minSessionBytesDownload")
        private final long minSessionBytesDownload;

        @Expose
        @SerializedName("minSessionBytesUpload")
        private final long minSessionBytesUpload;

        // Defaults are assigned here rather than inline so Gson-set values are not hidden by constant inlining
        public ProfileThroughput() {
            // 9223372036854775807L is Long.MAX_VALUE written out.
            this.thresholdDownload = 9223372036854775807L;
            this.thresholdUpload = 9223372036854775807L;
            this.maxSnapshots = Integer.MAX_VALUE;
            this.minSessionBytesDownload = 9223372036854775807L;
            this.minSessionBytesUpload = 9223372036854775807L;
        }

        public final int getEmptySnapshotsSessionEndCount() {
            return this.emptySnapshotsSessionEndCount;
        }

        @Override
        public int getMaxInvalidEventsPerSession() {
            return this.emptySnapshotsSessionEndCount;
        }

        public final int getMaxSnapshots() {
            return this.maxSnapshots;
        }

        @Override
        public int getMaxSnapshotsPerSession() {
            return this.maxSnapshots;
        }

        public final long getMinSessionBytesDownload() {
            return this.minSessionBytesDownload;
        }

        public final long getMinSessionBytesUpload() {
            return this.minSessionBytesUpload;
        }

        /**
         * getMinTotaDownloadBytes and getMinTotaUploadBytes keep the df spelling, and they read
         * the minSessionBytes fields.
         */
        @Override
        public long getMinTotaDownloadBytes() {
            return this.minSessionBytesDownload;
        }

        @Override
        public long getMinTotaUploadBytes() {
            return this.minSessionBytesUpload;
        }

        public final long getThresholdDownload() {
            return this.thresholdDownload;
        }

        @Override
        public long getThresholdDownloadBytes() {
            return this.thresholdDownload;
        }

        public final long getThresholdUpload() {
            return this.thresholdUpload;
        }

        @Override
        public long getThresholdUploadBytes() {
            return this.thresholdUpload;
        }

        /**
         * isDefaultSetting passes this profile to df.c.a, and toJsonString passes it to df.c.b.
         */
        @Override
        public boolean isDefaultSetting() {
            return df.c.a(this);
        }

        @Override
        public String toJsonString() {
            return df.c.b(this);
        }
    }
}
