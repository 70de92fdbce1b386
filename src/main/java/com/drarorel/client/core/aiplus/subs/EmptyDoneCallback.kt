/*
 * Ignores completion signals from AiPlusSingleFragment.
 */
package com.drarorel.client.core.aiplus.subs

class EmptyDoneCallback : AiPlusSingleFragment.DoneCallback {
    override fun onDone() {}
}
