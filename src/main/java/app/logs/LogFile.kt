package app.logs

import java.io.File

/** Writes [text] to this file, replacing what it held. */
fun File.writeLog(text: String) {
    writeText(text)
}
