/*
 * Generic RecyclerView adapter. The subclass creates each row's view binding in onBindingView,
 * which gets wrapped in a BaseHolder, and fills rows in onBindingData with the item at that
 * position. It keeps the caller's list by reference, so changes show after the usual notify calls,
 * and a null list counts as zero items. Editable is only stored and returned, for subclasses that
 * switch to batch selection.
 */
package com.lorvelin.sulink.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * <pre>
 *     desc   : 简化RecycleView的Adapter编写
 * </pre>
 */
public abstract class BaseAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter<BaseHolder> {

    private List<T> data;
    private boolean Editable;

    public BaseAdapter(List<T> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public BaseHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder<>(onBindingView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        onBindingData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /*
        设置选择器  如果是true则是批量处理模式
     */
    public void setEditable(boolean Editable) {
        this.Editable = Editable;
    }
    /*
        直接获取选择器  如果是true则是批量处理模式
     */
    public boolean getEditable() {
        return this.Editable;
    }


    protected abstract V onBindingView(ViewGroup parent);

    protected abstract void onBindingData(BaseHolder<V> holder, T item, int position);

}
