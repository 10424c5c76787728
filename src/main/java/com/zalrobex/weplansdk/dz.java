package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.utils.date.WeplanDateUtils;

/** A login token with its expiry. */
public interface dz {
    WeplanDate getExpireTime();

    String getRefreshToken();

    final class a {
        private a() {
        }

        /** Whether the expiry date has passed. */
        public static boolean a(dz token) {
            return token.getExpireTime().getMillis() < WeplanDateUtils.nowMillis();
        }
    }
}
