/*
 * Sets the two injected fields of a MapSettingsDialogFragment from providers kept since
 * construction. Each injectMembers call fetches a new value from each provider, the view model
 * factory first and then the repository. Whether dialogs share one repository therefore depends on
 * how that provider is scoped. The static inject methods write the fields directly and work
 * without a MembersInjector instance.
 */
package gov.elretia.b4ufly2.ui.airspace.map.mapsettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import gov.elretia.b4ufly2.repository.AtlasRepository;

import javax.inject.Provider;

/**
 * Injects a MapSettingsDialogFragment's view model factory and repository fields. It has no base
 * class step: the dialog does not extend BaseFragment.
 */
public final class MapSettingsDialogFragment_MembersInjector implements MembersInjector<MapSettingsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  public MapSettingsDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
  }

  public static MembersInjector<MapSettingsDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    return new MapSettingsDialogFragment_MembersInjector(viewModelFactoryProvider, atlasRepositoryProvider);
  }

  @Override
  public void injectMembers(MapSettingsDialogFragment instance) {
    // Neither assignment reads the other field, so the order of these two steps does not change
    // the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAtlasRepository(instance, atlasRepositoryProvider.get());
  }

  public static void injectViewModelFactory(MapSettingsDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // These are plain field writes, so both fields must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAtlasRepository(MapSettingsDialogFragment instance,
      AtlasRepository atlasRepository) {
    instance.atlasRepository = atlasRepository;
  }
}
