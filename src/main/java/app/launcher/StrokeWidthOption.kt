/*
 * The outline widths; OutlineTypeSelection reads each one's pixel width from the options map.
 */
package app.launcher

enum class StrokeWidthOption { THIN, THICK }
