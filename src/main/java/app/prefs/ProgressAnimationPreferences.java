/*
 * Opens the private progressAnimation preferences file. It provides no editor, so a caller that
 * writes must create its own.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class ProgressAnimationPreferences {

    public SharedPreferences prefs;

    public ProgressAnimationPreferences(Context context) {
        this.prefs = context.getSharedPreferences("progressAnimation", Context.MODE_PRIVATE);
    }
}
