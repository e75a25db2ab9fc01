/*
 * Gives callers a typed handle on the notification-message layout, whose one exposed view is a
 * RecyclerView. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view already inflated from it.
 * Either way, the concrete subclass fills the field through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRalvodorNotificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotificationMessage;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the list field is
   * assigned once here and stays final.
   */
  protected ActivityRalvodorNotificationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotificationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotificationMessage = rvNotificationMessage;
  }

  @NonNull
  public static ActivityRalvodorNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the caller chooses the parent and whether the inflated layout is attached
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRalvodorNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ralvodor_notification_message, with the given component forwarded
    // for the binding's adapters.
    return ViewDataBinding.<ActivityRalvodorNotificationMessageBinding>inflateInternal(inflater, R.layout.activity_ralvodor_notification_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRalvodorNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRalvodorNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and is not measured against
    // any parent's layout parameters.
    return ViewDataBinding.<ActivityRalvodorNotificationMessageBinding>inflateInternal(inflater, R.layout.activity_ralvodor_notification_message, null, false, component);
  }

  @Nullable
  public static ActivityRalvodorNotificationMessageBinding bind(@NonNull View view) {
    // Use this form for a view that already exists, with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityRalvodorNotificationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (ActivityRalvodorNotificationMessageBinding)bind(component, view, R.layout.activity_ralvodor_notification_message);
  }
}
