package app.intercom.ui;

/** How an image block is sized; WITH_MAX_SIZE keeps it within the largest size its row allows. */
public enum p0_2 {
    WITH_MAX_SIZE
}
