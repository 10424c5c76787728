/*
 * Holds the one firehose flag, whether syncing over mobile data is allowed; it defaults to true in
 * the constructor, so a payload without "mobileSync" still permits it.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.FirehoseSettings;

public final class FirehoseResponse implements FirehoseSettings {

    @SerializedName("mobileSync")
    @Expose
    private final boolean mobileSync;

    public FirehoseResponse() {
        this.mobileSync = true;
    }

    @Override
    public boolean canSyncToFirehoseWithMobileData() {
        return this.mobileSync;
    }


}
