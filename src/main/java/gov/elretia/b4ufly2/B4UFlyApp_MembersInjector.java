/*
 * Gives a B4UFlyApp instance its DispatchingAndroidInjector. The constructor or create keeps a
 * Dagger Provider, and each injectMembers call pulls one value from it and passes it to
 * injectActivityInjector, which writes the app's activityInjector field.
 */
package gov.elretia.b4ufly2;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the application's activity injector field.
 */
public final class B4UFlyApp_MembersInjector implements MembersInjector<B4UFlyApp> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  public B4UFlyApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<B4UFlyApp> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    return new B4UFlyApp_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(B4UFlyApp instance) {
    // get() runs on every injection, so whether repeated calls receive the same injector depends
    // on how the provider is scoped.
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  /**
   * Direct field assignment; activityInjector must stay non-private for this to compile.
   */
  public static void injectActivityInjector(B4UFlyApp instance,
      DispatchingAndroidInjector<Object> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
