/*
 * Marker for icon styles; ItemScope holds one and OptionBinder casts it.
 */
package app.launcher

interface IconStyle
