/*
 * Holds the dialog builder of a sheet as a field.
 */
package app.launcher

class SheetController(@JvmField val sheet: DialogBuilder)
