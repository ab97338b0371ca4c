/*
 * Checks and saves the low-battery level when the dialog's OK button is pressed. The level held in
 * the shared dialog state is stored only if it is lower than the saved full level. Otherwise a
 * toast explains the rule and nothing is written.
 */
package app.dialog;

import android.content.DialogInterface;
import android.preference.Preference;
import android.widget.Toast;

public class LowNotifyOkListener implements DialogInterface.OnClickListener {
    public final NotifyLevelDialog dialog;
    public final Preference preference;

    public LowNotifyOkListener(NotifyLevelDialog dialog, Preference preference) {
        this.dialog = dialog;
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The comparison is strict: with the default full level of 100, any low level up to 99 is
        // saved and 100 is refused.
        if (this.dialog.levels.lowLevel < this.dialog.prefs.getInt("notify_level", 100)) {
            this.dialog.editor.putInt("battery_low_level", this.dialog.levels.lowLevel);
            this.dialog.editor.apply();
            // Reads the value back from prefs. apply() updates the in-memory map at once, so the
            // summary shows the value just stored.
            this.preference.setSummary(
                    "Alarm will ring when battery level drops below " + this.dialog.prefs.getInt("battery_low_level", 20) + "%"
            );
        } else {
            Toast.makeText(this.dialog.activity, "Low battery notify level must be " +
                    "lesser than full battery notify level", Toast.LENGTH_LONG).show();
        }
    }
}
