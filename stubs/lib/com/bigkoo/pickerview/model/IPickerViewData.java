// Stand-in for Android-PickerView 3.x (com.bigkoo:pickerview, not served): an option item that
// gives its own display text to OptionsPickerView.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
