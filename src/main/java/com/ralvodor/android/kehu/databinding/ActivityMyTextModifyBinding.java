/*
 * Exposes the three views of activity_my_text_modify as typed, final fields: an edit text, a text
 * view and the included app_title binding. Static factories inflate the layout or bind an existing
 * view tree. All of them end in ViewDataBinding's inflateInternal or bind with this layout id, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyTextModifyBinding extends ViewDataBinding {
  /**
   * Text input found by id; set once in the constructor.
   */
  @NonNull
  public final EditText etContent;

  /**
   * Binding of the included app_title layout, reached through its own fields.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Views come in field-name order; the subclass takes them from slots 2, 1 and 3.
   */
  protected ActivityMyTextModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, AppTitleBinding title, TextView tvConfirm) {
    // Base setup first, then the three final fields are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMyTextModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTextModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater: with true, the tree is attached to root.
    return ViewDataBinding.<ActivityMyTextModifyBinding>inflateInternal(inflater, R.layout.activity_my_text_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTextModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTextModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ActivityMyTextModifyBinding>inflateInternal(inflater, R.layout.activity_my_text_modify, null, false, component);
  }

  public static ActivityMyTextModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTextModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from activity_my_text_modify; the cast narrows the library's result.
    return (ActivityMyTextModifyBinding)bind(component, view, R.layout.activity_my_text_modify);
  }
}
