/*
 * Root graph of the Singleton bindings from the application, data and API modules. plus creates a
 * child ActivityComponent that can use all of them.
 */
package mx.jalriria.app.injection.component;

import dagger.Component;

import javax.inject.Singleton;

import mx.jalriria.app.injection.module.ActivityModule;
import mx.jalriria.app.injection.module.ApiModule;
import mx.jalriria.app.injection.module.ApplicationModule;
import mx.jalriria.app.injection.module.DataModule;

@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class, ApiModule.class})
public interface ApplicationComponent {

  ActivityComponent plus(ActivityModule activityModule);

}
