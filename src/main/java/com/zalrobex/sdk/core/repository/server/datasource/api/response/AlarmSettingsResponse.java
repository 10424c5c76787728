/*
 * Carries alarm timing settings from a server JSON response and exposes them through the y6
 * interface. When Gson deserializes it, the no-arg constructor first fills every field from
 * y6.b.b. Gson then overwrites only the fields whose keys appear in the JSON, and toJsonString
 * hands the whole object to y6.c.a.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.b7;
import com.zalrobex.weplansdk.y6;

public final class AlarmSettingsResponse implements y6 {
    @Expose
    @SerializedName("intervalMinutes")
    private final int alarmIntervalMinutes;
    @Expose
    @SerializedName("intervalType")
    private final int alarmIntervalTypeValue;
    @Expose
    @SerializedName("syncFirstDelayMillis")
    private final long alarmSyncFirstDelayMillis;
    @Expose
    @SerializedName("syncDefaultDelayMillis")
    private final long alarmSyncDefaultDelayMillis;
    @Expose
    @SerializedName("syncDeadlineMillis")
    private final long alarmSyncDeadlineMillis;

    public AlarmSettingsResponse() {
        // Filling the fields here means a payload that omits a key leaves that setting at the
        // value y6.b.b reports, not at zero. A JSON null for one of these primitive fields is
        // skipped by Gson in the same way.
        this.alarmIntervalMinutes = y6.b.b.getIntervalAlarmMinutes();
        // The type is kept as the int returned by a(), not as a b7 object, so it is read and
        // written as a number under intervalType.
        this.alarmIntervalTypeValue = y6.b.b.getIntervalAlarmType().a();
        this.alarmSyncFirstDelayMillis = y6.b.b.getSyncAlarmFirstDelayMillis();
        this.alarmSyncDefaultDelayMillis = y6.b.b.getSyncAlarmDefaultDelayMillis();
        this.alarmSyncDeadlineMillis = y6.b.b.getSyncAlarmDeadlineMillis();
    }

    @Override
    public int getIntervalAlarmMinutes() {
        return this.alarmIntervalMinutes;
    }

    @Override
    public b7 getIntervalAlarmType() {
        // Turns the stored int back into a b7 through b7.j.a on every call. Values from the
        // constructor and values from the server pass through the same conversion.
        return b7.j.a(this.alarmIntervalTypeValue);
    }

    @Override
    public long getSyncAlarmDeadlineMillis() {
        return this.alarmSyncDeadlineMillis;
    }

    @Override
    public long getSyncAlarmDefaultDelayMillis() {
        return this.alarmSyncDefaultDelayMillis;
    }

    @Override
    public long getSyncAlarmFirstDelayMillis() {
        return this.alarmSyncFirstDelayMillis;
    }

    @Override
    public String toJsonString() {
        return y6.c.a(this);
    }
}
