/*
 * Fills an EventsFragment's injectable fields from two providers. injectMembers first sets the
 * main-thread Handler through the base-fragment injector and then assigns eventsService, calling
 * each provider's get once per injection.
 */
package mx.jalriria.app.features.event;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.EventsService;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public EventsFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider, Provider<EventsService> eventsServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<EventsService> eventsServiceProvider) {
    return new EventsFragment_MembersInjector(mainThreadHandlerProvider, eventsServiceProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    injectEventsService(instance, eventsServiceProvider.get());
  }

  /**
   * Assigns the field directly, so eventsService in EventsFragment must stay accessible from this
   * package and cannot be private.
   */
  public static void injectEventsService(EventsFragment instance, EventsService eventsService) {
    instance.eventsService = eventsService;
  }
}
