/*
 * Handler for the Cancel button of the full-level dialog. Its click does nothing, so the saved
 * level stays unchanged.
 */
package app.dialog;

import android.content.DialogInterface;

public class FullCancelListener implements DialogInterface.OnClickListener {

    public FullCancelListener(NotifyLevelDialog dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
