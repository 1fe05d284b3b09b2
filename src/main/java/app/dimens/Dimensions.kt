package app.dimens

/** A dialog's size: width and height in dp. */
class Dimensions(@JvmField val width: Float, @JvmField val height: Float)
