/*
 * Standalone ViewModelStoreOwner, not tied to any lifecycle, whose store is created on first
 * access.
 */
package com.camera.two.viewmod

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VMStore : ViewModelStoreOwner {

    private val vmStore by lazy { ViewModelStore() }

    override val viewModelStore: ViewModelStore
        get() = vmStore

}
