/*
 * Handler for the Cancel button of the low-level dialog. Its click does nothing, so the saved
 * level stays unchanged.
 */
package app.dialog;

import android.content.DialogInterface;

public class LowCancelListener implements DialogInterface.OnClickListener {

    public LowCancelListener(NotifyLevelDialog dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
