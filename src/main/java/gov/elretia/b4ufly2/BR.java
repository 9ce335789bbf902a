/*
 * Gives every data-binding property name a fixed int id, which binding classes use in place of
 * strings when they accept a variable or notify a change. DialogLearnMoreBindingImpl, for example,
 * matches id 3 in setVariable and passes 3 to notifyPropertyChanged for its advisory. The ids run
 * without gaps from 0 to 50.
 */
package gov.elretia.b4ufly2;

/**
 * Binding property ids; the numbers are the ones DataBinderMapperImpl and the binding classes
 * hard-code, so none may change.
 */
public class BR {
  /**
   * Id 0 is the data binding library's "all properties" id: a change notified with 0 tells
   * listeners that every property may have changed, so no named property takes this value.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int advisories = 2;

  public static final int advisory = 3;

  public static final int airspaceViewModel = 4;

  public static final int appVersion = 5;

  public static final int ceiling = 6;

  public static final int ceilingFormatted = 7;

  public static final int controlled = 8;

  public static final int coordinates = 9;

  public static final int currentLocation = 10;

  public static final int currentLocationString = 11;

  public static final int currentStep = 12;

  public static final int currentStepButtonText = 13;

  public static final int currentType = 14;

  public static final int data = 15;

  public static final int description = 16;

  public static final int duration = 17;

  public static final int durationFormatted = 18;

  public static final int enabled = 19;

  public static final int icon = 20;

  public static final int insideControlledAirspace = 21;

  public static final int mapSettingsHeaderViewModel = 22;

  public static final int mapSettingsSourceItemViewModel = 23;

  public static final int mapSettingsStyleItemViewModel = 24;

  public static final int mapSettingsViewModel = 25;

  public static final int mapViewModel = 26;

  public static final int markerModeViewModel = 27;

  public static final int name = 28;

  public static final int networkViewModel = 29;

  public static final int nfModeViewModel = 30;

  public static final int orientation = 31;

  public static final int pixelMode = 32;

  public static final int previewURL = 33;

  public static final int resetVisible = 34;

  public static final int restrictedOperation = 35;

  public static final int searchHistory = 36;

  public static final int searchModeViewModel = 37;

  public static final int searchState = 38;

  public static final int searchSuggestions = 39;

  public static final int sheetMode = 40;

  public static final int sheetState = 41;

  public static final int shouldShowDivider = 42;

  public static final int showBtnMyLocation = 43;

  public static final int showLabel = 44;

  public static final int showPopup = 45;

  public static final int startTime = 46;

  public static final int startTimeMillis = 47;

  public static final int title = 48;

  /**
   * Ids 1 to 48 follow the alphabetical order of their names, but rationale and rationaleViewModel
   * come after title at 49 and 50 even though they would sort before resetVisible, so an id cannot
   * be worked out from a name's sorted position.
   */
  public static final int rationale = 49;

  public static final int rationaleViewModel = 50;
}
