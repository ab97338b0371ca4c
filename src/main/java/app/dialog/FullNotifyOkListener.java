/*
 * Checks and saves the full-battery level when the dialog's OK button is pressed. The level held
 * in the shared dialog state is stored only if it is higher than the saved low level. Otherwise a
 * toast explains the rule and nothing is written.
 */
package app.dialog;

import android.content.DialogInterface;
import android.preference.Preference;
import android.widget.Toast;

public class FullNotifyOkListener implements DialogInterface.OnClickListener {
    public final NotifyLevelDialog dialog;
    public final Preference preference;

    public FullNotifyOkListener(NotifyLevelDialog dialog, Preference preference) {
        this.dialog = dialog;
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The comparison is strict: with the default low level of 20, a full level of 20 is
        // refused and 21 is accepted.
        if (this.dialog.levels.fullLevel > this.dialog.prefs.getInt("battery_low_level", 20)) {
            this.dialog.editor.putInt("notify_level", this.dialog.levels.fullLevel);
            this.dialog.editor.apply();
            // Reads the value back from prefs. apply() updates the in-memory map at once, so the
            // summary already shows the new level.
            this.preference.setSummary(
                    "Alarm will ring at the battery charge level " + this.dialog.prefs.getInt("notify_level", 100) + "%"
            );
        } else {
            Toast.makeText(this.dialog.activity, "Full battery notify level must be " +
                    "greater than low battery notify level", Toast.LENGTH_LONG).show();
        }
    }
}
