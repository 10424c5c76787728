package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/** A snapshot of indoor data. */
public interface hb {
    WeplanDate getDate();

    String toJsonString();
}
