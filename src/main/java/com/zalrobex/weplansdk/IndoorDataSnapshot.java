/*
 * A dated indoor record that serialises itself to a JSON string.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/** A snapshot of indoor data. */
public interface IndoorDataSnapshot {
    WeplanDate getDate();

    String toJsonString();
}
