/*
 * Binds the act_language layout, whose root ConstraintLayout holds a list and an included title
 * block. bind finds the include's root by id and wraps it in its own ToptitleBinding, so callers
 * reach the title's views through languageTop. A missing required view makes bind throw with that
 * view's resource name.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActLanguageBinding implements ViewBinding {
     private final ConstraintLayout rootView;
     /**
      * This is a nested binding rather than a view. Its root is the view found under the id
      * language_top.
      */
     @NonNull
     public final ToptitleBinding languageTop;
     @NonNull
     public final RecyclerView rvLanguage;
     private ActLanguageBinding(@NonNull ConstraintLayout rootView,
             @NonNull ToptitleBinding languageTop, @NonNull RecyclerView rvLanguage) {
         this.rootView = rootView;
         this.languageTop = languageTop;
         this.rvLanguage = rvLanguage;
     }

     @Override
     @NonNull
     public ConstraintLayout getRoot() {
         return rootView;
     }

     @NonNull
     public static ActLanguageBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ActLanguageBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         View root = inflater.inflate(R.layout.act_language, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ActLanguageBinding bind(@NonNull View rootView) {
         // A missing view leaves the block with its id kept for the error message.
         int id;
         missingId: {
             id = R.id.language_top;
             // Fetched as a plain View because it is passed to ToptitleBinding.bind next instead
             // of being stored directly.
             View languageTop = ViewBindings.findChildViewById(rootView, id);
             if (languageTop == null) {
                 break missingId;
             }
             // Anything ToptitleBinding.bind throws leaves this method directly, outside the
             // missingId path, and the rv_language lookup never runs.
             ToptitleBinding binding_languageTop = ToptitleBinding.bind(languageTop);

             id = R.id.rv_language;
             RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
             if (rvLanguage == null) {
                 break missingId;
             }

             // The root is cast without a check. A root that is not a ConstraintLayout throws
             // ClassCastException after both lookups succeed.
             return new ActLanguageBinding((ConstraintLayout) rootView, binding_languageTop,
                     rvLanguage);
         }
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
