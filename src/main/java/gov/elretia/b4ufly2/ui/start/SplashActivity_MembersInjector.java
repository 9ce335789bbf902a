/*
 * Fills in a SplashActivity's dependencies: injectMembers first sets the base activity's
 * DispatchingAndroidInjector through BaseActivity_MembersInjector, then writes SharedPreferences
 * into the activity's sp field. Both providers are read only when injection runs, not when this
 * injector is built.
 */
package gov.elretia.b4ufly2.ui.start;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import gov.elretia.b4ufly2.ui.common.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> spProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> spProvider) {
    return new SplashActivity_MembersInjector(dispatchingAndroidInjectorProvider, spProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Same order as the disclaimer injector: inherited members are set before the activity's own
    // field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
        dispatchingAndroidInjectorProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(SplashActivity instance, SharedPreferences sp) {
    // A plain field assignment, so sp cannot be private for this to compile, and a null from the
    // provider is stored as it is.
    instance.sp = sp;
  }
}
