/*
 * Injects ViewModels by reflection into annotated fields of a LifecycleOwner. One process-wide
 * VMStore is kept per scope name, so owners using the same name receive the same ViewModel
 * instance.
 */
@file:JvmName("VMScopeKt")

package com.camera.two.viewmod

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Entries are only added in this file, so scoped ViewModels outlive any single owner.
 */
private val vmStores = ConcurrentHashMap<String, VMStore>()

// Fields annotated with @VMScope share a ViewModel per scope name
fun LifecycleOwner.injectViewModel() {
    // declaredFields covers only fields declared on the runtime class, not those inherited from
    // superclasses.
    val fields = javaClass.declaredFields
    fields.forEach {field ->
        field.getAnnotation(VMScope::class.java)?.let {scope ->
            val scopeName = scope.scopeName
            val store = if (vmStores.containsKey(scopeName)) {
                vmStores[scopeName]!!
            } else {
                val vmStore = VMStore()
                vmStores[scopeName] = vmStore
                vmStore
            }
            // The field's declared type picks the ViewModel class that NewInstanceFactory
            // instantiates.
            val vm = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(field.type as Class<ViewModel>)
            field.isAccessible = true
            field.set(this, vm)
        }
    }
}
