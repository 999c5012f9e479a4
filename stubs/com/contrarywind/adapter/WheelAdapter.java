// Replacement for Android-PickerView's WheelAdapter (com.contrarywind.adapter): the items a WheelView moves through.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
