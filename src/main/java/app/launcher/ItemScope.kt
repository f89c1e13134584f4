package app.launcher

/** The icon style being customized. */
class ItemScope(@JvmField var style: IconStyle)
