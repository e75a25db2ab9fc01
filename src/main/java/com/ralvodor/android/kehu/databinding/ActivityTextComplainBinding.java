/*
 * Holds typed references to the complaint form in the activity_text_complain layout. The form has
 * a text input, two tappable rows for choosing a type and an order with a label in each, a
 * RecyclerView for uploads and the binding of an included title bar. The inflate overloads create
 * the tree and the binding together, and bind attaches a binding to an existing tree. Overloads
 * without a component pass DataBindingUtil's default component and delegate to the deprecated
 * forms. A subclass fills the fields once, in the constructor.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityTextComplainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComplainContent;

  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlComplainSelectOrder;

  @NonNull
  public final RelativeLayout rlComplainSelectType;

  @NonNull
  public final RecyclerView rvComplainUpload;

  @NonNull
  public final TextView tvComplainSelectOrder;

  @NonNull
  public final TextView tvComplainSelectType;

  /**
   * Only a subclass calls this. Arguments come in the same order as the fields, and the subclass
   * has already located each view.
   */
  protected ActivityTextComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComplainContent,
      AppTitleBinding layoutTitle,
      RelativeLayout rlComplainSelectOrder,
      RelativeLayout rlComplainSelectType,
      RecyclerView rvComplainUpload,
      TextView tvComplainSelectOrder,
      TextView tvComplainSelectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComplainContent = etComplainContent;
    this.layoutTitle = layoutTitle;
    this.rlComplainSelectOrder = rlComplainSelectOrder;
    this.rlComplainSelectType = rlComplainSelectType;
    this.rvComplainUpload = rvComplainUpload;
    this.tvComplainSelectOrder = tvComplainSelectOrder;
    this.tvComplainSelectType = tvComplainSelectType;
  }

  @NonNull
  public static ActivityTextComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTextComplainBinding>inflateInternal(inflater, R.layout.activity_text_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<ActivityTextComplainBinding>inflateInternal(inflater, R.layout.activity_text_complain, null, false, component);
  }

  @Nullable
  public static ActivityTextComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityTextComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to this class's implementation.
    return (ActivityTextComplainBinding)bind(component, view, R.layout.activity_text_complain);
  }
}
