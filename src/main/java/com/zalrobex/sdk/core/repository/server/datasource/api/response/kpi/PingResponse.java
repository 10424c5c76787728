/*
 * Gson-mapped ping settings read through ed: target URLs, count, interval, ban time and whether to
 * save records. Stored values are the milliseconds sent by the server, and the ed getters convert
 * them to minutes or seconds. getRandomUrl delegates to ed.b.a with this object.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.ed;

import java.util.ArrayList;
import java.util.List;

public final class PingResponse implements ed {

    /**
     * Starts empty, so a response without "urlList" leaves an empty list rather than null.
     */
    @Expose
    @SerializedName("urlList")
    private final List<String> rawUrlList = new ArrayList<>();

    @Expose
    @SerializedName("count")
    private final int rawCount;

    @Expose
    @SerializedName("interval")
    private final int rawIntervalInMillis;

    @Expose
    @SerializedName("banTime")
    private final int rawBanTimeInMillis;

    @Expose
    @SerializedName("saveRecords")
    private final boolean rawSaveRecords = ed.a.a.saveRecords();

    // Defaults are assigned here rather than inline so Gson-set values are not hidden by constant inlining
    public PingResponse() {
        this.rawCount = 4;
        this.rawIntervalInMillis = 400;
        this.rawBanTimeInMillis = 300000;
    }

    /**
     * Integer division truncates. The default 300000 ms gives 300000 / 1000 / 60 = 5, while 90000
     * ms would give 1.
     */
    @Override
    public int getBanTimeInMinutes() {
        return this.rawBanTimeInMillis / 1000 / 60;
    }

    @Override
    public int getCount() {
        return this.rawCount;
    }

    /**
     * The cast before dividing keeps the fraction, so the default 400 ms gives 0.4 rather than 0.
     */
    @Override
    public double getIntervalInSeconds() {
        return (double) this.rawIntervalInMillis / 1000;
    }

    @Override
    public String getRandomUrl() {
        return ed.b.a(this);
    }

    public final int getRawBanTimeInMillis() {
        return this.rawBanTimeInMillis;
    }

    public final int getRawCount() {
        return this.rawCount;
    }

    public final int getRawIntervalInMillis() {
        return this.rawIntervalInMillis;
    }

    public final boolean getRawSaveRecords() {
        return this.rawSaveRecords;
    }

    public final List<String> getRawUrlList() {
        return this.rawUrlList;
    }

    @Override
    public List<String> getUrlList() {
        return this.rawUrlList;
    }

    @Override
    public boolean saveRecords() {
        return this.rawSaveRecords;
    }
}
