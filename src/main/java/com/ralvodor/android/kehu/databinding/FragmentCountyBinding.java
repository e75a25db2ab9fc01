/*
 * Binds the fragment_county layout, whose root is a RecyclerView, and offers static inflate and
 * bind entry points for it. Inflating builds a new tree, while binding wraps a tree that already
 * exists. Both go through the base class with R.layout.fragment_county, and the constructor sets
 * the final rvCounty field once.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class FragmentCountyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCounty;

  /**
   * The one view passed here is the layout's root, since the implementing class supplies slot 0.
   */
  protected FragmentCountyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCounty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCounty = rvCounty;
  }

  /**
   * Uses the default component and forwards; attachToRoot decides whether root receives the new
   * tree.
   */
  @NonNull
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads of this class end here, with the fragment_county layout id.
    return ViewDataBinding.<FragmentCountyBinding>inflateInternal(inflater, R.layout.fragment_county, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return a free-standing tree.
    return ViewDataBinding.<FragmentCountyBinding>inflateInternal(inflater, R.layout.fragment_county, null, false, component);
  }

  /**
   * Attaches a binding to an existing fragment_county tree.
   */
  @Nullable
  public static FragmentCountyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentCountyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a fragment_county binding; a null result is possible.
    return (FragmentCountyBinding)bind(component, view, R.layout.fragment_county);
  }
}
