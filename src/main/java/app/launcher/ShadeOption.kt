/*
 * The shade choices; ShadeState reads each one's blend amount from the options map.
 */
package app.launcher

enum class ShadeOption { LIGHT, VIVID, DARK }
