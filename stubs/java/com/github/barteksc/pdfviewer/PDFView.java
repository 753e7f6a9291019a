// Stand-in for the PDF viewer (its pdfium renderer is native): load opens the file, checks it is a PDF and counts its pages; pages are not drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    /** A page object: "/Type /Page" not followed by a letter (which "/Pages" is). */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void recycle() {
        pageCount = 0;
    }

    private void open(File file) throws IOException {
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!content.startsWith("%PDF-")) {
            throw new IOException(file + " is not a PDF");
        }
        int pages = 0;
        Matcher matcher = PAGE.matcher(content);
        while (matcher.find()) {
            pages++;
        }
        if (pages == 0) {
            throw new IOException(file + " has no readable pages");
        }
        pageCount = pages;
    }

    public class Configurator {
        private final File file;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public void load() {
            recycle();
            try {
                open(file);
            } catch (IOException | RuntimeException e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
            }
        }
    }
}
