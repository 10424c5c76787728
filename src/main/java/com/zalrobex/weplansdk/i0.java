package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/** AWS-style credential for the firehose streams. */
public interface i0 {
    String getAccessKeyId();

    String getKeySecret();

    WeplanDate getExpireDate();

    String getStreamName(j0 firehoseStream);
}
