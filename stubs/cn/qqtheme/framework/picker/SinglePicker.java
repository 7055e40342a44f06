// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.SinglePicker), which is not served here.
// Written from the app's callers: a bottom dialog with one wheel of the items (shown by toString);
// confirming reports the index and item to the OnItemPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker<T> extends BottomPickerDialog {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final List<T> items;
    private final NumberPicker wheel;
    private int selectedIndex;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = new ArrayList<>(items);
        wheel = addWheel();
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void onShow() {
        if (items.isEmpty()) return;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selectedIndex);
    }

    @Override
    protected void onConfirm() {
        if (items.isEmpty()) return;
        selectedIndex = wheel.getValue();
        if (listener != null) listener.onItemPicked(selectedIndex, items.get(selectedIndex));
    }
}
