package com.fenlera.content;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

/** The card and member-page lists that the download keeps in the app's files read back as they were written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileManagerTaskTest {

    @Test
    public void downloadedListReadsBackItsText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(FileManagerTask.getFilePath(app, FileManagerTask.webMemberUrlJson))) {
            out.write("{\"url\":\"member\"}".getBytes("UTF-8"));
        }
        assertEquals("{\"url\":\"member\"}", FileManagerTask.readText(app, FileManagerTask.webMemberUrlJson));
    }
}
