/*
 * Gives typed access to the views of the activity_main layout: a container frame, three tab-like
 * labels and an unread-count label within a relative layout. Static inflate and bind overloads
 * create the binding through ViewDataBinding helpers keyed by R.layout.activity_main. The concrete
 * subclass supplies the located views to the protected constructor.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

/**
 * Abstract; instances are built by the subclass through inflate or bind.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlConversation;

  @NonNull
  public final TextView tvConversation;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvUnread;

  /**
   * Views are passed in alphabetical field order, so the subclass maps slots by index;
   * flContainer, for example, comes from slot 1.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RelativeLayout rlConversation, TextView tvConversation,
      TextView tvHome, TextView tvMy, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rlConversation = rlConversation;
    this.tvConversation = tvConversation;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app sets one in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main into root when attachToRoot is true; the binding wraps the layout
    // root either way.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload below, which uses a null parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; the view must be this layout's root.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
