/*
 * Exposes six views of the fragment_conversation layout and supplies static factories that inflate
 * a new tree or bind to one that already exists. Each factory passes
 * R.layout.fragment_conversation to the base class, so every path produces the same view set. The
 * view fields are final, and the constructor a subclass calls fills them in a fixed order.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomDelete;

  @NonNull
  public final RecyclerView rvSessionList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNone;

  /**
   * Four of these parameters are TextViews, so a subclass that passes them in the wrong order
   * still compiles but swaps tvCancel, tvEdit, tvSelectAll and tvSelectNone.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomDelete,
      RecyclerView rvSessionList,
      TextView tvCancel,
      TextView tvEdit,
      TextView tvSelectAll,
      TextView tvSelectNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomDelete = llBottomDelete;
    this.rvSessionList = rvSessionList;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNone = tvSelectNone;
  }

  /**
   * Adds the default component and delegates; if attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree every inflate overload of this class
    // builds.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent via the two-argument overload.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, not attached, and no parent-derived layout parameters.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  /**
   * Wraps a fragment_conversation tree that is already inflated.
   */
  @Nullable
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for fragment_conversation; the result is nullable and should be
    // checked.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
