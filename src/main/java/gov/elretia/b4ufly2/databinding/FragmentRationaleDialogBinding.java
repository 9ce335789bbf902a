/*
 * Declares the abstract binding for the rationale dialog layout. It holds public references to its
 * five views and a bindable RationaleViewModel field, and leaves the setter to a subclass. The
 * static factories either inflate fixed layout R.layout.fragment_rationale_dialog or bind a view
 * already inflated from it, both through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package gov.elretia.b4ufly2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gov.elretia.b4ufly2.R;
import gov.elretia.b4ufly2.ui.common.permissions.viewmodels.RationaleViewModel;

public abstract class FragmentRationaleDialogBinding extends ViewDataBinding {
  public final TextView body;

  public final MaterialButton btnEnable;

  public final MaterialButton btnSkip;

  public final ImageView image;

  public final TextView title;

  /**
   * Only the setter in the subclass assigns this field, and the getter returns whatever was last
   * set, which may be null.
   */
  @Bindable
  protected RationaleViewModel mRationaleViewModel;

  protected FragmentRationaleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, MaterialButton btnEnable, MaterialButton btnSkip, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnEnable = btnEnable;
    this.btnSkip = btnSkip;
    this.image = image;
    this.title = title;
  }

  public abstract void setRationaleViewModel(RationaleViewModel rationaleViewModel);

  public RationaleViewModel getRationaleViewModel() {
    return mRationaleViewModel;
  }

  public static FragmentRationaleDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRationaleDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRationaleDialogBinding>inflateInternal(inflater, R.layout.fragment_rationale_dialog, root, attachToRoot, component);
  }

  public static FragmentRationaleDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRationaleDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and no attachment, the layout is inflated on its own and the caller adds the
    // root view where it belongs.
    return ViewDataBinding.<FragmentRationaleDialogBinding>inflateInternal(inflater, R.layout.fragment_rationale_dialog, null, false, component);
  }

  public static FragmentRationaleDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRationaleDialogBinding bind(View view,
      Object component) {
    // The view must have been inflated from this layout, since the result is cast to this binding
    // type.
    return (FragmentRationaleDialogBinding)bind(component, view, R.layout.fragment_rationale_dialog);
  }
}
