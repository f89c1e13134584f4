package bitpit.launcher.savesystem

/** Room.databaseBuilder looks up "<Database>_Impl" by name. */
class Database_Impl : Database()
