/*
 * The outline types; OutlineTypeSelection looks up each one's value in the options map.
 */
package app.launcher

enum class OutlineTypeOption { STANDARD, FILLED }
