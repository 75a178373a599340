// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a dialog of one to three linked wheels
// filled by setPicker() (item labels are toString()); submit calls OnOptionsSelectListener with the chosen indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String submitText, String cancelText) {
        super(context, submitText, cancelText);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> {
            updateWheel2();
            updateWheel3();
        });
        wheel2.setOnValueChangedListener((picker, oldValue, newValue) -> updateWheel3());
    }

    /**
     * The second and third levels are per item of the level above (null = fewer wheels). Wildcards, so that a bare
     * build() (an OptionsPickerView<Any?>) takes a List<String>.
     */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        setLabels(wheel1, labels(options1Items));
        wheel1.setValue(0);
        wheel2.setVisibility(options2 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        wheel3.setVisibility(options3 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        updateWheel2();
        updateWheel3();
    }

    private void updateWheel2() {
        if (options2 == null) return;
        setLabels(wheel2, labels(at(options2, wheel1.getValue())));
    }

    private void updateWheel3() {
        if (options3 == null) return;
        setLabels(wheel3, labels(at(at(options3, wheel1.getValue()), wheel2.getValue())));
    }

    private static <E> E at(List<? extends E> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }

    private static List<String> labels(List<?> items) {
        List<String> labels = new ArrayList<>();
        if (items != null) for (Object item : items) labels.add(String.valueOf(item));
        return labels;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            // The fourth argument is always null here, whereas Android-PickerView passes the view
            // that was clicked to submit.
            listener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(), options3 == null ? 0 : wheel3.getValue(), null);
        }
    }
}
