/*
 * Maps this app's layout resources to their data-binding classes. getDataBinder turns an R.layout
 * id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against an expected tag string and builds the matching binding class, so the id table, the
 * LAYOUT_ constants, the switch cases and the tag strings must all agree. getLayoutId runs the
 * other way, from a tag string to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a property id into its name through InnerBrLookup. All tables are
 * static, filled once in static initializers, and only read afterwards.
 */
package gov.elretia.b4ufly2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.databinding.ActivityBrowserBindingImpl;
import gov.elretia.b4ufly2.databinding.ActivityDisclaimerBindingImpl;
import gov.elretia.b4ufly2.databinding.ActivityGetLaancBindingImpl;
import gov.elretia.b4ufly2.databinding.ActivityMainBindingImpl;
import gov.elretia.b4ufly2.databinding.ActivitySplashBindingImpl;
import gov.elretia.b4ufly2.databinding.BottomSheetAirspaceBindingImpl;
import gov.elretia.b4ufly2.databinding.BottomSheetAirspaceHeaderBindingImpl;
import gov.elretia.b4ufly2.databinding.ContentAirspaceBindingImpl;
import gov.elretia.b4ufly2.databinding.DialogGetLaancBindingImpl;
import gov.elretia.b4ufly2.databinding.DialogLearnMoreBindingImpl;
import gov.elretia.b4ufly2.databinding.DialogTrustBindingImpl;
import gov.elretia.b4ufly2.databinding.FragmentMapBindingImpl;
import gov.elretia.b4ufly2.databinding.FragmentMapSettingsDialogBindingImpl;
import gov.elretia.b4ufly2.databinding.FragmentMarkerModeBindingImpl;
import gov.elretia.b4ufly2.databinding.FragmentNfModeBindingImpl;
import gov.elretia.b4ufly2.databinding.FragmentRationaleDialogBindingImpl;
import gov.elretia.b4ufly2.databinding.FragmentSearchModeBindingImpl;
import gov.elretia.b4ufly2.databinding.ItemAdvisoryBindingImpl;
import gov.elretia.b4ufly2.databinding.ItemAdvisoryDetailBindingImpl;
import gov.elretia.b4ufly2.databinding.ItemMapSettingsHeaderBindingImpl;
import gov.elretia.b4ufly2.databinding.ItemMapSettingsSourceBindingImpl;
import gov.elretia.b4ufly2.databinding.ItemMapSettingsStyleBindingImpl;
import gov.elretia.b4ufly2.databinding.ItemSearchListBindingImpl;
import gov.elretia.b4ufly2.databinding.ViewAdvisoryStateHeaderBindingImpl;
import gov.elretia.b4ufly2.databinding.ViewNoInternetBottomSheetBindingImpl;
import gov.elretia.b4ufly2.databinding.ViewPinPopupBindingImpl;
import gov.elretia.b4ufly2.databinding.ViewStateErrorBindingImpl;
import gov.elretia.b4ufly2.databinding.ViewStateErrorBindingLandImpl;
import gov.elretia.b4ufly2.databinding.ViewStateLoadingBindingImpl;
import gov.elretia.b4ufly2.databinding.ViewStateNoInternetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolving a layout takes two steps. The R.layout id passed in is first reduced to one of the
 * LAYOUT_ keys, and the switch in getDataBinder then branches on that key. The resource id is
 * never switched on directly, so a layout is supported only when it has an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are local keys, numbered 1 to 29 with no gaps. They must stay above 0, because
   * 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it does not hold.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 2;

  private static final int LAYOUT_ACTIVITYGETLAANC = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_BOTTOMSHEETAIRSPACE = 6;

  private static final int LAYOUT_BOTTOMSHEETAIRSPACEHEADER = 7;

  private static final int LAYOUT_CONTENTAIRSPACE = 8;

  private static final int LAYOUT_DIALOGGETLAANC = 9;

  private static final int LAYOUT_DIALOGLEARNMORE = 10;

  private static final int LAYOUT_DIALOGTRUST = 11;

  private static final int LAYOUT_FRAGMENTMAP = 12;

  private static final int LAYOUT_FRAGMENTMAPSETTINGSDIALOG = 13;

  private static final int LAYOUT_FRAGMENTMARKERMODE = 14;

  private static final int LAYOUT_FRAGMENTNFMODE = 15;

  private static final int LAYOUT_FRAGMENTSEARCHMODE = 16;

  private static final int LAYOUT_ITEMADVISORY = 17;

  private static final int LAYOUT_ITEMADVISORYDETAIL = 18;

  private static final int LAYOUT_ITEMMAPSETTINGSHEADER = 19;

  private static final int LAYOUT_ITEMMAPSETTINGSSOURCE = 20;

  private static final int LAYOUT_ITEMMAPSETTINGSSTYLE = 21;

  private static final int LAYOUT_ITEMSEARCHLIST = 22;

  private static final int LAYOUT_VIEWADVISORYSTATEHEADER = 23;

  private static final int LAYOUT_VIEWNOINTERNETBOTTOMSHEET = 24;

  private static final int LAYOUT_VIEWPINPOPUP = 25;

  private static final int LAYOUT_VIEWSTATEERROR = 26;

  private static final int LAYOUT_VIEWSTATELOADING = 27;

  private static final int LAYOUT_VIEWSTATENOINTERNET = 28;

  /**
   * This key is the highest one, but its put and its switch case sit between those for keys 15 and
   * 16. SparseIntArray keeps its entries sorted by key and switch cases match by value, so the
   * order in which they are written has no effect on lookups.
   */
  private static final int LAYOUT_FRAGMENTRATIONALEDIALOG = 29;

  /**
   * The initial capacity of 29 equals the number of LAYOUT_ constants; adding a layout past that
   * only makes the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put maps a layout resource id to its LAYOUT_ key; for example, R.layout.fragment_map
    // maps to 12. A layout left out of this block makes INTERNAL_LAYOUT_ID_LOOKUP.get return 0, so
    // getDataBinder returns null for it even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.activity_get_laanc, LAYOUT_ACTIVITYGETLAANC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.bottom_sheet_airspace, LAYOUT_BOTTOMSHEETAIRSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.bottom_sheet_airspace_header, LAYOUT_BOTTOMSHEETAIRSPACEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.content_airspace, LAYOUT_CONTENTAIRSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.dialog_get_laanc, LAYOUT_DIALOGGETLAANC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.dialog_learn_more, LAYOUT_DIALOGLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.dialog_trust, LAYOUT_DIALOGTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.fragment_map_settings_dialog, LAYOUT_FRAGMENTMAPSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.fragment_marker_mode, LAYOUT_FRAGMENTMARKERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.fragment_nf_mode, LAYOUT_FRAGMENTNFMODE);
    // This entry follows the resource names in alphabetical order, not the key numbers. It still
    // maps to key 29, the value the LAYOUT_FRAGMENTRATIONALEDIALOG case in getDataBinder tests
    // for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.fragment_rationale_dialog, LAYOUT_FRAGMENTRATIONALEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.fragment_search_mode, LAYOUT_FRAGMENTSEARCHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.item_advisory, LAYOUT_ITEMADVISORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.item_advisory_detail, LAYOUT_ITEMADVISORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.item_map_settings_header, LAYOUT_ITEMMAPSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.item_map_settings_source, LAYOUT_ITEMMAPSETTINGSSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.item_map_settings_style, LAYOUT_ITEMMAPSETTINGSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.view_advisory_state_header, LAYOUT_VIEWADVISORYSTATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.view_no_internet_bottom_sheet, LAYOUT_VIEWNOINTERNETBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.view_pin_popup, LAYOUT_VIEWPINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.view_state_error, LAYOUT_VIEWSTATEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.view_state_loading, LAYOUT_VIEWSTATELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.elretia.b4ufly2.R.layout.view_state_no_internet, LAYOUT_VIEWSTATENOINTERNET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(int) returns 0 for a missing key. So a layout id that belongs to no
    // layout in this table yields 0, and the test below sends it straight to the final return null
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. An untagged root
      // for a known layout is treated as a hard error, not as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout, such as
      // "layout/fragment_map_0" for key 12. Any other tag value, including one that is not a
      // String, fails the equals test and ends in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          // The constant string is the receiver of equals, so the comparison works for a tag of
          // any type. For example, an Integer tag simply compares unequal instead of failing on a
          // cast.
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          // The layout id matched, but the view carries another layout's tag. Throwing here stops
          // a binding class from being built over a view tree it does not describe.
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLAIMER: {
          if ("layout/activity_disclaimer_0".equals(tag)) {
            return new ActivityDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETLAANC: {
          if ("layout/activity_get_laanc_0".equals(tag)) {
            return new ActivityGetLaancBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_laanc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAIRSPACE: {
          if ("layout/bottom_sheet_airspace_0".equals(tag)) {
            return new BottomSheetAirspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_airspace is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAIRSPACEHEADER: {
          if ("layout/bottom_sheet_airspace_header_0".equals(tag)) {
            return new BottomSheetAirspaceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_airspace_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTAIRSPACE: {
          if ("layout/content_airspace_0".equals(tag)) {
            return new ContentAirspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_airspace is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETLAANC: {
          if ("layout/dialog_get_laanc_0".equals(tag)) {
            return new DialogGetLaancBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_laanc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNMORE: {
          if ("layout/dialog_learn_more_0".equals(tag)) {
            return new DialogLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRUST: {
          if ("layout/dialog_trust_0".equals(tag)) {
            return new DialogTrustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trust is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSETTINGSDIALOG: {
          if ("layout/fragment_map_settings_dialog_0".equals(tag)) {
            return new FragmentMapSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_settings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKERMODE: {
          if ("layout/fragment_marker_mode_0".equals(tag)) {
            return new FragmentMarkerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marker_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFMODE: {
          if ("layout/fragment_nf_mode_0".equals(tag)) {
            return new FragmentNfModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nf_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATIONALEDIALOG: {
          if ("layout/fragment_rationale_dialog_0".equals(tag)) {
            return new FragmentRationaleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rationale_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMODE: {
          if ("layout/fragment_search_mode_0".equals(tag)) {
            return new FragmentSearchModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVISORY: {
          if ("layout/item_advisory_0".equals(tag)) {
            return new ItemAdvisoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advisory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVISORYDETAIL: {
          if ("layout/item_advisory_detail_0".equals(tag)) {
            return new ItemAdvisoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advisory_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSETTINGSHEADER: {
          if ("layout/item_map_settings_header_0".equals(tag)) {
            return new ItemMapSettingsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_settings_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSETTINGSSOURCE: {
          if ("layout/item_map_settings_source_0".equals(tag)) {
            return new ItemMapSettingsSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_settings_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSETTINGSSTYLE: {
          if ("layout/item_map_settings_style_0".equals(tag)) {
            return new ItemMapSettingsStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_settings_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIST: {
          if ("layout/item_search_list_0".equals(tag)) {
            return new ItemSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADVISORYSTATEHEADER: {
          if ("layout/view_advisory_state_header_0".equals(tag)) {
            return new ViewAdvisoryStateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_advisory_state_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOINTERNETBOTTOMSHEET: {
          if ("layout/view_no_internet_bottom_sheet_0".equals(tag)) {
            return new ViewNoInternetBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_internet_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPINPOPUP: {
          if ("layout/view_pin_popup_0".equals(tag)) {
            return new ViewPinPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pin_popup is invalid. Received: " + tag);
        }
        // This case is the only one that accepts two tags. The root tag, not the layout id,
        // decides which binding class is built, because both variants share
        // R.layout.view_state_error.
        case  LAYOUT_VIEWSTATEERROR: {
          if ("layout/view_state_error_0".equals(tag)) {
            return new ViewStateErrorBindingImpl(component, view);
          }
          // A root inflated from the "layout-land" folder carries this tag and gets
          // ViewStateErrorBindingLandImpl instead of ViewStateErrorBindingImpl. Both variants
          // resolve to the same layout id in InnerLayoutIdLookup.
          if ("layout-land/view_state_error_0".equals(tag)) {
            return new ViewStateErrorBindingLandImpl(component, view);
          }
          // Reached when the tag matches neither the "layout" nor the "layout-land" form of
          // view_state_error.
          throw new IllegalArgumentException("The tag for view_state_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATELOADING: {
          if ("layout/view_state_loading_0".equals(tag)) {
            return new ViewStateLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_state_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATENOINTERNET: {
          if ("layout/view_state_no_internet_0".equals(tag)) {
            return new ViewStateNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_state_no_internet is invalid. Received: " + tag);
        }
      }
    }
    // Every case above either returns or throws, so this line is reached only when the layout id
    // has no local key. The null return lets the caller treat the layout as one this mapper does
    // not handle.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read. Without them an empty array would
    // throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted and checked for null; the other views in the array
      // are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout id with a tagged first view, control falls
      // through to return null. The only other result is the RuntimeException for an untagged
      // first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers test a single sentinel
    // for "no layout".
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag it does not hold. The ternary below keeps that null from
    // being unboxed to int, which would throw NullPointerException. For example,
    // "layout-land/view_state_error_0" yields R.layout.view_state_error, the same id as the
    // "layout/" form.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 50, and that null is returned unchanged.
    // For example, 26 gives "mapViewModel" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper from the androidx data binding library is created on every call;
    // no instance is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, it is initialized on first use of sKeys. Its 51 names are therefore
   * built only when convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 50 are the binding property ids, and 0 is "_all". Each id has to map to the name
     * of the same property, so a new name shifts every id after it and must be matched by the
     * generated code that uses those ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 is reserved for "_all", ahead of every named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "advisories");
      sKeys.put(3, "advisory");
      sKeys.put(4, "airspaceViewModel");
      sKeys.put(5, "appVersion");
      sKeys.put(6, "ceiling");
      sKeys.put(7, "ceilingFormatted");
      sKeys.put(8, "controlled");
      sKeys.put(9, "coordinates");
      sKeys.put(10, "currentLocation");
      sKeys.put(11, "currentLocationString");
      sKeys.put(12, "currentStep");
      sKeys.put(13, "currentStepButtonText");
      sKeys.put(14, "currentType");
      sKeys.put(15, "data");
      sKeys.put(16, "description");
      sKeys.put(17, "duration");
      sKeys.put(18, "durationFormatted");
      sKeys.put(19, "enabled");
      sKeys.put(20, "icon");
      sKeys.put(21, "insideControlledAirspace");
      sKeys.put(22, "mapSettingsHeaderViewModel");
      sKeys.put(23, "mapSettingsSourceItemViewModel");
      sKeys.put(24, "mapSettingsStyleItemViewModel");
      sKeys.put(25, "mapSettingsViewModel");
      sKeys.put(26, "mapViewModel");
      sKeys.put(27, "markerModeViewModel");
      sKeys.put(28, "name");
      sKeys.put(29, "networkViewModel");
      sKeys.put(30, "nfModeViewModel");
      sKeys.put(31, "orientation");
      sKeys.put(32, "pixelMode");
      sKeys.put(33, "previewURL");
      sKeys.put(34, "resetVisible");
      sKeys.put(35, "restrictedOperation");
      sKeys.put(36, "searchHistory");
      sKeys.put(37, "searchModeViewModel");
      sKeys.put(38, "searchState");
      sKeys.put(39, "searchSuggestions");
      sKeys.put(40, "sheetMode");
      sKeys.put(41, "sheetState");
      sKeys.put(42, "shouldShowDivider");
      sKeys.put(43, "showBtnMyLocation");
      sKeys.put(44, "showLabel");
      sKeys.put(45, "showPopup");
      sKeys.put(46, "startTime");
      sKeys.put(47, "startTimeMillis");
      sKeys.put(48, "title");
      sKeys.put(49, "rationale");
      sKeys.put(50, "rationaleViewModel");
    }
  }

  /**
   * Its static initializer runs only on the first getLayoutId call. This map is the reverse of the
   * tag checks in getDataBinder: each key here must be the same string a switch case accepts, or
   * getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 30 entries for 29 layouts, because view_state_error has one tag for "layout" and one
     * for "layout-land".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key has the form folder, slash, layout name, then "_0", and its value is the matching
      // R.layout id.
      sKeys.put("layout/activity_browser_0", gov.elretia.b4ufly2.R.layout.activity_browser);
      sKeys.put("layout/activity_disclaimer_0", gov.elretia.b4ufly2.R.layout.activity_disclaimer);
      sKeys.put("layout/activity_get_laanc_0", gov.elretia.b4ufly2.R.layout.activity_get_laanc);
      sKeys.put("layout/activity_main_0", gov.elretia.b4ufly2.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", gov.elretia.b4ufly2.R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_airspace_0", gov.elretia.b4ufly2.R.layout.bottom_sheet_airspace);
      sKeys.put("layout/bottom_sheet_airspace_header_0", gov.elretia.b4ufly2.R.layout.bottom_sheet_airspace_header);
      sKeys.put("layout/content_airspace_0", gov.elretia.b4ufly2.R.layout.content_airspace);
      sKeys.put("layout/dialog_get_laanc_0", gov.elretia.b4ufly2.R.layout.dialog_get_laanc);
      sKeys.put("layout/dialog_learn_more_0", gov.elretia.b4ufly2.R.layout.dialog_learn_more);
      sKeys.put("layout/dialog_trust_0", gov.elretia.b4ufly2.R.layout.dialog_trust);
      sKeys.put("layout/fragment_map_0", gov.elretia.b4ufly2.R.layout.fragment_map);
      sKeys.put("layout/fragment_map_settings_dialog_0", gov.elretia.b4ufly2.R.layout.fragment_map_settings_dialog);
      sKeys.put("layout/fragment_marker_mode_0", gov.elretia.b4ufly2.R.layout.fragment_marker_mode);
      sKeys.put("layout/fragment_nf_mode_0", gov.elretia.b4ufly2.R.layout.fragment_nf_mode);
      sKeys.put("layout/fragment_rationale_dialog_0", gov.elretia.b4ufly2.R.layout.fragment_rationale_dialog);
      sKeys.put("layout/fragment_search_mode_0", gov.elretia.b4ufly2.R.layout.fragment_search_mode);
      sKeys.put("layout/item_advisory_0", gov.elretia.b4ufly2.R.layout.item_advisory);
      sKeys.put("layout/item_advisory_detail_0", gov.elretia.b4ufly2.R.layout.item_advisory_detail);
      sKeys.put("layout/item_map_settings_header_0", gov.elretia.b4ufly2.R.layout.item_map_settings_header);
      sKeys.put("layout/item_map_settings_source_0", gov.elretia.b4ufly2.R.layout.item_map_settings_source);
      sKeys.put("layout/item_map_settings_style_0", gov.elretia.b4ufly2.R.layout.item_map_settings_style);
      sKeys.put("layout/item_search_list_0", gov.elretia.b4ufly2.R.layout.item_search_list);
      sKeys.put("layout/view_advisory_state_header_0", gov.elretia.b4ufly2.R.layout.view_advisory_state_header);
      sKeys.put("layout/view_no_internet_bottom_sheet_0", gov.elretia.b4ufly2.R.layout.view_no_internet_bottom_sheet);
      sKeys.put("layout/view_pin_popup_0", gov.elretia.b4ufly2.R.layout.view_pin_popup);
      // The "layout/" and "layout-land/" tags for view_state_error map to one R.layout id. A
      // HashMap allows this because only keys must be unique, not values.
      sKeys.put("layout/view_state_error_0", gov.elretia.b4ufly2.R.layout.view_state_error);
      sKeys.put("layout-land/view_state_error_0", gov.elretia.b4ufly2.R.layout.view_state_error);
      sKeys.put("layout/view_state_loading_0", gov.elretia.b4ufly2.R.layout.view_state_loading);
      sKeys.put("layout/view_state_no_internet_0", gov.elretia.b4ufly2.R.layout.view_state_no_internet);
    }
  }
}
