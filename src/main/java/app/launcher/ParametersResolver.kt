package app.launcher

/** The parameters handed to a definition when its type is resolved. */
class ParametersResolver
