package app.ui;

/** The scope a screen's gesture settings are changed in; a pager's state is one. */
public interface ModifierScope {
}
