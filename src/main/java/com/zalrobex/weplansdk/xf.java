/*
 * Links a subscription to a line plan and a device by id, with its SIM slot index.
 */
package com.zalrobex.weplansdk;

/** An active SIM subscription of the account. */
public interface xf {
    int getRelationLinePlanId();

    int getRelationWeplanDeviceId();

    int getSlotIndex();
}
