/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the fragment_answer_no layout and provides
 * static factories for a binding of that layout. The inflate overloads create a new view tree,
 * while the bind overloads attach to a tree that already exists. All of them pass
 * R.layout.fragment_answer_no to the base class, so the two final view fields are always filled
 * from that layout.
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

public abstract class FragmentAnswerNoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNoAnswer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * rvNoAnswer comes before swipeRefresh; the implementing class has to pass its slots in this
   * order even though its id table numbers them the other way round.
   */
  protected FragmentAnswerNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNoAnswer,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNoAnswer = rvNoAnswer;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Uses the default component and delegates to the four-argument form; attachToRoot decides
   * whether the result is added to root.
   */
  @NonNull
  public static FragmentAnswerNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the layout id is fixed for every inflate path of this class.
    return ViewDataBinding.<FragmentAnswerNoBinding>inflateInternal(inflater, R.layout.fragment_answer_no, root, attachToRoot, component);
  }

  /**
   * Convenience form that inflates without any parent.
   */
  @NonNull
  public static FragmentAnswerNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree whose root layout
    // parameters are not applied.
    return ViewDataBinding.<FragmentAnswerNoBinding>inflateInternal(inflater, R.layout.fragment_answer_no, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_answer_no tree using the default component.
   */
  @Nullable
  public static FragmentAnswerNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAnswerNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup to yield a binding for fragment_answer_no; the result may be
    // null.
    return (FragmentAnswerNoBinding)bind(component, view, R.layout.fragment_answer_no);
  }
}
