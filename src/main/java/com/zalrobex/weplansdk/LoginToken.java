/*
 * A token's expiry time and refresh token; DefaultImpls holds the expiry check as a static helper
 * that Java can call.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.utils.date.WeplanDateUtils;

/** A login token with its expiry. */
public interface LoginToken {
    WeplanDate getExpireTime();

    String getRefreshToken();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Whether the expiry date has passed. */
        public static boolean hasExpired(LoginToken token) {
            // Strict comparison: a token whose expiry equals the current millisecond still counts
            // as not expired.
            return token.getExpireTime().getMillis() < WeplanDateUtils.nowMillis();
        }
    }
}
