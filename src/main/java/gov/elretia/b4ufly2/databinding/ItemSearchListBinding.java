/*
 * Declares the binding for the search list row layout: two text views that show an icon, plus
 * icon, address and coordinates values whose setters a subclass implements to update those views.
 * The static inflate and bind methods load or attach that layout and return the concrete binding.
 * The short overloads pass DataBindingUtil's default component to the deprecated overloads that
 * take a component explicitly.
 */
package gov.elretia.b4ufly2.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.widgets.DrawableTopLeftTextView;

public abstract class ItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTopLeftTextView txtAddress;

  @NonNull
  public final DrawableTopLeftTextView txtCoordinates;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mAddress;

  @Bindable
  protected SpannedString mCoordinates;

  /**
   * The subclass maps both views from the layout and hands them in here, and they stay fixed for
   * the life of the binding.
   */
  protected ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTopLeftTextView txtAddress, DrawableTopLeftTextView txtCoordinates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddress = txtAddress;
    this.txtCoordinates = txtCoordinates;
  }

  /**
   * The setters are abstract so the subclass can set its own dirty bits and request a rebind; each
   * getter returns the last value set, or null until one is.
   */
  public abstract void setIcon(Drawable icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setAddress(String address);

  public String getAddress() {
    return mAddress;
  }

  public abstract void setCoordinates(SpannedString coordinates);

  public SpannedString getCoordinates() {
    return mCoordinates;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so the caller must add the returned root to
    // a parent.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, null, false, component);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_search_list, since the binding is looked
    // up by that layout id.
    return (ItemSearchListBinding)bind(component, view, R.layout.item_search_list);
  }
}
