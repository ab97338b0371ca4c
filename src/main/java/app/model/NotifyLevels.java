/*
 * Mutable holder for the full and low levels chosen in a picker dialog before they are saved.
 */
package app.model;

public class NotifyLevels {
    public int fullLevel;
    public int lowLevel;
}
