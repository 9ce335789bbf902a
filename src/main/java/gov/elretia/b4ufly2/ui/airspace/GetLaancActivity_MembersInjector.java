/*
 * Fills the injected fields of a GetLaancActivity from two providers kept since construction. Each
 * injectMembers call reads both providers again, so whether activities share one preferences
 * object depends on how that provider is scoped. The base class field is set through the static
 * helper of BaseActivity_MembersInjector, which keeps that assignment in one place.
 */
package gov.elretia.b4ufly2.ui.airspace;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import gov.elretia.b4ufly2.ui.common.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a GetLaancActivity in two steps: the base activity's dispatching injector first, then
 * the activity's own preferences field.
 */
public final class GetLaancActivity_MembersInjector implements MembersInjector<GetLaancActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  public GetLaancActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> spProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<GetLaancActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> spProvider) {
    return new GetLaancActivity_MembersInjector(dispatchingAndroidInjectorProvider, spProvider);
  }

  @Override
  public void injectMembers(GetLaancActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
        dispatchingAndroidInjectorProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * This is a direct field write, so sp must stay visible to this package, and the method can be
   * called without an injector instance.
   */
  public static void injectSp(GetLaancActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
