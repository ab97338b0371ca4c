/*
 * Bundles what a level dialog needs: the activity, an alert builder, an inflater, the default
 * shared preferences with a single editor, and a NotifyLevels holder. A click listener creates one
 * instance per dialog. It passes that instance to the picker and button listeners, which read and
 * write the same fields.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import app.model.NotifyLevels;

public class NotifyLevelDialog {

    //a class to cover many shared resources required for the dialog to work

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * The constructor leaves this null. The caller assigns the inflated layout before it looks up
     * the picker.
     */
    public View view;
    public AlertDialog.Builder builder;
    public Activity activity;
    public LayoutInflater inflater;
    public NotifyLevels levels;

    public NotifyLevelDialog(Activity activity) {

        this.activity = activity;
        this.builder = new AlertDialog.Builder(activity);
        this.inflater = activity.getLayoutInflater();
        // Starts at 0 for both levels. The click listener seeds the relevant level from the
        // picker.
        this.levels = new NotifyLevels();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext());
        this.editor = this.prefs.edit();
    }
}
