// Stand-in for android-pdf-viewer's PDFView, which no registry here serves: it draws no page, but
// reads the chosen asset whole and tells which document it holds.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private String document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** The asset that this viewer holds, or null when it holds none. */
    public String getDocument() {
        return document;
    }

    public class Configurator {

        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                in.readAllBytes();
                document = assetName;
            } catch (IOException e) {
                Log.e("PDFView", "Cannot load " + assetName, e);
                document = null;
            }
        }
    }
}
