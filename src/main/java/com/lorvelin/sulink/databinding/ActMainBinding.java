/*
 * Binds the act_main layout, a ConstraintLayout root holding a BottomNavigationView and a
 * ViewPager2. inflate creates the tree and defers to bind, which looks up both children and only
 * then calls the private constructor. A missing child ends in a NullPointerException naming its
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 首页主界面的框架-
 */
public final class ActMainBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final ViewPager2 mainViewpager;

  private ActMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView mainNavigation, @NonNull ViewPager2 mainViewpager)
  {
    this.rootView = rootView;
    this.mainNavigation = mainNavigation;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The inflater's attach flag stays false so that it returns the layout root itself. Attaching,
    // when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView)
  {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Navigation is checked first, so if both ids are absent the message names main_navigation
    // only.
    missingId:
    {
      id = R.id.main_navigation;
      BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null)
      {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager2 mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null)
      {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class fails
      // here.
      return new ActMainBinding((ConstraintLayout) rootView, mainNavigation, mainViewpager);
    }
    // Resolves the id that failed back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
