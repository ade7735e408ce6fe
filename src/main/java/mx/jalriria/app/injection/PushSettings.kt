/*
 * Defines a runtime-retained javax.inject qualifier that tells apart injected bindings of the same
 * type.
 */
package mx.jalriria.app.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PushSettings
