/*
 * Gives typed access to the views of the fragment_search_mode layout and keeps one bindable
 * SearchModeViewModel slot. The views are the cancel and clear-search controls, the
 * current-location text and labels, the recent-search and search-result lists, the wrapper and the
 * search EditText. The static inflate and bind factories pass the layout resource to
 * ViewDataBinding and cast the result to this type. FragmentSearchModeBindingImpl supplies the
 * constructor arguments and implements the setter.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel;

public abstract class FragmentSearchModeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final TextView lblCurrentLocation;

  @NonNull
  public final TextView lblRecentSearches;

  @NonNull
  public final RecyclerView recyclerViewRecentSearches;

  @NonNull
  public final RecyclerView recyclerViewSearchResults;

  @NonNull
  public final ConstraintLayout searchModeWrapper;

  @NonNull
  public final EditText searchViewText;

  /**
   * Holds the model most recently passed to setSearchModeViewModel; it is null until then, and
   * getSearchModeViewModel returns the field directly.
   */
  @Bindable
  protected SearchModeViewModel mSearchModeViewModel;

  /**
   * The nine views are stored positionally, so a subclass must pass them in this order;
   * FragmentSearchModeBindingImpl casts each one out of its mapped bindings array.
   */
  protected FragmentSearchModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, ImageView btnClearSearch, TextView currentLocation,
      TextView lblCurrentLocation, TextView lblRecentSearches,
      RecyclerView recyclerViewRecentSearches, RecyclerView recyclerViewSearchResults,
      ConstraintLayout searchModeWrapper, EditText searchViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClearSearch = btnClearSearch;
    this.currentLocation = currentLocation;
    this.lblCurrentLocation = lblCurrentLocation;
    this.lblRecentSearches = lblRecentSearches;
    this.recyclerViewRecentSearches = recyclerViewRecentSearches;
    this.recyclerViewSearchResults = recyclerViewSearchResults;
    this.searchModeWrapper = searchModeWrapper;
    this.searchViewText = searchViewText;
  }

  /**
   * Abstract; FragmentSearchModeBindingImpl's version registers the model for change callbacks,
   * stores it, raises the 0x2 dirty bit and requests a rebind.
   */
  public abstract void setSearchModeViewModel(@Nullable SearchModeViewModel searchModeViewModel);

  public SearchModeViewModel getSearchModeViewModel() {
    return mSearchModeViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentSearchModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchModeBinding>inflateInternal(inflater, R.layout.fragment_search_mode, null, false, component);
  }

  @NonNull
  public static FragmentSearchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchModeBinding>inflateInternal(inflater, R.layout.fragment_search_mode, root, attachToRoot, component);
  }

  /**
   * Binds an existing view; the cast in the two-argument overload requires that the view was
   * inflated from fragment_search_mode.
   */
  @NonNull
  public static FragmentSearchModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchModeBinding)bind(component, view, R.layout.fragment_search_mode);
  }
}
