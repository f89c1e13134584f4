/*
 * Empty type handed to AppComponents at startup.
 */
package app.launcher

class Helper
