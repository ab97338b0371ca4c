/*
 * Button handler that cancels the dialog it belongs to. The stored activity is not used by the
 * click.
 */
package app.settings;

import android.content.DialogInterface;

import com.fenbelix.batteryalarm.MainActivity;

public class CloseDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public CloseDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
