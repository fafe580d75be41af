package com.lansarix.railwaypreviousyearquestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, run by the README's start: opens pdfopener with the title given as
 * -Dpdffilename, as the program's list screen does, and prints which document the viewer holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        String document = PdfopenerTest.start(System.getProperty("pdffilename")).get().mypdfviewer.getDocument();
        System.out.println(document == null ? "The viewer holds no document." : "The viewer holds " + document + ".");
    }
}
