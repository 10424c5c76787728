/*
 * A key pair with its expiry date, plus getStreamName, which gives the name to use for each j0
 * stream.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/** AWS-style credential for the firehose streams. */
public interface AmazonCredential {
    String getAccessKeyId();

    String getKeySecret();

    WeplanDate getExpireDate();

    String getStreamName(j0 firehoseStream);
}
