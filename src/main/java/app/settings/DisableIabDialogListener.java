/*
 * Button handler that writes the iabSupportedDialog flag as false through the activity's
 * removeAdsPrefs editor, using commit so the write finishes first. It then cancels the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import com.fenbelix.batteryalarm.MainActivity;

public class DisableIabDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.removeAdsPrefs.editor.putBoolean("iabSupportedDialog", false).commit();
        dialog.cancel();
    }

    public DisableIabDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
