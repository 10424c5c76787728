/*
 * Account data from a login: creation date, optional username and password, account id, opt-in
 * flag and the active subscriptions as xf entries.
 */
package com.zalrobex.weplansdk

import com.zalrobex.utils.date.WeplanDate

/** The SDK account that a login gives. */
interface SdkAccount {
    val creationDate: WeplanDate
    val password: String?
    val username: String?
    val weplanAccountId: Int
    val activeSdkSubscriptionList: List<xf>
    val isOptIn: Boolean
}
