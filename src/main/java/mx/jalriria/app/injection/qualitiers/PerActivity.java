/*
 * Runtime-retained JSR-330 scope annotation; the injector reuses instances within the scope it
 * marks.
 */
package mx.jalriria.app.injection.qualitiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
