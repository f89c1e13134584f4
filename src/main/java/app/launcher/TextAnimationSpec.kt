/*
 * Holds one duration value for a text animation.
 */
package app.launcher

class TextAnimationSpec(val duration: Long)
