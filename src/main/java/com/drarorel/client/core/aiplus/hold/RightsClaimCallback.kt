/*
 * Only logs an info message when the rights claim dialog reports a successful claim.
 */
package com.drarorel.client.core.aiplus.hold

import app.dialog9.RightsClaimDialog
import log.Logger

/**
 * 权益领取
 */
class RightsClaimCallback : RightsClaimDialog.ClaimListener {
    override fun onClaimed() {
        Logger.info("Acme权益领取成功")
    }
}
