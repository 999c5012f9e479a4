/*
 * Binds the act_permission layout, whose only required child is an included title bar. bind finds
 * it by id, wraps it in a ToptitleBinding, and returns the binding. If the include is missing, it
 * throws a NullPointerException naming permission_top.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActPermissionBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title layout rather than a View.
   */
  @NonNull
  public final ToptitleBinding permissionTop;

  private ActPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding permissionTop)
  {
    this.rootView = rootView;
    this.permissionTop = permissionTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The attach flag stays false so that inflate returns the layout root; attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_permission, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPermissionBinding bind(@NonNull View rootView)
  {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId:
    {
      id = R.id.permission_top;
      // The include's root is looked up as a plain View and only then handed to
      // ToptitleBinding.bind.
      View permissionTop = ViewBindings.findChildViewById(rootView, id);
      if (permissionTop == null)
      {
        break missingId;
      }
      ToptitleBinding binding_permissionTop = ToptitleBinding.bind(permissionTop);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActPermissionBinding((ConstraintLayout) rootView, binding_permissionTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
