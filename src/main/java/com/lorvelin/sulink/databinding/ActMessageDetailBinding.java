/*
 * Binds the act_message_detail layout, which holds an included title bar and a ViewPager2 under a
 * ConstraintLayout root. bind finds both by id, wraps the title in a ToptitleBinding, and builds
 * the instance only when both exist. Otherwise it throws a NullPointerException naming the missing
 * id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorvelin.sulink.R;

/**
 * 消息详情
 */
public final class ActMessageDetailBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built from the root of the included title layout.
   */
  @NonNull
  public final ToptitleBinding msgdetailTop;

  @NonNull
  public final ViewPager2 viewpager;

  private ActMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding msgdetailTop, @NonNull ViewPager2 viewpager)
  {
    this.rootView = rootView;
    this.msgdetailTop = msgdetailTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static ActMessageDetailBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    View root = inflater.inflate(R.layout.act_message_detail, parent, false);
    if (attachToParent)
    {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageDetailBinding bind(@NonNull View rootView)
  {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId:
    {
      id = R.id.msgdetail_top;
      // Fetched as a plain View because only the include's root is needed here. If it is missing,
      // id still holds R.id.msgdetail_top, that name is reported, and viewpager is never checked.
      View msgdetailTop = ViewBindings.findChildViewById(rootView, id);
      if (msgdetailTop == null)
      {
        break missingId;
      }
      ToptitleBinding binding_msgdetailTop = ToptitleBinding.bind(msgdetailTop);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null)
      {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActMessageDetailBinding((ConstraintLayout) rootView, binding_msgdetailTop, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
