/*
 * Opens the low-battery level dialog when its preference is clicked. A fresh NotifyLevelDialog
 * carries shared state to the picker and button listeners. The OK listener checks the picked value
 * against the full level, saves it and updates this preference's summary.
 */
package app.settings;

import android.preference.Preference;
import android.widget.NumberPicker;

import app.dialog.LowCancelListener;
import app.dialog.LowLevelPickerListener;
import app.dialog.LowNotifyOkListener;
import app.dialog.NotifyLevelDialog;

import com.fenbelix.batteryalarm.R;
import com.fenbelix.batteryalarm.SettingsActivity;

public class BatteryLevelClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsActivity.SettingsFragment settingsFragment;
    public final Preference preference;

    public BatteryLevelClickListener(SettingsActivity.SettingsFragment settingsFragment, Preference preference) {
        this.settingsFragment = settingsFragment;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        NotifyLevelDialog dialog = new NotifyLevelDialog(settingsFragment.getActivity());

        // Inflated without a parent, since the dialog supplies the container.
        dialog.view = dialog.inflater.inflate(R.layout.settings_notify_level_dialog, null);

        // The dialog is shown before the picker is set up. This works because the shown dialog
        // holds the same view object, so later picker changes still appear.
        dialog.builder.setView(dialog.view).setTitle("Battery Low Notify level")
                .setPositiveButton("Ok", new LowNotifyOkListener(dialog, this.preference))
                .setNegativeButton("Cancel", new LowCancelListener(dialog)).show();

        NumberPicker np = dialog.view.findViewById(R.id.notifyLevelNumPicker);
        np.setMinValue(1);
        np.setMaxValue(100);
        // Starts at the saved low level, 20 by default, inside the range 1 to 100.
        np.setValue(dialog.prefs.getInt("battery_low_level", 20));
        // Seeds the shared level, so pressing OK without moving the picker saves the current value
        // again.
        dialog.levels.lowLevel = np.getValue();
        // Stops the wheel from wrapping from 100 back to 1 or the other way.
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(new LowLevelPickerListener(dialog));

        // Returning true marks the click as handled.
        return true;
    }
}
