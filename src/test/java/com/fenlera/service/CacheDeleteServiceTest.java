package com.fenlera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.fenlera.config.ServerConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** The cache clean-up empties the app's folder on the external storage, sub-folders included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheDeleteServiceTest {

    @Test
    public void deletesEveryFileUnderTheCacheFolder() throws Exception {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        File dir = new File(Environment.getExternalStorageDirectory(), ServerConfig.decodeString(""));
        File sub = new File(dir, "img");
        assertTrue(sub.mkdirs());
        File top = new File(dir, "a.tmp");
        File inner = new File(sub, "b.tmp");
        assertTrue(top.createNewFile());
        assertTrue(inner.createNewFile());

        Robolectric.buildIntentService(CacheDeleteService.class, new Intent()).create().get()
                .onHandleIntent(new Intent());

        assertFalse(top.exists());
        assertFalse(inner.exists());
        assertEquals(0, sub.listFiles().length);
    }
}
