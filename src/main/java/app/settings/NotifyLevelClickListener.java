/*
 * Opens the full-battery level dialog when its preference is clicked. A fresh NotifyLevelDialog
 * carries shared state to the picker and button listeners. The OK listener checks the picked value
 * against the low level, saves it and updates this preference's summary.
 */
package app.settings;

import android.preference.Preference;
import android.widget.NumberPicker;

import app.dialog.FullCancelListener;
import app.dialog.FullLevelPickerListener;
import app.dialog.FullNotifyOkListener;
import app.dialog.NotifyLevelDialog;

import com.fenbelix.batteryalarm.R;
import com.fenbelix.batteryalarm.SettingsActivity;

public class NotifyLevelClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsActivity.SettingsFragment settingsFragment;
    public final Preference preference;

    public NotifyLevelClickListener(SettingsActivity.SettingsFragment settingsFragment, Preference preference) {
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
        dialog.builder.setView(dialog.view).setTitle("Battery full Notify level")
                .setPositiveButton("Ok", new FullNotifyOkListener(dialog, this.preference))
                .setNegativeButton("Cancel", new FullCancelListener(dialog)).show();

        NumberPicker np = dialog.view.findViewById(R.id.notifyLevelNumPicker);
        np.setMinValue(1);
        np.setMaxValue(100);
        // Starts at the saved full level, 100 by default, which is the top of the 1 to 100 range.
        np.setValue(dialog.prefs.getInt("notify_level", 100));
        // Seeds the shared level, so pressing OK without moving the picker saves the current value
        // again.
        dialog.levels.fullLevel = np.getValue();
        // Stops the wheel from wrapping from 100 back to 1 or the other way.
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(new FullLevelPickerListener(dialog));

        // Returning true marks the click as handled.
        return true;
    }
}
