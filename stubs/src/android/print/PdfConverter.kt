// Stand-in for the PdfConverter that io.github.quaratix.html2pdf.Html2Pdf wraps (not served by any registry): lays the HTML's text out on A4 pages of an android.graphics.pdf.PdfDocument and writes them to the file.
package android.print

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.text.Html
import android.text.StaticLayout
import android.text.TextPaint
import java.io.File

class PdfConverter private constructor() {

    /** Writes the file, then calls onSuccess, or onFailed if anything goes wrong. */
    fun convert(context: Context, html: String, file: File, onComplete: OnComplete?) {
        val document = PdfDocument()
        try {
            val text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11f }
            val width = PAGE_WIDTH - 2 * MARGIN
            val height = PAGE_HEIGHT - 2 * MARGIN
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build()
            var line = 0
            var pageNumber = 1
            do {
                val top = layout.getLineTop(line)
                var end = line + 1
                while (end < layout.lineCount && layout.getLineBottom(end) - top <= height) end++
                val page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber++).create())
                page.canvas.translate(MARGIN.toFloat(), (MARGIN - top).toFloat())
                page.canvas.clipRect(0, top, width, layout.getLineBottom(end - 1))
                layout.draw(page.canvas)
                document.finishPage(page)
                line = end
            } while (line < layout.lineCount)
            file.outputStream().use { document.writeTo(it) }
        } catch (e: Exception) {
            onComplete?.onFailed()
            return
        } finally {
            document.close()
        }
        onComplete?.onSuccess()
    }

    companion object {
        // A4 in points, with a 36 pt (half-inch) margin.
        private const val PAGE_WIDTH = 595
        private const val PAGE_HEIGHT = 842
        private const val MARGIN = 36

        private val instance = PdfConverter()

        @JvmStatic
        fun getInstance(): PdfConverter = instance

        interface OnComplete {
            fun onSuccess()
            fun onFailed()
        }
    }
}
