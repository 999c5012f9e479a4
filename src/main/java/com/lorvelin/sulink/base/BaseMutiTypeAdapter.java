/*
 * Adapts a list to a RecyclerView in two modes. In linear mode every entry is one row. In grid
 * mode only the entries that shouldDisplayInGrid accepts are shown, and each visible position is
 * mapped back to its index in the full list. getItemCount, getItemViewType and onBindViewHolder
 * all use the same mode flag and mapping, so subclasses get the real list index both when choosing
 * a view type and when binding.
 */
package com.lorvelin.sulink.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseMutiTypeAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter<BaseHolder> {

    // 1. 在 BaseMutiTypeAdapter 中定义通用类型
    public static final int TYPE_DATA = 0; // 存放数据


    public static final int LAYOUT_LINEAR = 0; // 线性布局
    public static final int LAYOUT_GRID = 1;   // 网格布局
    public static final int TYPE_AD = 1; // 存放广告
    /**
     * Changed only through setLayoutMode, which refreshes the whole list because both the count
     * and the position mapping depend on it.
     */
    private int currentLayoutMode = LAYOUT_LINEAR;

    private List<T> data;
    private boolean Editable;

    public BaseMutiTypeAdapter(List<T> data) { this.data = data; }
    public void setLayoutMode(int mode) {
        if (this.currentLayoutMode != mode) {
            this.currentLayoutMode = mode;
            notifyDataSetChanged();
        }
    }

    // 获取当前布局模式
    public int getLayoutMode() {
        return currentLayoutMode;
    }

    @NonNull
    @Override
    public BaseHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder<>(onCreateViewBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // In grid mode a position past the last shown entry maps to -1, and that holder is left
        // unbound.
        int dataIndex = getDataSourcePosition(position);
        if (dataIndex != -1) {
            onBindView(holder, data.get(dataIndex), dataIndex, getItemViewType(position));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // 网格模式下，position 是视觉上的位置
        // 我们需要找到它对应的数据来决定类型
        int dataIndex = getDataSourcePosition(position);
        if (dataIndex != -1) {
            return getItemType(data.get(dataIndex), dataIndex);
        }
        // 0 equals TYPE_DATA and is the fallback when the position has no matching entry.
        return 0;

    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;

        // 如果是线性布局，数量等于数据总数
        if (currentLayoutMode == LAYOUT_LINEAR) {
            return data.size();
        }

        // 2. 如果是网格模式，遍历数据，只计算需要展示在网格里的数量
        int count = 0;
        for (T item : data) {
            if (shouldDisplayInGrid(item)) {
                count++;
            }
        }
        return count;

    }

    protected abstract void onBindView(BaseHolder<V> holder, T data, int position, int viewType);


    // 通过 ViewBinding 创建 ViewHolder
    protected abstract V onCreateViewBinding(@NonNull ViewGroup parent, int viewType);

    // 决定该项在网格模式下是否显示
    protected abstract boolean shouldDisplayInGrid(T item);

    /**
     * 将视觉 Position 转换为数据 Position
     */
    public int getDataSourcePosition(int layoutPosition) {
        if (currentLayoutMode == LAYOUT_LINEAR) return layoutPosition;

        // 网格模式：遍历数据，找到第 layoutPosition 个“应该在网格显示”的数据
        int gridCount = -1;
        // Grid mode rescans from the start on every call. Example: if entries 0 and 2 are hidden,
        // layout position 1 is the second shown entry, list index 3.
        for (int i = 0; i < data.size(); i++) {
            if (shouldDisplayInGrid(data.get(i))) {
                gridCount++;
                if (gridCount == layoutPosition) {
                    return i; // 返回在原始列表中的真实下标
                }
            }
        }
        return -1;
    }

    // 决定 ViewType
    protected abstract int getItemType(T data, int position);

    public void setEditable(boolean editable) {
        this.Editable = editable;
    }

    public boolean getEditable() {
        return Editable;
    }
}
