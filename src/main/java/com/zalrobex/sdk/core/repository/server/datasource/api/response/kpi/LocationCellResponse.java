/*
 * Gson-mapped location and cell settings read through qb. Each field starts from the matching
 * getter on qb.b.b and is replaced by the JSON key of the same serialized name when present.
 * toJsonString hands the whole object to qb.c.a.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.qb;

public final class LocationCellResponse implements qb {

    @Expose
    @SerializedName("locationMinAccuracy")
    private final int rawLocationMinAccuracy = qb.b.b.getLocationMinAccuracy();

    /**
     * The serialized names differ from the qb getter names, such as locationMaxElapsedTime versus
     * getLocationMaxTimeElapsedMillis. The JSON contract is therefore fixed only by these
     * annotations.
     */
    @Expose
    @SerializedName("locationMaxElapsedTime")
    private final int rawLocationMaxElapsedTime = qb.b.b.getLocationMaxTimeElapsedMillis();

    @Expose
    @SerializedName("locationGeohashLevel")
    private final int rawGeohashLevel = qb.b.b.getLocationGeohashLevel();

    @Expose
    @SerializedName("cellBanTime")
    private final long rawCellBanTime = qb.b.b.getCellBanTime();

    @Override
    public long getCellBanTime() {
        return this.rawCellBanTime;
    }

    @Override
    public int getLocationGeohashLevel() {
        return this.rawGeohashLevel;
    }

    @Override
    public int getLocationMaxTimeElapsedMillis() {
        return this.rawLocationMaxElapsedTime;
    }

    @Override
    public int getLocationMinAccuracy() {
        return this.rawLocationMinAccuracy;
    }

    /**
     * Each getRaw accessor returns the same field as its qb counterpart, so the two never
     * disagree.
     */
    public final long getRawCellBanTime() {
        return this.rawCellBanTime;
    }

    public final int getRawGeohashLevel() {
        return this.rawGeohashLevel;
    }

    public final int getRawLocationMaxElapsedTime() {
        return this.rawLocationMaxElapsedTime;
    }

    public final int getRawLocationMinAccuracy() {
        return this.rawLocationMinAccuracy;
    }

    @Override
    public String toJsonString() {
        return qb.c.a(this);
    }
}
