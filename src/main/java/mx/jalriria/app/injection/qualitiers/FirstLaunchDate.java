/*
 * Qualifier annotation with runtime retention, selecting one binding among same-typed ones.
 */
package mx.jalriria.app.injection.qualitiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FirstLaunchDate {
}
