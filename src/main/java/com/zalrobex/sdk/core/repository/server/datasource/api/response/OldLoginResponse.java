/*
 * Holds the login token fields that a server returns as JSON and presents them through the
 * LoginToken interface. Gson fills the four fields by key, and SerializationNames lists the same
 * key names as constants. There is no constructor, so missing string keys stay null and a missing
 * expiresAt stays 0.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.LoginToken;

public final class OldLoginResponse implements LoginToken {
    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("expiresAt")
    private long expireTimeInMillis;
    @Expose
    @SerializedName("refreshToken")
    private String rawRefreshToken;
    @Expose
    @SerializedName("tokenType")
    private String rawType;

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public WeplanDate getExpireTime() {
        // A new WeplanDate is built from the stored millisecond value on every call. When
        // expiresAt was absent, the value passed is 0.
        return new WeplanDate(this.expireTimeInMillis);
    }

    public final long getExpireTimeInMillis() {
        return this.expireTimeInMillis;
    }

    public final String getRawRefreshToken() {
        return this.rawRefreshToken;
    }

    public final String getRawType() {
        return this.rawType;
    }

    @Override
    public String getRefreshToken() {
        return this.rawRefreshToken;
    }

    /**
     * getToken and getType return the same fields as getAccessToken and getRawType, under the
     * names the interface side uses.
     */
    public String getToken() {
        return this.accessToken;
    }

    public String getType() {
        return this.rawType;
    }

    /**
     * The expiry decision is delegated to LoginToken.DefaultImpls.hasExpired with this instance.
     */
    public boolean hasExpired() {
        return LoginToken.DefaultImpls.hasExpired(this);
    }

    public static final class SerializationNames {
        public static final SerializationNames INSTANCE = new SerializationNames();
        public static final String EXPIRE_TIME = "expiresAt";
        public static final String REFRESH_TOKEN = "refreshToken";
        public static final String TOKEN = "accessToken";
        public static final String TOKEN_TYPE = "tokenType";

        private SerializationNames() {
        }
    }
}
