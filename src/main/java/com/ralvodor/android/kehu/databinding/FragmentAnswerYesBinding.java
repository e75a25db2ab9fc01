/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of the fragment_answer_yes layout
 * and creates or attaches a binding for it. Both inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_answer_yes, and both bind paths reach the
 * base lookup with the same id. The fields are final and set only in the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.R;

public abstract class FragmentAnswerYesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvYesAnswer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The argument order is rvYesAnswer then swipeRefresh; the implementing class relies on this
   * order when it casts its slots.
   */
  protected FragmentAnswerYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvYesAnswer,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYesAnswer = rvYesAnswer;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Adds the default component and forwards to the deprecated four-argument overload.
   */
  @NonNull
  public static FragmentAnswerYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here makes every inflate overload of this class produce a
    // fragment_answer_yes tree.
    return ViewDataBinding.<FragmentAnswerYesBinding>inflateInternal(inflater, R.layout.fragment_answer_yes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by way of the two-argument overload.
   */
  @NonNull
  public static FragmentAnswerYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree unattached, without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentAnswerYesBinding>inflateInternal(inflater, R.layout.fragment_answer_yes, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating a new one.
   */
  @Nullable
  public static FragmentAnswerYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAnswerYesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the lookup found a fragment_answer_yes binding; callers must handle a null
    // return.
    return (FragmentAnswerYesBinding)bind(component, view, R.layout.fragment_answer_yes);
  }
}
