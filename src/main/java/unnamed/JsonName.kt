package unnamed

/** The JSON field name annotation of the stored configs: Gson's. */
typealias JsonName = com.google.gson.annotations.SerializedName

/** The same annotation under the name another file was given. */
typealias qe3 = com.google.gson.annotations.SerializedName
