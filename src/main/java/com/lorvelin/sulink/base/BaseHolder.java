package com.lorvelin.sulink.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of BaseAdapter and BaseMutiTypeAdapter: keeps the row's binding, whose root is the
 * item view.
 */
public class BaseHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {

    private final V viewBinding;

    public BaseHolder(@NonNull V viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public V getViewBinding() {
        return viewBinding;
    }
}
