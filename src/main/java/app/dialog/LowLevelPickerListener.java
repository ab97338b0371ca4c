/*
 * Copies each new picker value into the shared dialog state, so the OK handler reads the latest
 * low level without asking the picker.
 */
package app.dialog;

import android.widget.NumberPicker;

public class LowLevelPickerListener implements NumberPicker.OnValueChangeListener {

    public final NotifyLevelDialog dialog;

    public LowLevelPickerListener(NotifyLevelDialog dialog) {
        this.dialog= dialog;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        dialog.levels.lowLevel = newVal;
    }
}
