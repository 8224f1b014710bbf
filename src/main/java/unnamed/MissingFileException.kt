package unnamed

/** The file that is not there: java.io.FileNotFoundException under the name the file code uses. */
typealias MissingFileException = java.io.FileNotFoundException
