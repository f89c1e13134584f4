/*
 * Holds the Database as a Java-visible field.
 */
package app.launcher

import bitpit.launcher.savesystem.Database

class EventDao(@JvmField val db: Database)
