/*
 * Declares an empty abstract class with no members, so nothing in it runs.
 */
package app.picker;

public abstract class PickerBase {

}
