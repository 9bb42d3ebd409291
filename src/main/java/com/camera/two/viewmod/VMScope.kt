/*
 * Runtime field marker naming the shared scope that injectViewModel resolves.
 */
package com.camera.two.viewmod

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class VMScope(val scopeName: String)
