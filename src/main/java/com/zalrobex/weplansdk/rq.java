/*
 * The singleton rq.r returns fixed location request defaults through one-letter getters: no
 * expiry, an interval of 60000, a minimum interval of 30000, no event cap, no wait and an SDK
 * interval of 60000.
 */
package com.zalrobex.weplansdk;

/** Location request defaults. */
public final class rq {
    public static final rq r = new rq();

    private rq() {
    }

    /** Expiration duration: none. */
    public long a() {
        return Long.MAX_VALUE;
    }

    /** Interval. */
    public long b() {
        return 60000L;
    }

    /** Maximum events: Integer.MAX_VALUE, no limit. */
    public int c() {
        return Integer.MAX_VALUE;
    }

    /** Maximum wait time: no batching. */
    public long d() {
        return 0L;
    }

    /** Minimum interval. */
    public long e() {
        // Half of b()'s 60000.
        return 30000L;
    }

    /** SDK interval. */
    public long f() {
        return 60000L;
    }
}
