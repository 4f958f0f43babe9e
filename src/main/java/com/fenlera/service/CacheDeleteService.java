/*
 * Clears cached data when started. It empties Universal Image Loader's disk cache, then walks a
 * folder under external storage and deletes every file in it and in its subfolders. The work runs
 * in onHandleIntent on the IntentService worker thread.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.log.LogHelper;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.LiveCheckData;

import java.io.File;

/***************************************************************************
 * Description : 캐쉬 삭제 Service 클래스
 ******************************************************************************/
public class CacheDeleteService extends IntentService {

    private final String logTag = CacheDeleteService.class.getSimpleName();

    public CacheDeleteService() {
        super(CacheDeleteService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {

        LogHelper.e(logTag, LiveCheckData.decodeString(""));

        // The image loader's disc cache is cleared first, separately from the folder walk below.
        ImageLoader.getInstance().clearDiscCache();

        deleteRecursively(new File(Environment.getExternalStorageDirectory(), ServerConfig.decodeString("")));
    }

    /***************************************************************************
    * Description : 재귀적으로 파일 삭제하는 함수
      * @param dir		파일 디렉토리
    ******************************************************************************/
    private void deleteRecursively(File dir) {

        // A null argument falls back to the app's internal cache directory.
        if (dir == null)
            dir = getCacheDir();

        LogHelper.e(logTag, LiveCheckData.decodeString("") +
                dir.toString() +
                ServerConfig.decodeString("") +
                dir.getName());

        // listFiles returns null when dir is not a readable directory. The loop's exception is
        // then caught and logged, so a missing folder ends the walk without failing the service.
        File[] dirFiles = dir.listFiles();

        try {
            // 파일/폴더 구분하여 삭제
            for (int i = 0; i < dirFiles.length; i++) {
                if (dirFiles[i].isDirectory()) {
                    // Subfolders are emptied by recursion; only files are passed to delete, so the
                    // folders themselves are left in place.
                    deleteRecursively(dirFiles[i]);
                } else {
                    // The boolean result of delete is not checked, so a file that cannot be
                    // removed is skipped silently.
                    dirFiles[i].delete();
                }
            }
        } catch (Exception e) {
            LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
        }
    }
}
