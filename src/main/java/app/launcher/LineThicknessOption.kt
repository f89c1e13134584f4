/*
 * ColorMaps gives THIN 2 px and THICK 5 px.
 */
package app.launcher

enum class LineThicknessOption { THIN, THICK }
