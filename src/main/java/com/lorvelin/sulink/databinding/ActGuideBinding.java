/*
 * Binds the act_guide layout. inflate builds the view tree from the resource, and bind finds the
 * three required children by id, then wraps them with the root. If any child is missing, bind
 * throws a NullPointerException carrying the resource name of the first one not found.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvelin.sulink.R;

public final class ActGuideBinding implements ViewBinding {
     private final ConstraintLayout rootView;
     @NonNull
     public final AppCompatTextView btnToact;
     @NonNull
     public final LinearLayout llDots;
     @NonNull
     public final ViewPager2 vpGuide;
     /**
      * The constructor is private, so instances come only from bind, after all three views have
      * been confirmed to exist.
      */
     private ActGuideBinding(@NonNull ConstraintLayout rootView,
             @NonNull AppCompatTextView btnToact, @NonNull LinearLayout llDots,
             @NonNull ViewPager2 vpGuide) {
         this.rootView = rootView;
         this.btnToact = btnToact;
         this.llDots = llDots;
         this.vpGuide = vpGuide;
     }

     @Override
     @NonNull
     public ConstraintLayout getRoot() {
         return rootView;
     }

     @NonNull
     public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // attachToRoot is false, so the inflated root itself comes back and goes to bind. The
         // attaching below needs a non-null parent when attachToParent is true.
         View root = inflater.inflate(R.layout.act_guide, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ActGuideBinding bind(@NonNull View rootView) {
         // A missing view leaves the block with its id kept for the error message.
         int id;
         // The lookup order is btn_toact, then ll_dots, then vp_guide. When several are missing,
         // the earliest in that order is the one named in the error.
         missingId: {
             id = R.id.btn_toact;
             AppCompatTextView btnToact = ViewBindings.findChildViewById(rootView, id);
             if (btnToact == null) {
                 break missingId;
             }

             id = R.id.ll_dots;
             LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
             if (llDots == null) {
                 break missingId;
             }

             id = R.id.vp_guide;
             ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
             if (vpGuide == null) {
                 break missingId;
             }

             // The root is cast without a check. A root that is not a ConstraintLayout throws
             // ClassCastException here, after all three lookups have succeeded.
             return new ActGuideBinding((ConstraintLayout) rootView, btnToact, llDots, vpGuide);
         }
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
