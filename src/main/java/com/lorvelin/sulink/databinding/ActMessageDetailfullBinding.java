/*
 * Binds the act_message_detailfull layout, a ConstraintLayout root with an included title bar and
 * a ViewPager2. bind looks up the title first, wraps it in a ToptitleBinding, then looks up the
 * pager. It constructs the binding only when both are found, and otherwise throws a
 * NullPointerException carrying the missing id's name.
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
public final class ActMessageDetailfullBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included title layout, not a View; its root is found by id and passed to
   * ToptitleBinding.bind.
   */
  @NonNull
  public final ToptitleBinding detailfullTop;

  @NonNull
  public final ViewPager2 viewpager;

  private ActMessageDetailfullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding detailfullTop, @NonNull ViewPager2 viewpager)
  {
    this.rootView = rootView;
    this.detailfullTop = detailfullTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static ActMessageDetailfullBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageDetailfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The attach flag stays false so the result is the layout root; when attachToParent is true,
    // addView attaches it to parent, which must not be null.
    View root = inflater.inflate(R.layout.act_message_detailfull, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageDetailfullBinding bind(@NonNull View rootView)
  {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId:
    {
      id = R.id.detailfull_top;
      // A missing include stops here with id still set to R.id.detailfull_top, so that id is the
      // one reported.
      View detailfullTop = ViewBindings.findChildViewById(rootView, id);
      if (detailfullTop == null)
      {
        break missingId;
      }
      ToptitleBinding binding_detailfullTop = ToptitleBinding.bind(detailfullTop);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null)
      {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActMessageDetailfullBinding((ConstraintLayout) rootView, binding_detailfullTop,
          viewpager);
    }
    // Resolves the numeric id to its resource name so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
