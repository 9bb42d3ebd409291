package com.answer.sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ThreadUtils {
    /** App-wide scope for background work; one failing job does not cancel the others. */
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
