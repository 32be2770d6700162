/*
 * Converts an HTML string into a PDF file by delegating to the shared PdfConverter instance. A
 * Builder gathers the context, the html and the target file, and build() creates the wrapper.
 * Either convertToPdf overload then starts the conversion; the listener version forwards
 * PdfConverter's success and failure callbacks to an OnCompleteConversion.
 */
package io.github.quaratix.html2pdf

import android.content.Context
import android.print.PdfConverter

import java.io.File

/**
 * Wrapper of [PdfConverter]
 */
class Html2Pdf private constructor(
    private val context: Context,
    private val html: String,
    private val file: File
) {
    /**
     * Convert html to pdf file
     *
     * @param onCompleteConversion is called when the conversion is successful or failed.
     */
    fun convertToPdf(onCompleteConversion: OnCompleteConversion) {
        PdfConverter.getInstance()
            .convert(
                context,
                html,
                file,
                object : PdfConverter.Companion.OnComplete {
                    override fun onSuccess() {
                        onCompleteConversion.onSuccess()
                    }

                    override fun onFailed() {
                        onCompleteConversion.onFailed()
                    }
                }
            )
    }

    /**
     * Convert html to pdf file
     */
    fun convertToPdf() {
        // Passes null as the callback, so the caller gets no notice of success or failure.
        PdfConverter.getInstance()
            .convert(
                context,
                html,
                file,
                null
            )
    }

    companion object {
        class Builder {
            private lateinit var context: Context
            private lateinit var html: String
            private lateinit var file: File

            fun context(context: Context) = apply { this.context = context }
            fun html(html: String) = apply { this.html = html }
            fun file(file: File) = apply { this.file = file }
            /**
             * All three setters must be called first: the fields are lateinit, so build() throws
             * UninitializedPropertyAccessException if any of them is unset.
             */
            fun build() = Html2Pdf(context, html, file)
        }
    }

    interface OnCompleteConversion {
        fun onSuccess()
        fun onFailed()
    }
}
