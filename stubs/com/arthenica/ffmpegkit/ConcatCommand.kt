// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), written from this app's callers.
package com.arthenica.ffmpegkit

import java.io.File

/**
 * The command util/CommonUtil.kt concatenateVideosAsync builds, joined with spaces:
 * `-f concat -safe 0 -i <list file> -c copy <output>`. Because the paths are not quoted, a path
 * with spaces arrives as several words: the list file runs up to the next option and the output
 * is every word after the last option's value.
 */
internal class ConcatCommand(val listFile: File, val output: String) {

    /** The `file` entries of the list, relative ones resolved against the list's folder. */
    fun inputs(): List<String> {
        val inputs = ArrayList<String>()
        listFile.readLines().forEachIndexed { lineNo, raw ->
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) return@forEachIndexed
            val directive = line.substringBefore(' ').substringBefore('\t')
            val argument = line.substring(directive.length).trim()
            when (directive) {
                "ffconcat" -> Unit // "ffconcat version 1.0" header
                "file" -> {
                    val path = unquote(argument)
                    require(path.isNotEmpty()) { "${listFile.path}:${lineNo + 1}: empty file entry" }
                    val file = File(path)
                    inputs.add(if (file.isAbsolute) path else File(listFile.absoluteFile.parentFile, path).path)
                }
                else -> throw IllegalArgumentException(
                    "${listFile.path}:${lineNo + 1}: unsupported concat directive '$directive'"
                )
            }
        }
        require(inputs.isNotEmpty()) { "${listFile.path} lists no files" }
        return inputs
    }

    companion object {
        /** Options the command may carry, and whether each takes a value. */
        private val OPTIONS = mapOf("-f" to true, "-safe" to true, "-i" to true, "-c" to true, "-y" to false)

        fun parse(command: String): ConcatCommand {
            val words = command.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            val values = HashMap<String, String>()
            var i = 0
            while (i < words.size && words[i] in OPTIONS) {
                val option = words[i++]
                if (OPTIONS.getValue(option)) {
                    require(i < words.size) { "option $option has no value" }
                    values[option] = if (option == "-i") {
                        // The list path may have been split at spaces: take words up to the next option.
                        val start = i
                        while (i < words.size && (i == start || words[i] !in OPTIONS)) i++
                        words.subList(start, i).joinToString(" ")
                    } else {
                        words[i++]
                    }
                }
            }
            require(i < words.size) { "no output file in: $command" }
            val output = words.subList(i, words.size).joinToString(" ")
            require(values["-f"] == "concat") { "only '-f concat' is supported: $command" }
            require(values["-c"] == "copy") { "only stream copy ('-c copy') is supported: $command" }
            val list = values["-i"] ?: throw IllegalArgumentException("no input ('-i') in: $command")
            val listFile = File(list)
            require(listFile.isFile) { "concat list not found: $list" }
            return ConcatCommand(listFile, output)
        }

        /**
         * Reads a concat-list path: single quotes group characters (so `'\''` is a literal quote),
         * and outside quotes a backslash makes the next character literal.
         */
        private fun unquote(text: String): String {
            val out = StringBuilder()
            var quoted = false
            var i = 0
            while (i < text.length) {
                val ch = text[i]
                when {
                    ch == '\'' -> quoted = !quoted
                    ch == '\\' && !quoted && i + 1 < text.length -> out.append(text[++i])
                    else -> out.append(ch)
                }
                i++
            }
            require(!quoted) { "unterminated quote in: $text" }
            return out.toString()
        }
    }
}
